/*
 * Binds the wheel dialog's title to the view model and sends the confirm tap to its click hook.
 */
package com.bellano.module_person.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.config.RequestCodes;
import com.bellano.module_person.dialog.SelectServiceTypeViewModel;

/**
 * Binding of person_dialog_servicetype: the title, and the confirm button (view click 1). The wheel
 * (id wheelview) is filled by the dialog.
 */
public class PersonDialogServicetypeBinding extends PersonBinding<SelectServiceTypeViewModel> {

    public final TextView titleText;
    public final TextView sureText;

    public PersonDialogServicetypeBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects three slots without an id map; slots 1 and 2 hold the title and
        // confirm button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private PersonDialogServicetypeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The single observed field matches slot 0, which bind registers for the title.
        super(bindingComponent, root, 1, RequestCodes.person_vm_servicetype, SelectServiceTypeViewModel.class);
        titleText = (TextView) bindings[1];
        sureText = (TextView) bindings[2];
        init(root, bindings);
    }

    @Override
    protected void bind(SelectServiceTypeViewModel viewModel) {
        // Registering before reading means a later title.set, as setDialogMode does, marks this
        // binding dirty and rebinds the text.
        updateRegistration(0, viewModel.getTitle());
        titleText.setText(viewModel.getTitle().get());
        sureText.setOnClickListener(v -> viewModel.onViewClick(1));
    }
}
