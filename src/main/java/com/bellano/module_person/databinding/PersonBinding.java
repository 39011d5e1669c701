package com.bellano.module_person.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Shared part of the person module's hand-written bindings: one view model variable; the observable
 * fields a binding registers in {@link #bind} rebind it when they change.
 */
public abstract class PersonBinding<VM> extends ViewDataBinding {

    private final int variableId;
    private final Class<VM> viewModelClass;
    @Nullable
    protected VM mViewModel;
    private boolean mDirty;

    protected PersonBinding(DataBindingComponent bindingComponent, View root, int observedFields, int variableId, Class<VM> viewModelClass) {
        super(bindingComponent, root, observedFields);
        this.variableId = variableId;
        this.viewModelClass = viewModelClass;
    }

    /** Clears the binding tags of the bound views and marks the root, once the views are kept. */
    protected void init(View root, Object[] bindings) {
        for (Object view : bindings) {
            ((View) view).setTag(null);
        }
        setRootTag(root);
        invalidateAll();
    }

    public void setViewModel(@Nullable VM viewModel) {
        mViewModel = viewModel;
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirty = true;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirty;
        }
    }

    @Override
    public boolean setVariable(int id, @Nullable Object variable) {
        if (id != variableId) {
            return false;
        }
        setViewModel(viewModelClass.cast(variable));
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            mDirty = true;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirty = false;
        }
        if (mViewModel != null) {
            bind(mViewModel);
        }
    }

    protected abstract void bind(VM viewModel);
}
