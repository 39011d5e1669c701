package core.shared.common.item

import app.config.binding.BaseBindingItem

/**
 * The row of a data-bound list under the name the Baidu module uses: the same base as BaseBindingItem.
 */
typealias BaseRecyclerViewItem = BaseBindingItem
