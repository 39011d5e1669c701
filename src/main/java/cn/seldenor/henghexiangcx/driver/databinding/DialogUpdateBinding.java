/*
 * Declares the typed binding for the dialog_update layout: it exposes the progress bar and the
 * message text view as fields and holds an UpdateInfoViewModel variable. Static factories either
 * inflate the layout or wrap an existing view. The subclass implements setViewModel and passes its
 * mapped views into this constructor to fill the two fields.
 */
package cn.seldenor.henghexiangcx.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.henghexiangcx.driver.viewmodel.dialog.UpdateInfoViewModel;

public abstract class DialogUpdateBinding extends ViewDataBinding {
    /**
     * The subclass supplies bindings[1] here, and the view model's mode value drives its progress.
     */
    @NonNull
    public final ProgressBar progressBar;
    /**
     * The subclass supplies bindings[2] here, and its text follows the view model's title field.
     */
    @NonNull
    public final TextView messageView;
    /**
     * Null until setViewModel runs. With a null view model, the bound views fall back to hidden,
     * zero progress and null text.
     */
    @Bindable
    public UpdateInfoViewModel mViewModel;

    public DialogUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount, ProgressBar progressBar, TextView messageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.messageView = messageView;
    }

    @Nullable
    public UpdateInfoViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable UpdateInfoViewModel viewModel);

    @NonNull
    public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogUpdateBinding>inflateInternal(inflater, cn.seldenor.henghexiangcx.driver.R.layout.dialog_update, root, attachToRoot, component);
    }

    @NonNull
    public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses neither a parent nor attachment, so the caller places the returned root view.
        return ViewDataBinding.<DialogUpdateBinding>inflateInternal(inflater, cn.seldenor.henghexiangcx.driver.R.layout.dialog_update, null, false, component);
    }

    public static DialogUpdateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogUpdateBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogUpdateBinding)bind(component, view, cn.seldenor.henghexiangcx.driver.R.layout.dialog_update);
    }
}
