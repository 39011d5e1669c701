package cn.seldenor.lpublic.data.database.bean

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One stored GPS point, keyed by its millisecond timestamp; [locationTime] holds it in seconds.
 */
@Entity
data class BDLocationBean(@PrimaryKey var time: Long) {
    var orderId: Int = 0
    var address: String? = null
    var bearing: Float? = null
    var cityCode: String? = null
    var distance: Int = 0
    var duration: Int = 0
    var latitude: Double = 0.0
    var longitude: Double = 0.0
    var speed: Float? = null
    /**
     * queryTime filters on this field, so it must hold seconds, not milliseconds like time.
     */
    var locationTime: Long = 0
}
