/*
 * Declares the binding for the pushed-order screen. It holds four views taken from the layout (one
 * image and three texts) and an OrderPushViewModel variable. The views are fixed at construction,
 * and a subclass implements setViewModel to store the model and bind it.
 */
package cn.seldenor.order.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.order.viewmodel.OrderPushViewModel;

/**
 * Binding base class for order_fragment_order_push, the pushed-order screen.
 */
public abstract class OrderFragmentOrderPushBinding extends ViewDataBinding {
    @NonNull
    public final ImageView firstButton;
    @NonNull
    public final TextView secondButton;
    @NonNull
    public final TextView thirdButton;
    @NonNull
    public final TextView subtitleText;
    /**
     * Holds the model last passed to setViewModel; getViewModel returns null until one is set.
     */
    @Bindable
    protected OrderPushViewModel mViewModel;

    protected OrderFragmentOrderPushBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView firstButton, TextView secondButton, TextView thirdButton, TextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.subtitleText = subtitleText;
    }

    public abstract void setViewModel(@Nullable OrderPushViewModel viewModel);

    @Nullable
    public OrderPushViewModel getViewModel() {
        return mViewModel;
    }
}
