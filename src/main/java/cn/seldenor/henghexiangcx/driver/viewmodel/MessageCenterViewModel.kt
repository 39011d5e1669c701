package cn.seldenor.henghexiangcx.driver.viewmodel

import com.bellano.module_person.base.BaseListVModel

/**
 * The message centre (fragment_message_main): a list screen.
 */
class MessageCenterViewModel : BaseListVModel()
