/*
 * Binds the guide-to-order dialog: it maps the layout's three views, attaches two click listeners
 * to the text views and passes each click to the current GuideToOrderViewModel as an event number.
 * Dirty bits in mDirtyFlags record what changed. invalidateAll and setViewModel set bits and
 * request a rebind, and executeBindings later consumes those bits. No observable fields are
 * watched, so only a full invalidation rewires the listeners.
 */
package cn.seldenor.henghexiangcx.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.status.StatusCodes;
import app.status.core.callback.click.ClickListener;

public class DialogTheGuideToOrderBindingImpl extends DialogTheGuideToOrderBinding implements ClickListener.Handler {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Bit 0x1 means the view model was replaced and bit 0x2 means a full rebind. Starting at -1
     * keeps every bit set until the constructor's invalidateAll narrows the flags to 0x2.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;

    public DialogTheGuideToOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three tagged views are expected, and they land in bindings[0] to bindings[2].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public DialogTheGuideToOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is zero, so no observable registrations exist and onFieldChange
        // never fires for this binding.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new ClickListener(this, 2);
        mCallback1 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops any pending view-model bit; executeBindings
                // only checks 0x2, so the dropped bit has no effect.
                mDirtyFlags = 0x2L;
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
        if (StatusCodes.vm_guide_to_order == variableId) {
            setViewModel((cn.seldenor.henghexiangcx.driver.viewmodel.dialog.GuideToOrderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.seldenor.henghexiangcx.driver.viewmodel.dialog.GuideToOrderViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(StatusCodes.vm_guide_to_order);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full invalidation attaches the listeners. A new view model sets 0x1 alone and
        // needs no rewiring, because the click handler reads mViewModel when the click happens.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Copied once so the same reference is both checked and called; when the view model is
        // null the click does nothing.
        cn.seldenor.henghexiangcx.driver.viewmodel.dialog.GuideToOrderViewModel viewModel = mViewModel;
        // the first view sends event 2, the second view sends event 1
        if (sourceId == 1) {
            if (viewModel != null) {
                viewModel.onEvent(2);
            }
        } else if (sourceId == 2) {
            if (viewModel != null) {
                viewModel.onEvent(1);
            }
        }
    }
}
