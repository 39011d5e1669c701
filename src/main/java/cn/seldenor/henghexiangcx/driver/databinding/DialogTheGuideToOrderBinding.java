/*
 * Declares the typed binding for the dialog_the_guide_to_order layout, which holds a
 * GuideToOrderViewModel variable. Its static factories either inflate that layout or wrap a view
 * already inflated from it. The concrete subclass implements setViewModel, and callers get an
 * instance from inflate or bind and then assign the view model so that clicks reach it.
 */
package cn.seldenor.henghexiangcx.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.henghexiangcx.driver.viewmodel.dialog.GuideToOrderViewModel;

public abstract class DialogTheGuideToOrderBinding extends ViewDataBinding {
    /**
     * The subclass's click handler reads this field when the click happens, so it may be null
     * until setViewModel is called.
     */
    @Bindable
    public GuideToOrderViewModel mViewModel;

    public DialogTheGuideToOrderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @Nullable
    public GuideToOrderViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * The subclass implements this: it stores the value here, marks it dirty and requests a
     * rebind.
     */
    public abstract void setViewModel(@Nullable GuideToOrderViewModel viewModel);

    @NonNull
    public static DialogTheGuideToOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; when attachToRoot is true, the layout's root is
        // added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogTheGuideToOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogTheGuideToOrderBinding>inflateInternal(inflater, cn.seldenor.henghexiangcx.driver.R.layout.dialog_the_guide_to_order, root, attachToRoot, component);
    }

    @NonNull
    public static DialogTheGuideToOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogTheGuideToOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so a parent's layout params are not applied
        // and the caller must add the view itself.
        return ViewDataBinding.<DialogTheGuideToOrderBinding>inflateInternal(inflater, cn.seldenor.henghexiangcx.driver.R.layout.dialog_the_guide_to_order, null, false, component);
    }

    public static DialogTheGuideToOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogTheGuideToOrderBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from this layout instead of inflating a new one; the
        // layout id selects which binding class is built.
        return (DialogTheGuideToOrderBinding)bind(component, view, cn.seldenor.henghexiangcx.driver.R.layout.dialog_the_guide_to_order);
    }
}
