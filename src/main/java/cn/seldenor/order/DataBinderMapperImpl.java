package cn.seldenor.order;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.order.databinding.OrderFragmentMainItemOrderPoolBindingImpl;
import cn.seldenor.order.databinding.OrderFragmentOrderPushBindingImpl;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the order module's data-binding layouts to their binding classes.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    private static final HashMap<String, Integer> LAYOUT_IDS = new HashMap<String, Integer>();

    static {
        LAYOUT_IDS.put("layout/order_fragment_main_item_order_pool_0", R.layout.order_fragment_main_item_order_pool);
        LAYOUT_IDS.put("layout/order_fragment_order_push_0", R.layout.order_fragment_order_push);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        Object tag = view.getTag();
        if (layoutId == R.layout.order_fragment_main_item_order_pool && "layout/order_fragment_main_item_order_pool_0".equals(tag)) {
            return new OrderFragmentMainItemOrderPoolBindingImpl(component, view);
        }
        if (layoutId == R.layout.order_fragment_order_push && "layout/order_fragment_order_push_0".equals(tag)) {
            return new OrderFragmentOrderPushBindingImpl(component, view);
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        Integer id = tag == null ? null : LAYOUT_IDS.get(tag);
        return id == null ? 0 : id;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        return Collections.<DataBinderMapper>singletonList(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    }
}
