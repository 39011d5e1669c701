package cn.seldenor.lbaidu;

import cn.seldenor.lpublic.base.ModuleBinderMapper;

/**
 * Placeholder so the taxi and cert mappers, which depend on it, compile before the Baidu module
 * joins; the Baidu module's own mapper (issue 3) replaces this file.
 */
public class DataBinderMapperImpl extends ModuleBinderMapper {
}
