/*
 * Binding class for dialog_service_type, tied to the service type dialog's view model.
 */
package cn.seldenor.henghexiangcx.driver.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.status.StatusCodes;
import cn.seldenor.henghexiangcx.driver.viewmodel.dialog.ServiceTypeViewModel;
import cn.seldenor.lpublic.databinding.RootBinding;

/** dialog_service_type: its view model, variable 87 (vm_service_type). */
public class DialogServiceTypeBindingImpl extends RootBinding<ServiceTypeViewModel> {
    public DialogServiceTypeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The variable id and the class go up as a pair that matches the type argument
        // ServiceTypeViewModel.
        super(bindingComponent, root, StatusCodes.vm_service_type, ServiceTypeViewModel.class);
    }
}
