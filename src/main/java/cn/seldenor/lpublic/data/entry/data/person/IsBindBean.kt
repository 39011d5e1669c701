package cn.seldenor.lpublic.data.entry.data.person

/** The WeChat and Alipay accounts bound for withdrawals; empty when none is bound. */
data class IsBindBean(val wx: String?, val ali: String?)
