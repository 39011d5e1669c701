package cn.seldenor.lpublic.data.entry

/** The server's answer: code 0 is success; data is the payload. */
class Results<T>(val code: Int, val data: T?)
