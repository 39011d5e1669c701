package cn.seldenor.lpublic.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Shared part of the hand-written bindings of the layouts that bind no view: the root only, and at
 * most one variable, kept for the screen.
 */
public abstract class RootBinding<T> extends ItemBinding<T> {

    /** A layout with no variable. */
    protected RootBinding(DataBindingComponent bindingComponent, View root) {
        // Data binding ids are never negative, so setVariable refuses every id and the null class
        // is never used.
        this(bindingComponent, root, -1, null);
    }

    protected RootBinding(DataBindingComponent bindingComponent, View root, int variableId, @Nullable Class<T> variableClass) {
        super(bindingComponent, root, variableId, variableClass);
        // The root is the only slot: init clears its plain tag, then marks it as bound and
        // schedules a bind.
        init(root, new Object[] {root});
    }

    @Nullable
    public T getVariable() {
        return mItem;
    }

    /**
     * Nothing to set on any view; the variable is only kept for getVariable.
     */
    @Override
    protected void bind(T variable) {
    }
}
