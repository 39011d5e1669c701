/*
 * Binding class for fragment_message_item_specially_order_running, built from the inflated root
 * view alone.
 */
package cn.seldenor.henghexiangcx.driver.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import cn.seldenor.lpublic.databinding.RootBinding;

/** fragment_message_item_specially_order_running: no variable. */
public class FragmentMessageItemSpeciallyOrderRunningBindingImpl extends RootBinding<Void> {
    /**
     * Only the component and root go up, as nothing is bound.
     */
    public FragmentMessageItemSpeciallyOrderRunningBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
