/*
 * Binding class for activity_advertising, built from the inflated root view alone.
 */
package cn.seldenor.henghexiangcx.driver.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import cn.seldenor.lpublic.databinding.RootBinding;

/** activity_advertising: no variable. */
public class ActivityAdvertisingBindingImpl extends RootBinding<Void> {
    /**
     * Only the component and root go up, as there is nothing to bind.
     */
    public ActivityAdvertisingBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
