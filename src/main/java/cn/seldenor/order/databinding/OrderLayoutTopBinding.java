package cn.seldenor.order.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.status.StatusCodes;
import cn.seldenor.lpublic.base.BaseViewModel;
import cn.seldenor.lpublic.databinding.RootBinding;

/**
 * Binding base class for order_layout_top, the top bar a screen includes with its view model (the
 * variable "top"). The layout binds no view.
 */
public abstract class OrderLayoutTopBinding extends RootBinding<BaseViewModel> {

    protected OrderLayoutTopBinding(DataBindingComponent bindingComponent, View root) {
        // The one variable is StatusCodes.top, typed BaseViewModel. No view fields follow.
        super(bindingComponent, root, StatusCodes.top, BaseViewModel.class);
    }

    public void setViewModel(@Nullable BaseViewModel viewModel) {
        // This goes by the variable id, so it does the same as setVariable(StatusCodes.top, ...).
        setVariable(StatusCodes.top, viewModel);
    }

    @Nullable
    public BaseViewModel getViewModel() {
        return getVariable();
    }
}
