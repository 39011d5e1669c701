package cn.seldenor.lpublic.interfaces

/**
 * A row of the lists fed through bindItems; being an app.base.list.item.BindingItem, it can stand
 * in the other lists too.
 */
abstract class BindingItem : app.base.list.item.BindingItem()
