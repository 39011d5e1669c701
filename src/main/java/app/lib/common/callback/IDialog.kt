package app.lib.common.callback

/** Gets what the user chose in a dialog. */
interface IDialog<T> {
    fun onResult(t: T)
}
