/*
 * Binds a withdrawal row. Once the entity is set under item_withdraw_entity, each rebind copies
 * its type title, creation time, amount and status text into four text views. It also colours the
 * status text with the colour resource the entity gives.
 */
package cn.seldenor.lpublic.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.config.RequestCodes;
import cn.seldenor.lpublic.data.entry.data.person.WithdrawItemEntity;

/**
 * Binding of person_item_withdraw: withdraw type, time, amount and audit status.
 */
public class PersonItemWithdrawBindingImpl extends ItemBinding<WithdrawItemEntity> {

    public final TextView titleText;
    public final TextView timeText;
    public final TextView priceText;
    public final TextView statusText;

    public PersonItemWithdrawBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings returns an array of 5 slots; slots 1 to 4 hold the title, time, price and
        // status views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }

    private PersonItemWithdrawBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // setVariable accepts only a WithdrawItemEntity; a variable of another type makes the cast
        // there throw.
        super(bindingComponent, root, RequestCodes.item_withdraw_entity, WithdrawItemEntity.class);
        titleText = (TextView) bindings[1];
        timeText = (TextView) bindings[2];
        priceText = (TextView) bindings[3];
        statusText = (TextView) bindings[4];
        // Called after every view field is set, because init schedules the first bind.
        init(root, bindings);
    }

    @Override
    protected void bind(WithdrawItemEntity item) {
        titleText.setText(item.getMTitle());
        timeText.setText(item.getCreatedAt());
        priceText.setText(item.getMPrice());
        statusText.setText(item.getMStatus());
        // getMTextColor must give a real colour resource id, because setTextColorRes looks it up
        // with no check for 0.
        setTextColorRes(statusText, item.getMTextColor());
    }
}
