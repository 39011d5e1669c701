package cn.seldenor.lpublic.data.entry.data.person

/** A bank card bound for withdrawals. */
data class BankItemEntity(val bankCardType: String?, val lineNumber: String?)
