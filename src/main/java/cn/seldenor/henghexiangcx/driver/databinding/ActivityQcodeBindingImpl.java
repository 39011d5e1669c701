/*
 * Binding class for activity_qcode, built from the inflated root view alone.
 */
package cn.seldenor.henghexiangcx.driver.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import cn.seldenor.lpublic.databinding.RootBinding;

/** activity_qcode: no variable. */
public class ActivityQcodeBindingImpl extends RootBinding<Void> {
    /**
     * Only the component and root go up.
     */
    public ActivityQcodeBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
