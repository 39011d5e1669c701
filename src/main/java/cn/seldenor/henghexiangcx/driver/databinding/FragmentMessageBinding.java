/*
 * Declares the typed binding for the fragment_message layout: it exposes the layout's
 * BindingRecycleView and holds a MessageViewModel variable. Static inflate and bind factories
 * create the binding. The subclass implements setViewModel and feeds the view model's message list
 * to the recycler view.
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
import cn.seldenor.lpublic.view.BindingRecycleView;

public abstract class FragmentMessageBinding extends ViewDataBinding {
    /**
     * This is the layout's root view, which the subclass passes in as bindings[0]; it receives the
     * message list through bindItems.
     */
    @NonNull
    public final BindingRecycleView recyclerView;
    /**
     * Read in executeBindings; while it is null, the recycler view is bound to a null list.
     */
    @Bindable
    public MessageViewModel mViewModel;

    public FragmentMessageBinding(Object _bindingComponent, View _root, int _localFieldCount, BindingRecycleView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    @Nullable
    public MessageViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * The subclass implements this: it stores the value, marks bit 0x2 dirty and requests a
     * rebind.
     */
    public abstract void setViewModel(@Nullable MessageViewModel viewModel);

    @NonNull
    public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passes the layout id so that the framework builds the matching subclass.
        return ViewDataBinding.<FragmentMessageBinding>inflateInternal(inflater, cn.seldenor.henghexiangcx.driver.R.layout.fragment_message, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the caller must attach the returned root.
        return ViewDataBinding.<FragmentMessageBinding>inflateInternal(inflater, cn.seldenor.henghexiangcx.driver.R.layout.fragment_message, null, false, component);
    }

    public static FragmentMessageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMessageBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentMessageBinding)bind(component, view, cn.seldenor.henghexiangcx.driver.R.layout.fragment_message);
    }
}
