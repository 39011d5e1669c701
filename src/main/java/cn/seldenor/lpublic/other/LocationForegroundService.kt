package cn.seldenor.lpublic.other

import cn.seldenor.lpublic.base.BaseForegroundService

/**
 * Foreground service that keeps the driver's location running and posts the order notifications.
 */
class LocationForegroundService : BaseForegroundService() {

    /**
     * The channel keeps its settings under this id, so changing the id creates a new channel.
     */
    override fun getChannelId(): String = "cn.seldenor.lpublic.other.LocationForegroundService"
}
