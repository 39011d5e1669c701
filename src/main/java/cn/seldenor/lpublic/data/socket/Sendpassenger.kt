/*
 * Holds two Parcelable records: an outer one with numeric ids, a message id and an optional nested
 * Data with position, speed, navigation point, distance, duration, price, statuses and time.
 * Neither nested class extends Sendpassenger.
 */
package cn.seldenor.lpublic.data.socket

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

sealed class Sendpassenger {

    @Parcelize
    data class SendpassengerBran(

            var data: Data? = null,

            var id: Int = 0,

            var driver: Int = 1,

            var type: Int = 0,

            var orderId: Int = 0,

            var messageId: String = "",

            var uid: Int = 0

    ) : Parcelable

    /**
     * Keeps lon/lat apart from navlon/navlat, and price and direction are strings.
     */
    @Parcelize
    data class Data(

            var speed: Float = 0f,

            var direction: String = "",

            var distance: Int = 0,

            var duration: Int = 0,

            var price: String = "",

            var lon: Double = 0.0,

            var lat: Double = 0.0,

            var navlon: Double = 0.0,

            var navlat: Double = 0.0,

            var strokeStatus: Int = 0,

            var orderStatus: Int = 0,

            var time: Long = 0


    ) : Parcelable
}
