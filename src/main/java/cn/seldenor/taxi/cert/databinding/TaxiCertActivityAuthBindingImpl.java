package cn.seldenor.taxi.cert.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import cn.seldenor.lpublic.databinding.RootBinding;

/**
 * Binding of taxi_cert_activity_auth: the layout's root only; it binds no variable.
 */
public class TaxiCertActivityAuthBindingImpl extends RootBinding<Void> {
    /**
     * The Void type argument means there is no variable to set or read.
     */
    public TaxiCertActivityAuthBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
