/*
 * Connects a message-list screen to a MessageCenterViewModel. The view model's list title fills a
 * text view, and its data list feeds the recycler view through setDataList. The same view model is
 * also handed to an included top-bar layout binding. Setters and field-change callbacks only set
 * bits in mDirtyFlags and request a rebind; executeBindings later takes and clears those bits
 * under the object lock and updates just the views whose bits are set. Invalidation, pending-work
 * checks, the lifecycle owner and execution are all forwarded to the included binding.
 */
package cn.seldenor.henghexiangcx.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import app.base.list.item.BindingItem;
import app.status.StatusCodes;
import cn.seldenor.henghexiangcx.driver.R;
import cn.seldenor.henghexiangcx.driver.viewmodel.MessageCenterViewModel;

import com.bellano.module_person.base.BaseListVModel;

public class FragmentMessageMainBindingImpl extends FragmentMessageMainBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots cover the bound views; the root in slot 0 holds the included top-bar layout,
        // which mapBindings places at index 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"order_layout_top"},
            new int[] {3},
            new int[] {R.layout.order_layout_top});
        // The refresh layout and the scroll view have ids but no expressions, so they are located
        // by id into slots 4 and 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.seldenor.taxi.R.id.srl_load, 4);
        sViewsWithIds.put(cn.seldenor.taxi.R.id.nsv_load, 5);
    }
    @Nullable
    public final cn.seldenor.order.databinding.OrderLayoutTopBinding includedLayout;
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView nameText;

    public FragmentMessageMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public FragmentMessageMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed fields, matching the registration slots in
        // executeBindings: 0 for the title field and 1 for the data list.
        super(bindingComponent, root, 2
            , (cn.seldenor.lpublic.view.AutoBindingRecycleView) bindings[1]
            , (cn.seldenor.lpublic.base.RecycleNestedScrollView) bindings[5]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            );
        this.recyclerView.setTag(null);
        this.includedLayout = (cn.seldenor.order.databinding.OrderLayoutTopBinding) bindings[3];
        setContainedBinding(this.includedLayout);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameText = (android.widget.TextView) bindings[2];
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x8 instead of OR-ing it is enough, since the full-rebind bit alone
                // passes every mask in executeBindings.
                mDirtyFlags = 0x8L;
        }
        // The included layout has its own flags, so it must be invalidated separately.
        includedLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still queued in the included layout counts as pending here, even when this
        // binding's own flags are clear.
        if (includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the vm_main_message id is accepted; other ids return false, and a value of another
        // type fails the cast.
        if (StatusCodes.vm_main_message == variableId) {
            setViewModel((MessageCenterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MessageCenterViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(StatusCodes.vm_main_message);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the registration slot used in executeBindings: 0 is the title
        // field and 1 is the data list.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelListTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelDataView((androidx.databinding.ObservableArrayList<BindingItem>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelListTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelListTitle, int fieldId) {
        // Only field id 0 marks the title dirty; other ids return false and leave the flags alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDataView(androidx.databinding.ObservableArrayList<BindingItem> ViewModelDataView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Because the flags are copied and cleared under the lock, a change that arrives while
            // views update sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelListTitleGet = null;
        androidx.databinding.ObservableArrayList<BindingItem> viewModelDataView = null;
        BaseListVModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelListTitle = null;

        // 0xd is 0x8, 0x4 or 0x1, and 0xe is 0x8, 0x4 or 0x2. For example, a list change alone
        // leaves 0x2, which passes 0xe but not 0xd, so only the recycler view is refreshed.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    viewModelListTitle = viewModel.getListTitle();
                }
                // Re-points slot 0 at the current view model's title field, so a replaced view
                // model's old field stops sending changes.
                updateRegistration(0, viewModelListTitle);

                if (viewModelListTitle != null) {
                    viewModelListTitleGet = viewModelListTitle.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    viewModelDataView = viewModel.getDataView();
                }
                updateRegistration(1, viewModelDataView);
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            cn.seldenor.lpublic.config.BindingAdapterKt.setDataList(this.recyclerView, viewModelDataView);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Mask 0xc passes only on a new view model or a full rebind, not on title or list
            // changes.
            this.includedLayout.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, viewModelListTitleGet);
        }
        // Flushes the included binding's pending updates in this same pass, after its view model
        // was set above.
        executeBindingsOn(includedLayout);
    }
    // dirty flags: 0x1 title field, 0x2 data list, 0x4 view model, 0x8 rebind everything
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
