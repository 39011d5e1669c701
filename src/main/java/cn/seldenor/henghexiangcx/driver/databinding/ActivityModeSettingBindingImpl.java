/*
 * Binding class for activity_mode_setting, tied to the mode setting view model.
 */
package cn.seldenor.henghexiangcx.driver.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.status.StatusCodes;
import cn.seldenor.henghexiangcx.driver.viewmodel.ModelSettingViewModel;
import cn.seldenor.lpublic.databinding.RootBinding;

/** activity_mode_setting: its view model, variable 90 (vm_model_setting). */
public class ActivityModeSettingBindingImpl extends RootBinding<ModelSettingViewModel> {
    public ActivityModeSettingBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The variable id and the class go up as a pair that matches the type argument
        // ModelSettingViewModel.
        super(bindingComponent, root, StatusCodes.vm_model_setting, ModelSettingViewModel.class);
    }
}
