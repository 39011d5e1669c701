/*
 * Binding class for activity_splash, built from the inflated root view alone.
 */
package cn.seldenor.henghexiangcx.driver.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import cn.seldenor.lpublic.databinding.RootBinding;

/** activity_splash: no variable. */
public class ActivitySplashBindingImpl extends RootBinding<Void> {
    /**
     * Only the component and root go up.
     */
    public ActivitySplashBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
