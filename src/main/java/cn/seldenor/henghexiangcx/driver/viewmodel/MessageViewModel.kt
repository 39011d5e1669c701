/*
 * Keeps the message screen's rows in an observable list; each row holds its message text and names
 * the layout and binding variable it is shown with.
 */
package cn.seldenor.henghexiangcx.driver.viewmodel

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import app.status.StatusCodes
import cn.seldenor.henghexiangcx.driver.R
import cn.seldenor.lpublic.interfaces.BindingItem

/**
 * The message list (fragment_message).
 */
class MessageViewModel : MainBaseViewModel() {

    /**
     * An ObservableArrayList tells its listeners when rows are added or removed.
     */
    val messageList = ObservableArrayList<BindingItem>()

    /** A message of the list, shown by fragment_message_item. */
    class MessageItemViewModel(message: String) : BindingItem() {
        // Held in an ObservableField so that a changed text can reach a row that is already bound.
        val message = ObservableField<String>(message)

        override fun getLayout(): Int = R.layout.fragment_message_item
        // The variable id that the row is set under in its layout's binding.
        override fun getvariableId(): Int = StatusCodes.fragment_message_item_bean
    }
}
