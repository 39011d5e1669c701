/*
 * Binding class for activity_main, tied to the main screen's view model.
 */
package cn.seldenor.henghexiangcx.driver.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.status.StatusCodes;
import cn.seldenor.henghexiangcx.driver.viewmodel.MainViewModel;
import cn.seldenor.lpublic.databinding.RootBinding;

/** activity_main: the main screen's view model, variable 88 (vm_main). */
public class ActivityMainBindingImpl extends RootBinding<MainViewModel> {
    public ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The variable id and the class go up as a pair that matches the type argument
        // MainViewModel.
        super(bindingComponent, root, StatusCodes.vm_main, MainViewModel.class);
    }
}
