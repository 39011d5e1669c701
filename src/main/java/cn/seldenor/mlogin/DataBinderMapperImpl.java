package cn.seldenor.mlogin;

import cn.seldenor.lpublic.base.ModuleBinderMapper;

/**
 * Mapper of the cn.seldenor.mlogin module. None of its layouts is in this app, so it maps none.
 */
public class DataBinderMapperImpl extends ModuleBinderMapper {
}
