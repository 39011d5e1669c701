/*
 * Binds a top bar to a BaseViewModel. The view model's observable title fills a text view, and a
 * click on the icon view calls the view model's onViewClick. setViewModel and title-field
 * callbacks set bits in mDirtyFlags and request a rebind. executeBindings snapshots and clears
 * those bits under the lock, re-registers the title field, attaches the click listener on a full
 * rebind and updates the text.
 */
package cn.seldenor.henghexiangcx.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.status.StatusCodes;
import app.status.core.callback.click.ClickListener;
import cn.seldenor.lpublic.base.BaseViewModel;

public class LayoutTopBindingImpl extends LayoutTopBinding implements ClickListener.Handler {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final cn.seldenor.lpublic.view.IconFontView mboundView1;
    @NonNull
    public final android.widget.TextView titleText;
    @Nullable
    public final View.OnClickListener mCallback3;

    public LayoutTopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots hold the views: the root at 0, the icon view at 1 and the title text at 2,
        // found by tag since no ids are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public LayoutTopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (cn.seldenor.lpublic.view.IconFontView) bindings[1];
        this.mboundView1.setTag(null);
        this.titleText = (android.widget.TextView) bindings[2];
        this.titleText.setTag(null);
        setRootTag(root);
        // The 1 is the source id handed back to _internalCallbackOnClick.
        mCallback3 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the top id is accepted; other ids return false, and a value that is not a
        // BaseViewModel fails the cast.
        if (StatusCodes.top == variableId) {
            setViewModel((BaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable BaseViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 passes the 0x7 masks, so the next pass reads the new view model's title and
            // sets the text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(StatusCodes.top);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<?>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<?> ViewModelTitle, int fieldId) {
        // Only field id 0 marks the title dirty; other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Object viewModelTitleGet = null;
        cn.seldenor.lpublic.base.BaseViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<?> viewModelTitle = null;

        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    viewModelTitle = viewModel.getTitle();
                }
                // Re-points slot 0 at the current view model's title, so changes from a replaced
                // view model's field stop arriving.
                updateRegistration(0, viewModelTitle);

                if (viewModelTitle != null) {
                    viewModelTitleGet = viewModelTitle.get();
                }
        }
        // The listener object never changes, so it is attached only when invalidateAll has set
        // 0x4, as on the first pass.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView1.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The title field is untyped, so its value must be a CharSequence or null, or this
            // cast throws ClassCastException.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, (java.lang.CharSequence) viewModelTitleGet);
        }
    }
    // dirty flags: 0x1 title field, 0x2 view model, 0x4 rebind everything
    public  long mDirtyFlags = 0xffffffffffffffffL;

    // Forwards the click on the icon to the view model.
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // The view model is read at click time. A null view model ignores the click, and -1 is
        // passed rather than sourceId.
        cn.seldenor.lpublic.base.BaseViewModel viewModel = mViewModel;

        if (viewModel != null) {
            viewModel.onViewClick(-1);
        }
    }
}
