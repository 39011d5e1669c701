package app.config.binding

/**
 * A row of a data-bound list: the layout it shows and the binding variable it is set as.
 */
abstract class BaseBindingItem {

    abstract fun getvariableId(): Int

    abstract fun getLayout(): Int

    /**
     * Returns true for every tag by default; subclasses override to handle their own views.
     */
    open fun onClickView(tag: Int): Boolean = true
}
