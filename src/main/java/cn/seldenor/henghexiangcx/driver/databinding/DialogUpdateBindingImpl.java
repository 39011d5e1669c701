/*
 * Keeps the update dialog's views in step with three observable fields of UpdateInfoViewModel
 * (state, mode and title): the progress bar, the message text and a clickable text view. Taps on
 * that text view go to the view model as event 1. Each field change, view-model replacement or
 * full invalidation sets a bit in mDirtyFlags. executeBindings takes and clears those bits under
 * the lock and refreshes only the views whose inputs are dirty. Registration slots 0 to 2 watch
 * the state, mode and title fields.
 */
package cn.seldenor.henghexiangcx.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.status.StatusCodes;
import app.status.core.callback.click.ClickListener;
import cn.seldenor.henghexiangcx.driver.viewmodel.dialog.UpdateInfoViewModel;
import cn.seldenor.lpublic.config.BindingAdapterKt;

public class DialogUpdateBindingImpl extends DialogUpdateBinding implements ClickListener.Handler {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Bits are 0x1 state, 0x2 mode, 0x4 title, 0x8 view model replaced and 0x10 full rebind.
     * Starting at -1 keeps all bits set until the constructor's invalidateAll assigns 0x10.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView3;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback0;

    public DialogUpdateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four tagged views are expected: the root, the progress bar, the message view and the
        // clickable text view, in bindings[0] to bindings[3].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public DialogUpdateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields give registration slots 0, 1 and 2 for state, mode and title.
        super(bindingComponent, root, 3
            , (android.widget.ProgressBar) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.progressBar.setTag(null);
        this.messageView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback0 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x10 is set, but every mask used in executeBindings includes 0x10, so every
                // view is refreshed.
                mDirtyFlags = 0x10L;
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
        if (StatusCodes.vm_update == variableId) {
            setViewModel((cn.seldenor.henghexiangcx.driver.viewmodel.dialog.UpdateInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.seldenor.henghexiangcx.driver.viewmodel.dialog.UpdateInfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(StatusCodes.vm_update);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number identifies which field changed; returning true tells the framework that
        // a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelState((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelMode((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelState(androidx.databinding.ObservableField<java.lang.Integer> ViewModelState, int fieldId) {
        // Only field id 0, which reports a change of the whole value, marks the state bit; any
        // other id returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMode(androidx.databinding.ObservableField<java.lang.Integer> ViewModelMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        int viewModelStateVisibility = 0;
        int safeUnboxViewModelModeGet = 0;
        java.lang.String viewModelTitleGet = null;
        java.lang.Integer viewModelStateGet = null;
        java.lang.Integer viewModelModeGet = null;

        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UpdateInfoViewModel viewModel = mViewModel;
        // 0x1f is the union of all five input bits, so nothing is read when none of them is set.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 covers state, view model or full rebind. For example, a state change alone
            // (0x1) enters here but skips the mode and title blocks, because 0x1 & 0x1a and 0x1 &
            // 0x1c are both 0.
            if ((dirtyFlags & 0x19L) != 0) {

                    ObservableField<Integer> viewModelState = null;
                    if (viewModel != null) {
                        // read viewModel.state
                        viewModelState = viewModel.getState();
                    }
                    // Called even with a null field, so slot 0 always watches whichever
                    // ObservableField the current view model returns.
                    updateRegistration(0, viewModelState);


                    if (viewModelState != null) {
                        // read viewModel.state.get()
                        viewModelStateGet = viewModelState.get();
                    }


                    // the view is shown only when the state is 1
                    boolean viewModelStateShown = ViewDataBinding.safeUnbox(viewModelStateGet) == 1;
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModelStateShown) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                    // safeUnbox turns a null state into 0, so a missing view model or state hides
                    // the view with GONE.
                    viewModelStateVisibility = ((viewModelStateShown) ? (View.VISIBLE) : (View.GONE));
            }
            // 0x1a covers mode, view model or full rebind; a null mode or view model is unboxed to
            // 0 and passed as progress 0.
            if ((dirtyFlags & 0x1aL) != 0) {

                    ObservableField<Integer> viewModelMode = null;
                    if (viewModel != null) {
                        // read viewModel.mode
                        viewModelMode = viewModel.getMode();
                    }
                    updateRegistration(1, viewModelMode);


                    if (viewModelMode != null) {
                        // read viewModel.mode.get()
                        viewModelModeGet = viewModelMode.get();
                    }


                    // read safeUnbox(viewModel.mode.get())
                    safeUnboxViewModelModeGet = ViewDataBinding.safeUnbox(viewModelModeGet);
            }
            // 0x1c covers title, view model or full rebind; without a view model or a title, the
            // text is set to null.
            if ((dirtyFlags & 0x1cL) != 0) {

                    ObservableField<String> viewModelTitle = null;
                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
                    updateRegistration(2, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.get()
                        viewModelTitleGet = viewModelTitle.get();
                    }
            }
        }
        // The listener is attached only on a full rebind, because the handler reads mViewModel
        // when the tap happens.
        if ((dirtyFlags & 0x10L) != 0) {
            this.mboundView3.setOnClickListener(mCallback0);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            this.mboundView3.setVisibility(viewModelStateVisibility);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            BindingAdapterKt.bindProgress(this.progressBar, safeUnboxViewModelModeGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            TextViewBindingAdapter.setText(this.messageView, viewModelTitleGet);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // With a null view model, the tap is dropped.
        cn.seldenor.henghexiangcx.driver.viewmodel.dialog.UpdateInfoViewModel viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.onEvent(1);
        }
    }
}
