package cn.seldenor.lpublic.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Shared part of the hand-written bindings of the layouts that bind no view: the root only, and at
 * most one variable, kept for the screen.
 */
public abstract class RootBinding<T> extends ViewDataBinding {

    private final int variableId;
    @Nullable
    private final Class<T> variableClass;
    @Nullable
    private T mVariable;
    private boolean mDirty;

    /** A layout with no variable. */
    protected RootBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, -1, null);
    }

    protected RootBinding(DataBindingComponent bindingComponent, View root, int variableId, @Nullable Class<T> variableClass) {
        super(bindingComponent, root, 0);
        this.variableId = variableId;
        this.variableClass = variableClass;
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Nullable
    public T getVariable() {
        return mVariable;
    }

    @Override
    public boolean setVariable(int id, @Nullable Object variable) {
        if (variableClass == null || id != variableId) {
            return false;
        }
        mVariable = variableClass.cast(variable);
        return true;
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirty = false;
        }
    }
}
