/*
 * Binding class for activity_message, built from the inflated root view alone.
 */
package cn.seldenor.henghexiangcx.driver.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import cn.seldenor.lpublic.databinding.RootBinding;

/** activity_message: no variable. */
public class ActivityMessageBindingImpl extends RootBinding<Void> {
    /**
     * Only the component and root go up.
     */
    public ActivityMessageBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
