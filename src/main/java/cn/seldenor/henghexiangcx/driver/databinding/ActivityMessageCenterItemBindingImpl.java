/*
 * Binding class for activity_message_center_item, built from the inflated root view alone.
 */
package cn.seldenor.henghexiangcx.driver.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import cn.seldenor.lpublic.databinding.RootBinding;

/** activity_message_center_item: no variable. */
public class ActivityMessageCenterItemBindingImpl extends RootBinding<Void> {
    /**
     * Only the component and root go up.
     */
    public ActivityMessageCenterItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
