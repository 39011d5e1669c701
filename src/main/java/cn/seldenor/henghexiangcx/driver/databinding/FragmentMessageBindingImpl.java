/*
 * Hands the MessageViewModel's observable message list to the recycler view and watches that list
 * for changes. Setting the view model, a change reported by the list and a full invalidation each
 * set a bit in mDirtyFlags. Any of those bits makes executeBindings rebind the recycler view to
 * the current list.
 */
package cn.seldenor.henghexiangcx.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.status.StatusCodes;

public class FragmentMessageBindingImpl extends FragmentMessageBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Bits are 0x1 list changed, 0x2 view model replaced and 0x4 full rebind; -1 holds until the
     * constructor's invalidateAll assigns 0x4.
     */
    public long mDirtyFlags = -1L;

    public FragmentMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One tagged view is expected: the recycler view, which is also the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public FragmentMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, so registration slot 0 watches the message list.
        super(bindingComponent, root, 1
            , (cn.seldenor.lpublic.view.BindingRecycleView) bindings[0]
            );
        this.recyclerView.setTag(null);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (StatusCodes.vm_message == variableId) {
            setViewModel((cn.seldenor.henghexiangcx.driver.viewmodel.MessageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.seldenor.henghexiangcx.driver.viewmodel.MessageViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(StatusCodes.vm_message);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only watched field, so any other id returns false.
                return onChangeMessageList((androidx.databinding.ObservableArrayList<cn.seldenor.lpublic.interfaces.BindingItem>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMessageList(androidx.databinding.ObservableArrayList<cn.seldenor.lpublic.interfaces.BindingItem> ViewModelMessageList, int fieldId) {
        // Only field id 0 marks the list dirty, and returning true lets the framework schedule a
        // rebind.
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
        androidx.databinding.ObservableArrayList<cn.seldenor.lpublic.interfaces.BindingItem> viewModelMessageList = null;

        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.seldenor.henghexiangcx.driver.viewmodel.MessageViewModel viewModel = mViewModel;
        // 0x7 covers all three bits, so a list change, a new view model or a full rebind each
        // reread the list. For example, a reported list change sets 0x1, and 0x1 & 0x7 = 0x1, so
        // the list is read and bound again.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.messageList
                    viewModelMessageList = viewModel.getMessageList();
                }
                // Points slot 0 at the current list, even when it is null, so that a replaced list
                // stops triggering onFieldChange.
                updateRegistration(0, viewModelMessageList);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Called with null when there is no view model; the whole list is passed again even if
            // only one item changed.
            cn.seldenor.lpublic.config.BindingAdapterKt.bindItems(this.recyclerView, viewModelMessageList);
        }
    }
}
