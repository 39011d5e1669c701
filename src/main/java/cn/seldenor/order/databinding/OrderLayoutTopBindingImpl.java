/*
 * Concrete binding for the order top bar. It adds nothing of its own, so all variable handling
 * comes from OrderLayoutTopBinding and RootBinding.
 */
package cn.seldenor.order.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class OrderLayoutTopBindingImpl extends OrderLayoutTopBinding {

    public OrderLayoutTopBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
