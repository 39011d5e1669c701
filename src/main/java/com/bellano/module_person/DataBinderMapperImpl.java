/*
 * Registers the person module's three data-binding layouts, each by tag key, layout resource id
 * and the constructor of its hand-written binding.
 */
package com.bellano.module_person;

import cn.seldenor.lpublic.base.ModuleBinderMapper;

import com.bellano.module_person.databinding.PersonDialogServicetypeBinding;
import com.bellano.module_person.databinding.PersonFragmentCenterUpdatephoneOneBinding;
import com.bellano.module_person.databinding.PersonOrderGuideBinding;

/**
 * Maps the person module's data-binding layouts to their binding classes.
 */
public class DataBinderMapperImpl extends ModuleBinderMapper {

    /**
     * Each key is the layout name in the layout/<name>_0 tag form, and each constructor reference
     * takes (DataBindingComponent, View).
     */
    public DataBinderMapperImpl() {
        add("layout/person_dialog_servicetype_0", R.layout.person_dialog_servicetype, PersonDialogServicetypeBinding::new);
        add("layout/person_order_guide_0", R.layout.person_order_guide, PersonOrderGuideBinding::new);
        add("layout/person_fragment_center_updatephone_one_0", R.layout.person_fragment_center_updatephone_one,
                PersonFragmentCenterUpdatephoneOneBinding::new);
    }
}
