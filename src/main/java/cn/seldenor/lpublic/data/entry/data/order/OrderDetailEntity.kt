package cn.seldenor.lpublic.data.entry.data.order

/**
 * An order as the server sends it. orderStatus: 1 in service, 2 trip ended (to be paid), 8
 * cancelled. strokeStatus: 100 driving to the passenger, 110 passenger aboard, 120 driving to the
 * destination, 130 arrived. The destination's address is empty until the passenger or driver sets it.
 */
data class OrderDetailEntity(
    val orderId: Int = 0,
    val passengerPhone: String? = null,
    val start: Address? = null,
    val destination: Address? = null,
    val orderStatus: Int = 0,
    val strokeStatus: Int = 0,
    val price: String = "",
    val tenantId: Int = 0,
    val pricingModel: Int = 0,
    val agentId: Int = 0,
    val startTime: Long = 0L,
    val cityCode: String = "",
    val distance: Double = 0.0,
    val lowSpeedDistance: Double = 0.0
) {
    /**
     * Built with no arguments, a point has no address and sits at 0.0, 0.0, so check the address
     * before using the point.
     */
    data class Address(
        val address: String? = null,
        val lat: Double = 0.0,
        val lon: Double = 0.0,
        val adCode: String = ""
    )
}
