package cn.seldenor.lpublic.data.jedis

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

/**
 * Socket message to the pricing plug-in: the order's pricing terms and the distance driven so far.
 */
abstract class Sp {

    /**
     * Parcelable, so it can travel in an Intent or Bundle; driver is 1 unless set.
     */
    @Parcelize
    data class Specially(
        var data: Data? = null,
        var id: Int = 0,
        var driver: Int = 1,
        var type: Int = 0,
        var orderId: Int = 0,
        var messageId: String = "",
        var uid: Int = 0
    ) : Parcelable

    /**
     * Holds the pricing fields of OrderDetailEntity plus adCode and hawkEye; distance is the
     * distance driven so far.
     */
    @Parcelize
    data class Data(
        var tenantId: Int = 0,
        var pricingModel: Int = 0,
        var agentId: Int = 0,
        var startTime: Long = 0L,
        var adCode: String = "",
        var cityCode: String = "",
        var distance: Double = 0.0,
        var hawkEye: Int = 1,
        var lowSpeedDistance: Double = 0.0
    ) : Parcelable
}
