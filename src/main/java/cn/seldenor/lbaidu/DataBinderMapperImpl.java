package cn.seldenor.lbaidu;

import cn.seldenor.lbaidu.databinding.BaiduAddressItemBindingImpl;
import cn.seldenor.lpublic.base.ModuleBinderMapper;

/**
 * Maps the Baidu module's data-binding layout, the address row, to its binding class.
 */
public class DataBinderMapperImpl extends ModuleBinderMapper {

    public DataBinderMapperImpl() {
        // The tag must equal the one the layout's root carries, or getDataBinder throws.
        add("layout/baidu_address_item_0", R.layout.baidu_address_item, BaiduAddressItemBindingImpl::new);
    }
}
