package cn.seldenor.henghexiangcx.driver.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.status.core.callback.click.ClickListener;
import cn.seldenor.henghexiangcx.driver.viewmodel.dialog.SelectLevelViewModel;
import cn.seldenor.lpublic.config.BindingAdapterKt;
import cn.seldenor.lpublic.view.BindingRecycleView;

/**
 * The car level dialog: the view model's title, its levels as a list, and the confirm button,
 * which sends event 1. mDirtyFlags bits: 0x1 title changed, 0x2 new view model, 0x4 full refresh.
 */
public class DialogSelectlevelBindingImpl extends ViewDataBinding implements ClickListener.Handler {

    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final BindingRecycleView recyclerView;
    @NonNull
    public final TextView confirmText;
    @Nullable
    public SelectLevelViewModel mViewModel;
    private final View.OnClickListener mCallback;
    private long mDirtyFlags = -1L;

    public DialogSelectlevelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private DialogSelectlevelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // one watched field: the title, at local id 0
        super(bindingComponent, root, 1);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.titleText = (TextView) bindings[1];
        this.recyclerView = (BindingRecycleView) bindings[2];
        this.confirmText = (TextView) bindings[3];
        for (Object view : bindings) {
            ((View) view).setTag(null);
        }
        setRootTag(root);
        mCallback = new ClickListener(this, 1);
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
        // 92 is vm_level
        if (92 != variableId) {
            return false;
        }
        setViewModel((SelectLevelViewModel) variable);
        return true;
    }

    public void setViewModel(@Nullable SelectLevelViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0 && fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SelectLevelViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0x7L) != 0) {
            ObservableField<String> title = viewModel != null ? viewModel.titleText() : null;
            updateRegistration(0, title);
            TextViewBindingAdapter.setText(this.titleText, title != null ? title.get() : null);
        }
        // the list's adapter follows the levels' changes itself
        if ((dirtyFlags & 0x6L) != 0) {
            BindingAdapterKt.bindItems(this.recyclerView, viewModel != null ? viewModel.getLevels() : null);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.confirmText.setOnClickListener(mCallback);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        SelectLevelViewModel viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.onEvent(1);
        }
    }
}
