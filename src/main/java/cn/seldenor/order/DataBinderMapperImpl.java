/*
 * Registers the order module's three binding layouts with ModuleBinderMapper through add. Each
 * entry pairs a layout tag string with its layout resource and a constructor reference for the
 * binding class that handles it, so the mapper can create a binding for that layout.
 */
package cn.seldenor.order;

import cn.seldenor.lpublic.base.ModuleBinderMapper;
import cn.seldenor.order.databinding.OrderFragmentMainItemOrderPoolBindingImpl;
import cn.seldenor.order.databinding.OrderFragmentOrderPushBindingImpl;
import cn.seldenor.order.databinding.OrderLayoutTopBindingImpl;

/**
 * Maps the order module's data-binding layouts to their binding classes.
 */
public class DataBinderMapperImpl extends ModuleBinderMapper {

    public DataBinderMapperImpl() {
        add("layout/order_fragment_main_item_order_pool_0", R.layout.order_fragment_main_item_order_pool,
                OrderFragmentMainItemOrderPoolBindingImpl::new);
        add("layout/order_fragment_order_push_0", R.layout.order_fragment_order_push, OrderFragmentOrderPushBindingImpl::new);
        add("layout/order_layout_top_0", R.layout.order_layout_top, OrderLayoutTopBindingImpl::new);
    }
}
