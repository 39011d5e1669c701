/*
 * Binds a transaction-record row. Once the entity is set under item_record_entity, each rebind
 * copies its title, creation time and price text into the three text views scanned from the
 * inflated root.
 */
package cn.seldenor.lpublic.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.config.RequestCodes;
import cn.seldenor.lpublic.data.entry.data.person.TransactionRecordItemEntity;

/**
 * Binding of person_item_record: title, time and signed amount of a transaction.
 */
public class PersonItemRecordBindingImpl extends ItemBinding<TransactionRecordItemEntity> {

    public final TextView titleText;
    public final TextView timeText;
    public final TextView priceText;

    public PersonItemRecordBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings returns an array of 4 slots; slots 1 to 3 hold the title, time and price
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private PersonItemRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // setVariable accepts only a TransactionRecordItemEntity; a variable of another type makes
        // the cast there throw.
        super(bindingComponent, root, RequestCodes.item_record_entity, TransactionRecordItemEntity.class);
        titleText = (TextView) bindings[1];
        timeText = (TextView) bindings[2];
        priceText = (TextView) bindings[3];
        // Called after all three fields are set, because init schedules the first bind and that
        // bind reads them.
        init(root, bindings);
    }

    @Override
    protected void bind(TransactionRecordItemEntity item) {
        // The entity's values are read only at rebind, when the item is set again or the binding
        // is invalidated.
        titleText.setText(item.getTitle());
        timeText.setText(item.getCreatedAt());
        priceText.setText(item.getMPrice());
    }
}
