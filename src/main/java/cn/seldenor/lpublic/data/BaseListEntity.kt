package cn.seldenor.lpublic.data

/** One page of a list the server sends. */
class BaseListEntity<T>(val records: List<T>?)
