/*
 * Gives the hand-written bindings a single variable and a dirty flag. setVariable casts and stores
 * the item, then asks for a rebind. Field-change callbacks set the flag. executeBindings clears
 * the flag and passes the stored item to the subclass's bind. A subclass constructor assigns its
 * view fields first and then calls init, which clears the scanned views' tags, tags the root and
 * schedules the first bind.
 */
package cn.seldenor.lpublic.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Shared part of the hand-written bindings: one variable, rebound whole whenever it is set or one
 * of the observable fields a binding registers in {@link #bind} changes.
 */
public abstract class ItemBinding<T> extends ViewDataBinding {

    /**
     * setVariable accepts calls with this id only and returns false for any other id.
     */
    private final int variableId;
    private final Class<T> itemClass;
    @Nullable
    protected T mItem;
    /**
     * Guarded by this. setVariable, invalidateAll and field callbacks set it, and executeBindings
     * clears it.
     */
    private boolean mDirty;

    protected ItemBinding(DataBindingComponent bindingComponent, View root, int variableId, Class<T> itemClass) {
        this(bindingComponent, root, 0, variableId, itemClass);
    }

    protected ItemBinding(DataBindingComponent bindingComponent, View root, int observedFields, int variableId, Class<T> itemClass) {
        super(bindingComponent, root, observedFields);
        this.variableId = variableId;
        this.itemClass = itemClass;
    }

    /** Clears the binding tags of the bound views and marks the root, once the views are kept. */
    protected void init(View root, Object[] bindings) {
        for (Object view : bindings) {
            ((View) view).setTag(null);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirty = true;
        }
        // Asks the framework to run executeBindings.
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
        // Class.cast throws ClassCastException for a variable of the wrong type. A null variable
        // passes, and then nothing is bound.
        mItem = itemClass.cast(variable);
        invalidateAll();
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            mDirty = true;
        }
        // Returning true tells the framework to schedule a rebind for the change.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Cleared before bind runs, so a change that arrives during bind marks the binding
            // dirty again.
            mDirty = false;
        }
        // With no item set, the views keep whatever they already show.
        if (mItem != null) {
            bind(mItem);
        }
    }

    protected abstract void bind(T item);

    protected static void setTextColorRes(TextView view, int colorRes) {
        // ContextCompat.getColor throws Resources.NotFoundException for an id that is not a colour
        // resource, such as 0.
        view.setTextColor(ContextCompat.getColor(view.getContext(), colorRes));
    }
}
