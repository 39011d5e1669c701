package cn.seldenor.taxi.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import cn.seldenor.lpublic.databinding.RootBinding;

/**
 * Binding of taxi_fragment_main_item_order: the layout's root only; it binds no variable.
 */
public class TaxiFragmentMainItemOrderBindingImpl extends RootBinding<Void> {
    /**
     * There is nothing to bind, so the constructor only hands the root to the base.
     */
    public TaxiFragmentMainItemOrderBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
