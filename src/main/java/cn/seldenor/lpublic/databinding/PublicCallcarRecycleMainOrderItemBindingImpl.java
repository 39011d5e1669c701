/*
 * Binds a row of the call-car order history. Once the bean is set under callCarItemBean, each
 * rebind copies the phone number, voice length, order creation time and status into four text
 * views. It also colours the status text with the colour resource the bean gives.
 */
package cn.seldenor.lpublic.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.config.RequestCodes;
import cn.seldenor.lpublic.data.entry.data.person.CallCarHistoryOrderBean;

/**
 * Binding of public_callcar_recycle_main_order_item: phone, voice length, time and status.
 */
public class PublicCallcarRecycleMainOrderItemBindingImpl extends ItemBinding<CallCarHistoryOrderBean> {

    public final TextView mobileText;
    public final TextView voiceTimeText;
    public final TextView timeText;
    public final TextView statusText;

    public PublicCallcarRecycleMainOrderItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings returns an array of 5 slots; slots 1 to 4 hold the mobile, voice time, time
        // and status views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }

    private PublicCallcarRecycleMainOrderItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // setVariable accepts only a CallCarHistoryOrderBean; a variable of another type makes the
        // cast there throw.
        super(bindingComponent, root, RequestCodes.callCarItemBean, CallCarHistoryOrderBean.class);
        mobileText = (TextView) bindings[1];
        voiceTimeText = (TextView) bindings[2];
        timeText = (TextView) bindings[3];
        statusText = (TextView) bindings[4];
        // Called after all four fields are assigned, because init schedules the first bind, which
        // reads them.
        init(root, bindings);
    }

    @Override
    protected void bind(CallCarHistoryOrderBean item) {
        // The bean's ready-made text getters are read at each rebind; this class does no
        // formatting.
        mobileText.setText(item.getMobileText());
        voiceTimeText.setText(item.getVoiceTimeText());
        timeText.setText(item.getOrderCreateTimeText());
        statusText.setText(item.getOrderStatus());
        // getOrderStatusTextColor must give a real colour resource id, because setTextColorRes
        // looks it up with no check for 0.
        setTextColorRes(statusText, item.getOrderStatusTextColor());
    }
}
