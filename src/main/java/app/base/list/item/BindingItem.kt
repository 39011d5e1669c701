package app.base.list.item

import app.config.binding.BaseBindingItem

/**
 * A row of the lists fed through setDataList: a BaseBindingItem.
 */
abstract class BindingItem : BaseBindingItem()
