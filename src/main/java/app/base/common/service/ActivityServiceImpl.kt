/*
 * Gives other modules one shared proxy whose release closes the live activities other than the
 * main screen.
 */
package app.base.common.service

import app.foreground.WaitTimeManager
import cn.seldenor.lpublic.MainActivity

/**
 * The app's ActivityService, over the registry of live activities.
 */
class ActivityServiceImpl : ActivityService {

    private val proxy = object : ActivityService.ActivityManagerProxy {
        override fun release() {
            // Iterates a copy of the registry, so activities leaving it meanwhile do not disturb
            // the loop.
            WaitTimeManager.activities().filter { it !is MainActivity }.forEach { it.finish() }
        }
    }

    override fun getActivityManagerProxy(): ActivityService.ActivityManagerProxy? = proxy
}
