package app.base.common.item

import app.config.binding.BaseBindingItem

/**
 * The row of a data-bound list under the name the driver dialogs use: the same base as BaseBindingItem.
 */
typealias ItemBase = BaseBindingItem
