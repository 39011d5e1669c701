/*
 * Registers this library's three row layouts with the ModuleBinderMapper tables. getDataBinder
 * then builds the matching hand-written binding for a root whose tag is the one given here.
 */
package cn.seldenor.lpublic;

import cn.seldenor.lpublic.base.ModuleBinderMapper;
import cn.seldenor.lpublic.databinding.PersonItemRecordBindingImpl;
import cn.seldenor.lpublic.databinding.PersonItemWithdrawBindingImpl;
import cn.seldenor.lpublic.databinding.PublicCallcarRecycleMainOrderItemBindingImpl;

/**
 * Maps the public library's data-binding layouts, the list rows, to their binding classes.
 */
public class DataBinderMapperImpl extends ModuleBinderMapper {

    public DataBinderMapperImpl() {
        // Each tag is "layout/" plus the layout name plus "_0". It must equal the inflated root's
        // tag, or getDataBinder rejects the view.
        add("layout/public_callcar_recycle_main_order_item_0", R.layout.public_callcar_recycle_main_order_item,
                PublicCallcarRecycleMainOrderItemBindingImpl::new);
        add("layout/person_item_record_0", R.layout.person_item_record, PersonItemRecordBindingImpl::new);
        add("layout/person_item_withdraw_0", R.layout.person_item_withdraw, PersonItemWithdrawBindingImpl::new);
    }
}
