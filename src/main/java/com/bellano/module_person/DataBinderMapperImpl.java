package com.bellano.module_person;

import cn.seldenor.lpublic.base.ModuleBinderMapper;

/**
 * Placeholder so the driver mapper, which depends on it, compiles before the person module joins;
 * the person module's own mapper (issue 5) replaces this file.
 */
public class DataBinderMapperImpl extends ModuleBinderMapper {
}
