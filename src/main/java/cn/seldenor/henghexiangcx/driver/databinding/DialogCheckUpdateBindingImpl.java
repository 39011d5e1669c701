/*
 * Binding class for dialog_check_update, built from the inflated root view alone.
 */
package cn.seldenor.henghexiangcx.driver.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import cn.seldenor.lpublic.databinding.RootBinding;

/** dialog_check_update: no variable. */
public class DialogCheckUpdateBindingImpl extends RootBinding<Void> {
    /**
     * Only the component and root go up.
     */
    public DialogCheckUpdateBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
