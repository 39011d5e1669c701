/*
 * Declares the binding for one order-pool row. It holds three views from the row layout and an
 * OrderBean variable that a subclass stores and binds. The views are passed in once through the
 * constructor and stay fixed; only the bean changes when the row is reused.
 */
package cn.seldenor.order.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.order.viewmodel.OrderPoolViewModel;

/**
 * Binding base class for order_fragment_main_item_order_pool, one row of the order pool.
 */
public abstract class OrderFragmentMainItemOrderPoolBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout speciallyOrderTop;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView bottomText;
    /**
     * This field is set only through the subclass's setOrderBean. getOrderBean returns it, or null
     * before any bean has been set.
     */
    @Bindable
    protected OrderPoolViewModel.OrderBean mOrderBean;

    protected OrderFragmentMainItemOrderPoolBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RelativeLayout speciallyOrderTop, TextView statusText, TextView bottomText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.speciallyOrderTop = speciallyOrderTop;
        this.statusText = statusText;
        this.bottomText = bottomText;
    }

    public abstract void setOrderBean(@Nullable OrderPoolViewModel.OrderBean orderBean);

    @Nullable
    public OrderPoolViewModel.OrderBean getOrderBean() {
        return mOrderBean;
    }
}
