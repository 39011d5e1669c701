package com.bellano.module_person;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bellano.module_person.databinding.PersonDialogServicetypeBinding;
import com.bellano.module_person.databinding.PersonFragmentCenterUpdatephoneOneBinding;
import com.bellano.module_person.databinding.PersonOrderGuideBinding;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the person module's data-binding layouts to their binding classes.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    private static final HashMap<String, Integer> LAYOUT_IDS = new HashMap<String, Integer>();

    static {
        LAYOUT_IDS.put("layout/person_dialog_servicetype_0", R.layout.person_dialog_servicetype);
        LAYOUT_IDS.put("layout/person_order_guide_0", R.layout.person_order_guide);
        LAYOUT_IDS.put("layout/person_fragment_center_updatephone_one_0", R.layout.person_fragment_center_updatephone_one);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        Object tag = view.getTag();
        if (layoutId == R.layout.person_dialog_servicetype && "layout/person_dialog_servicetype_0".equals(tag)) {
            return new PersonDialogServicetypeBinding(component, view);
        }
        if (layoutId == R.layout.person_order_guide && "layout/person_order_guide_0".equals(tag)) {
            return new PersonOrderGuideBinding(component, view);
        }
        if (layoutId == R.layout.person_fragment_center_updatephone_one && "layout/person_fragment_center_updatephone_one_0".equals(tag)) {
            return new PersonFragmentCenterUpdatephoneOneBinding(component, view);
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
