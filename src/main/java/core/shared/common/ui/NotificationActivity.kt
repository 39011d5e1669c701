package core.shared.common.ui

import android.app.Activity

/**
 * Opened by a tap on the order notification.
 */
class NotificationActivity : Activity()
