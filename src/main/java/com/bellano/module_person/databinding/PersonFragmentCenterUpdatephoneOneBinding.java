/*
 * Binds the first step of the phone change: shows the current number, swaps the slide check for
 * the passed note once the captcha is passed, and sends the back tap to the view model.
 */
package com.bellano.module_person.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.config.RequestCodes;
import cn.seldenor.lpublic.view.SwipeCaptchaView;
import com.bellano.module_person.R;
import com.bellano.module_person.ui.center.updatephone.PersonalCenterUpdatePhoneVModel;

/**
 * Binding of person_fragment_center_updatephone_one: the current phone, the slide check (captcha and
 * its drag bar) until it is passed, then the passed note; the back button (view click -1).
 */
public class PersonFragmentCenterUpdatephoneOneBinding extends PersonBinding<PersonalCenterUpdatePhoneVModel> {

    /**
     * Maps the captcha and drag-bar view ids to array slots 5 and 6, so mapBindings finds these
     * views by id rather than by tag.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.swipeCaptchaView, 5);
        sViewsWithIds.put(R.id.loginDragBar, 6);
    }

    public final TextView phoneText;
    public final View captchaLayout;
    public final TextView passedText;
    public final TextView backText;
    public final SwipeCaptchaView swipeCaptchaView;
    public final SeekBar loginDragBar;

    public PersonFragmentCenterUpdatephoneOneBinding(DataBindingComponent bindingComponent, View root) {
        // Seven slots: 1 to 4 come from tagged views, 5 and 6 from the id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private PersonFragmentCenterUpdatephoneOneBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed fields, matching slots 0 (phone) and 1 (captchaPassed) that bind registers.
        super(bindingComponent, root, 2, RequestCodes.viewModel, PersonalCenterUpdatePhoneVModel.class);
        phoneText = (TextView) bindings[1];
        captchaLayout = (View) bindings[2];
        passedText = (TextView) bindings[3];
        backText = (TextView) bindings[4];
        swipeCaptchaView = (SwipeCaptchaView) bindings[5];
        loginDragBar = (SeekBar) bindings[6];
        init(root, bindings);
    }

    @Override
    protected void bind(PersonalCenterUpdatePhoneVModel viewModel) {
        updateRegistration(0, viewModel.getPhone());
        updateRegistration(1, viewModel.getCaptchaPassed());
        phoneText.setText(viewModel.getPhone().get());
        // The two views take opposite visibility: with captchaPassed true the captcha layout is
        // GONE and the passed note VISIBLE, with false the reverse, so exactly one of them shows.
        boolean passed = viewModel.getCaptchaPassed().get();
        captchaLayout.setVisibility(passed ? View.GONE : View.VISIBLE);
        passedText.setVisibility(passed ? View.VISIBLE : View.GONE);
        backText.setOnClickListener(v -> viewModel.onViewClick(-1));
    }
}
