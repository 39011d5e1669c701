package com.bellano.module_person.base

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import app.base.list.item.BindingItem
import cn.seldenor.lpublic.base.BaseViewModel

/**
 * A list screen's view model: the list's title and its rows.
 */
open class BaseListVModel : BaseViewModel() {

    val listTitle = ObservableField<String>()

    /**
     * An ObservableArrayList notifies its listeners on every add or remove.
     */
    val dataView = ObservableArrayList<BindingItem>()
}
