package cn.seldenor.taxi.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import cn.seldenor.lpublic.databinding.RootBinding;

/**
 * Binding of taxi_fragment_main_item_order_running: the layout's root only; it binds no variable.
 */
public class TaxiFragmentMainItemOrderRunningBindingImpl extends RootBinding<Void> {
    /**
     * There is nothing to bind, so the constructor only passes the root on to the base.
     */
    public TaxiFragmentMainItemOrderRunningBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
