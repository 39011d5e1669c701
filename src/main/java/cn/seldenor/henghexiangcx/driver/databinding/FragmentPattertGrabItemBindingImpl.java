/*
 * Binds one grab-item row. The item's observable title fills a text view, and a click on the icon
 * image calls back into the item. setItem and title-change callbacks set bits in mDirtyFlags and
 * request a rebind. executeBindings then snapshots and clears those bits under the lock,
 * re-registers the title field and pushes its text. The click listener is created once in the
 * constructor and attached only on a full rebind.
 */
package cn.seldenor.henghexiangcx.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.status.StatusCodes;
import app.status.core.callback.click.ClickListener;
import cn.seldenor.henghexiangcx.driver.viewmodel.ModelSettingViewModel;

public class FragmentPattertGrabItemBindingImpl extends FragmentPattertGrabItemBinding implements ClickListener.Handler {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.ImageView iconImage;
    @Nullable
    public final View.OnClickListener mCallback3;

    public FragmentPattertGrabItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots hold the views: the root at 0, the title text at 1 and the icon at 2, all
        // located by tag since no ids are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public FragmentPattertGrabItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observed field, the item's title, which is registered in slot 0.
        super(bindingComponent, root, 1);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText = (android.widget.TextView) bindings[1];
        this.titleText.setTag(null);
        this.iconImage = (android.widget.ImageView) bindings[2];
        this.iconImage.setTag(null);
        setRootTag(root);
        // The 1 is the source id passed back to _internalCallbackOnClick.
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
        // Only the item_grandaddies_entity id is accepted; other ids return false, and a value of
        // another type fails the cast.
        if (StatusCodes.item_grandaddies_entity == variableId) {
            setItem((ModelSettingViewModel.GrabItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable ModelSettingViewModel.GrabItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(StatusCodes.item_grandaddies_entity);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemTitle(androidx.databinding.ObservableField<java.lang.String> ItemTitle, int fieldId) {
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
        java.lang.String itemTitleGet = null;
        ModelSettingViewModel.GrabItem item = mItem;
        androidx.databinding.ObservableField<java.lang.String> itemTitle = null;

        // Mask 0x7 covers all three bits, so a new item, a title change and a full rebind each
        // re-read the title and reset the text.
        if ((dirtyFlags & 0x7L) != 0) {

                if (item != null) {
                    itemTitle = item.getTitle();
                }
                // Re-points slot 0 at the current item's title, so a replaced item's old field no
                // longer sends changes.
                updateRegistration(0, itemTitle);

                if (itemTitle != null) {
                    itemTitleGet = itemTitle.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, itemTitleGet);
        }
        // The listener never changes, so it is attached only on the full-rebind bit 0x4 that
        // invalidateAll sets.
        if ((dirtyFlags & 0x4L) != 0) {
            this.iconImage.setOnClickListener(mCallback3);
        }
    }
    // dirty flags: 0x1 title field, 0x2 item, 0x4 rebind everything
    public  long mDirtyFlags = 0xffffffffffffffffL;

    // Forwards the click on the icon to the bound item.
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // The item is read at click time, so the click goes to whichever item is bound then. A
        // null item ignores the click, and the fixed 1 is sent rather than sourceId.
        ModelSettingViewModel.GrabItem item = mItem;

        if (item != null) {
            item.onClickView(1);
        }
    }
}
