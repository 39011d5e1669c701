/*
 * Binds one car level row with a single dirty flag instead of bits: a new item, invalidateAll or a
 * change in any watched field marks it, and executeBindings clears it, moves the three watches to
 * the current item's fields and copies all three values onto the root view each time.
 */
package cn.seldenor.henghexiangcx.driver.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.status.StatusCodes;
import cn.seldenor.henghexiangcx.driver.viewmodel.dialog.SelectLevelViewModel;

/**
 * A car level row: the root text view shows the level's text on its background, selected while
 * the level is marked. Watched fields: content (local id 0), background (1), isSelect (2).
 */
public class LevelActivityItemBindingImpl extends LevelActivityItemBinding {

    @NonNull
    public final TextView mboundView0;
    /**
     * True while a rebind is pending; it is set by setters and field callbacks and cleared in
     * executeBindings, always under the lock.
     */
    private boolean mDirty;

    public LevelActivityItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings puts the single tagged view, the root, into slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private LevelActivityItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3);
        this.mboundView0 = (TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirty = true;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirty;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 83 is level_activity_item_bean
        if (StatusCodes.level_activity_item_bean != variableId) {
            return false;
        }
        setItem((SelectLevelViewModel.CarLevelBean) variable);
        return true;
    }

    @Override
    public void setItem(@Nullable SelectLevelViewModel.CarLevelBean item) {
        this.mItem = item;
        notifyPropertyChanged(StatusCodes.level_activity_item_bean);
        // invalidateAll both marks the row dirty and requests the rebind, so a new item needs no
        // separate flag.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only fieldId 0, the id a changed ObservableField reports for itself, counts; other
        // property ids are ignored.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirty = true;
        }
        // True makes the base class schedule the rebind.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared first, so a change during the bind triggers another pass.
            mDirty = false;
        }
        SelectLevelViewModel.CarLevelBean item = mItem;
        updateRegistration(0, item != null ? item.getContent() : null);
        updateRegistration(1, item != null ? item.getBackground() : null);
        // With no item, all three watches are dropped through null, so an old item's changes no
        // longer reach this row.
        updateRegistration(2, item != null ? item.isSelect() : null);
        if (item == null) {
            // The view then keeps whatever it showed last.
            return;
        }
        TextViewBindingAdapter.setText(this.mboundView0, item.getContent().get());
        // The background field holds a drawable resource id.
        this.mboundView0.setBackgroundResource(item.getBackground().get());
        this.mboundView0.setSelected(item.isSelect().get());
    }
}
