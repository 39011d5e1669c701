/*
 * Binding class for fragment_message_item_image_bg, built from the inflated root view alone.
 */
package cn.seldenor.henghexiangcx.driver.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import cn.seldenor.lpublic.databinding.RootBinding;

/** fragment_message_item_image_bg: no variable. */
public class FragmentMessageItemImageBgBindingImpl extends RootBinding<Void> {
    /**
     * Only the component and root go up, as nothing is bound.
     */
    public FragmentMessageItemImageBgBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
