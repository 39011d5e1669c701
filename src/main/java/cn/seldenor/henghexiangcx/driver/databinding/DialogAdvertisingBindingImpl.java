/*
 * Binding class for dialog_advertising, tied to the advertising dialog's model.
 */
package cn.seldenor.henghexiangcx.driver.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.status.StatusCodes;
import cn.seldenor.henghexiangcx.driver.viewmodel.dialog.AdvertingDialogModel;
import cn.seldenor.lpublic.databinding.RootBinding;

/** dialog_advertising: its view model, variable 91 (vm_pop_ad). */
public class DialogAdvertisingBindingImpl extends RootBinding<AdvertingDialogModel> {
    public DialogAdvertisingBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The variable id and the class go up as a pair that matches the type argument
        // AdvertingDialogModel.
        super(bindingComponent, root, StatusCodes.vm_pop_ad, AdvertingDialogModel.class);
    }
}
