package cn.seldenor.lpublic.data.socket

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

abstract class Locations {
    /**
     * LocationBean defaults to driver = 1, so a bean built without that field is treated as
     * coming from a driver.
     */
    @Parcelize
    data class LocationBean(
        var data: Data? = null,
        var id: Int = 0,
        var driver: Int = 1,
        var type: Int = 0,
        var orderId: Int = 0,
        var messageId: String = "",
        var uid: Int = 0

    ) : Parcelable

    @Parcelize
    data class Data(
        var location: MutableList<Location>? = null
    ) : Parcelable

    /**
     * Coordinates default to 0.0, so an unset Location is indistinguishable from a real point at
     * latitude and longitude zero.
     */
    @Parcelize
    data class Location(
        var lat: Double = 0.0,
        var lng: Double = 0.0,
        var time: Long = 0L
    ) : Parcelable
}
