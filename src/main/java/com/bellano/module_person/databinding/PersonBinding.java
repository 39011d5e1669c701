/*
 * Base for the module's hand-written bindings: forwards view-model class, variable id and
 * observed-field count to ItemBinding, and adds a typed setter.
 */
package com.bellano.module_person.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import cn.seldenor.lpublic.databinding.ItemBinding;

/**
 * Shared part of the person module's hand-written bindings: one view model variable.
 */
public abstract class PersonBinding<VM> extends ItemBinding<VM> {

    protected PersonBinding(DataBindingComponent bindingComponent, View root, int observedFields, int variableId, Class<VM> viewModelClass) {
        super(bindingComponent, root, observedFields, variableId, viewModelClass);
    }

    /**
     * Stores the model and calls invalidateAll so the bindings are evaluated anew.
     */
    public void setViewModel(@Nullable VM viewModel) {
        mItem = viewModel;
        invalidateAll();
    }
}
