/*
 * Binds one message row in the ViewDataBinding way: setters and field changes set dirty bits,
 * requestRebind schedules executeBindings, and that clears the bits, watches the item's message
 * field at local id 0 and copies its text into the root view. A new item and a changed message
 * both end in that one rebind path.
 */
package cn.seldenor.henghexiangcx.driver.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.status.StatusCodes;
import cn.seldenor.henghexiangcx.driver.viewmodel.MessageViewModel;

/**
 * A message row: the root text view shows the item's message. mDirtyFlags bits: 0x1 message
 * changed, 0x2 new item, 0x4 full refresh.
 */
public class FragmentMessageItemBindingImpl extends FragmentMessageItemBinding {

    @NonNull
    public final TextView mboundView0;
    /**
     * Starts with every bit set, so a binding is pending before the constructor's invalidateAll
     * narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;

    public FragmentMessageItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's one tagged view, the root, into a one-slot array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private FragmentMessageItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // one watched field: the message, at local id 0
        super(bindingComponent, root, 1);
        this.mboundView0 = (TextView) bindings[0];
        // The tag was only there for mapBindings to find the view.
        this.mboundView0.setTag(null);
        // Tags the root with this binding, so the binding can be looked up from the view.
        setRootTag(root);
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 80 is fragment_message_item_bean
        if (StatusCodes.fragment_message_item_bean != variableId) {
            // False tells the caller that the variable does not belong to this layout.
            return false;
        }
        setItem((MessageViewModel.MessageItemViewModel) variable);
        return true;
    }

    @Override
    public void setItem(@Nullable MessageViewModel.MessageItemViewModel item) {
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Lets observers of this binding's own item property hear of the new item.
        notifyPropertyChanged(StatusCodes.fragment_message_item_bean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0 && fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            // True makes the base class schedule a rebind for the changed message text.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Cleared before binding, so a change that arrives during the bind is kept for the
            // next pass.
            mDirtyFlags = 0;
        }
        // Any of the three bits rebinds the whole row; after setItem the flags are 0x2, and 0x2 &
        // 0x7 = 2, not 0.
        if ((dirtyFlags & 0x7L) != 0) {
            ObservableField<String> message = mItem != null ? mItem.getMessage() : null;
            // Moves the watch at local id 0 to the new item's message, or drops it when there is
            // none.
            updateRegistration(0, message);
            // A null item or message shows empty text.
            TextViewBindingAdapter.setText(this.mboundView0, message != null ? message.get() : null);
        }
    }
}
