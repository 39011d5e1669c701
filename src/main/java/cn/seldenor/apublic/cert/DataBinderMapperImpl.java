package cn.seldenor.apublic.cert;

import cn.seldenor.lpublic.base.ModuleBinderMapper;

/**
 * Mapper of the cn.seldenor.apublic.cert module. None of its layouts is in this app, so it maps none.
 */
public class DataBinderMapperImpl extends ModuleBinderMapper {
}
