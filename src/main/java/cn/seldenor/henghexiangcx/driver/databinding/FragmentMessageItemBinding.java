/*
 * Declares the typed binding for the fragment_message_item layout, which holds one
 * MessageViewModel.MessageItemViewModel as its item variable. Static factories inflate the layout
 * or wrap an existing row view, and a subclass implements setItem.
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

import cn.seldenor.henghexiangcx.driver.viewmodel.MessageViewModel;

public abstract class FragmentMessageItemBinding extends ViewDataBinding {
    /**
     * Holds the row's item. It stays null until setItem is called, and getItem returns it
     * unchanged.
     */
    @Bindable
    public MessageViewModel.MessageItemViewModel mItem;

    public FragmentMessageItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @Nullable
    public MessageViewModel.MessageItemViewModel getItem() {
        return mItem;
    }

    /**
     * Abstract, so the concrete subclass decides how storing an item leads to rebinding.
     */
    public abstract void setItem(@Nullable MessageViewModel.MessageItemViewModel item);

    @NonNull
    public static FragmentMessageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component. A list adapter usually passes false for attachToRoot and
        // adds the row itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentMessageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentMessageItemBinding>inflateInternal(inflater, cn.seldenor.henghexiangcx.driver.R.layout.fragment_message_item, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentMessageItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentMessageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the row's root layout params are not applied.
        return ViewDataBinding.<FragmentMessageItemBinding>inflateInternal(inflater, cn.seldenor.henghexiangcx.driver.R.layout.fragment_message_item, null, false, component);
    }

    public static FragmentMessageItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMessageItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a row view already inflated from this layout, and the layout id picks the binding
        // class.
        return (FragmentMessageItemBinding)bind(component, view, cn.seldenor.henghexiangcx.driver.R.layout.fragment_message_item);
    }
}
