package cn.seldenor.taxi.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import cn.seldenor.lpublic.databinding.RootBinding;

/**
 * Binding of taxi_item_push_prompt_bg: the layout's root only; it binds no variable.
 */
public class TaxiItemPushPromptBgBindingImpl extends RootBinding<Void> {
    /**
     * There is nothing to bind, so the constructor only hands the root to the base.
     */
    public TaxiItemPushPromptBgBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
