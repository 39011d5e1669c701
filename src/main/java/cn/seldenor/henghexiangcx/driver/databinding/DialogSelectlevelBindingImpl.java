/*
 * Binds the car level dialog through ItemBinding: the constructor takes the title, list and
 * confirm views from the layout's tagged views, and bind writes the view model into them, watching
 * only the title for later changes.
 */
package cn.seldenor.henghexiangcx.driver.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.status.StatusCodes;
import cn.seldenor.henghexiangcx.driver.viewmodel.dialog.SelectLevelViewModel;
import cn.seldenor.lpublic.config.BindingAdapterKt;
import cn.seldenor.lpublic.databinding.ItemBinding;
import cn.seldenor.lpublic.view.BindingRecycleView;

/**
 * The car level dialog: the view model's title, its levels as a list, and the confirm button,
 * which sends event 1.
 */
public class DialogSelectlevelBindingImpl extends ItemBinding<SelectLevelViewModel> {

    @NonNull
    public final TextView titleText;
    @NonNull
    public final BindingRecycleView recyclerView;
    @NonNull
    public final TextView confirmText;

    public DialogSelectlevelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a four-slot array from the tagged views; slot 0, the root, is not
        // kept.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private DialogSelectlevelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // one watched field, the title; the list's adapter follows the levels' changes itself
        super(bindingComponent, root, 1, StatusCodes.vm_level, SelectLevelViewModel.class);
        this.titleText = (TextView) bindings[1];
        this.recyclerView = (BindingRecycleView) bindings[2];
        this.confirmText = (TextView) bindings[3];
        // Called only after the three view fields have been assigned.
        init(root, bindings);
    }

    @Override
    protected void bind(SelectLevelViewModel viewModel) {
        // Registering local id 0 again on each bind moves the watch to the current view model's
        // title.
        updateRegistration(0, viewModel.titleText());
        titleText.setText(viewModel.titleText().get());
        BindingAdapterKt.bindItems(recyclerView, viewModel.getLevels());
        // A new lambda replaces the previous listener on each bind.
        confirmText.setOnClickListener(v -> viewModel.onEvent(1));
    }
}
