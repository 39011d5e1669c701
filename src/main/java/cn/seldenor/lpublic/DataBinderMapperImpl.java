package cn.seldenor.lpublic;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.lpublic.databinding.PersonItemRecordBindingImpl;
import cn.seldenor.lpublic.databinding.PersonItemWithdrawBindingImpl;
import cn.seldenor.lpublic.databinding.PublicCallcarRecycleMainOrderItemBindingImpl;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the public library's data-binding layouts, the list rows, to their binding classes.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    private static final HashMap<String, Integer> LAYOUT_IDS = new HashMap<String, Integer>();

    static {
        LAYOUT_IDS.put("layout/public_callcar_recycle_main_order_item_0", R.layout.public_callcar_recycle_main_order_item);
        LAYOUT_IDS.put("layout/person_item_record_0", R.layout.person_item_record);
        LAYOUT_IDS.put("layout/person_item_withdraw_0", R.layout.person_item_withdraw);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        Object tag = view.getTag();
        if (layoutId == R.layout.public_callcar_recycle_main_order_item && "layout/public_callcar_recycle_main_order_item_0".equals(tag)) {
            return new PublicCallcarRecycleMainOrderItemBindingImpl(component, view);
        }
        if (layoutId == R.layout.person_item_record && "layout/person_item_record_0".equals(tag)) {
            return new PersonItemRecordBindingImpl(component, view);
        }
        if (layoutId == R.layout.person_item_withdraw && "layout/person_item_withdraw_0".equals(tag)) {
            return new PersonItemWithdrawBindingImpl(component, view);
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
