/*
 * Binds an address search row to its views. The shared ItemBinding base stores the AddressItem
 * that is set under BR.item. On each rebind, this class copies the item's title and address into
 * the two text views picked out when the layout was inflated.
 */
package cn.seldenor.lbaidu.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import cn.seldenor.lbaidu.viewmodel.BaiduSelectAddressViewModel;
import cn.seldenor.lpublic.databinding.ItemBinding;
import core.shared.baidu.BR;

/**
 * Binding of baidu_address_item: a search result's name and address.
 */
public class BaiduAddressItemBindingImpl extends ItemBinding<BaiduSelectAddressViewModel.AddressItem> {

    public final TextView titleText;
    public final TextView addressText;

    public BaiduAddressItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings returns an array of 3 slots for this root; slots 1 and 2 hold the title and
        // address views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private BaiduAddressItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // setVariable casts to AddressItem, so a variable of any other type fails there.
        super(bindingComponent, root, BR.item, BaiduSelectAddressViewModel.AddressItem.class);
        titleText = (TextView) bindings[1];
        addressText = (TextView) bindings[2];
        // Called last, after both fields are assigned, because init schedules the first bind and
        // that bind reads them.
        init(root, bindings);
    }

    @Override
    protected void bind(BaiduSelectAddressViewModel.AddressItem item) {
        // get() reads the field's value at bind time.
        titleText.setText(item.getTitle().get());
        addressText.setText(item.getAddress().get());
    }
}
