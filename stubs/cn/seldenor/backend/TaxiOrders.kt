package cn.seldenor.backend

import cn.seldenor.backend.BackendServer.Failure
import cn.seldenor.backend.BackendServer.Request
import cn.seldenor.backend.BackendServer.route
import cn.seldenor.backend.BackendServer.user

/**
 * Part of the backend stand-in (see BackendServer): the taxi orders and the trip on them. An order in
 * service (orderStatus 1) goes through the trip steps in strokeStatus: 100 to the passenger, 110
 * passenger aboard, 120 to the destination (which it needs), 130 arrived, which ends it (orderStatus
 * 2, to be paid) at the price given. Until the trip is under way it can be cancelled (orderStatus 8).
 * The hawk-eye track counts the distance driven from the remaining distances the app reports.
 */
object TaxiOrders {

    class Address(val address: String?, val lat: Double, val lon: Double, val adCode: String = "")

    class Order(val orderId: Int, val passengerPhone: String, val start: Address, var destination: Address?,
                val cityCode: String = "", val tenantId: Int = 0, val pricingModel: Int = 0, val agentId: Int = 0) {
        var orderStatus = 1
        var strokeStatus = 100
        var price = ""
        var startTime = 0L
        var distance = 0.0
        var lowSpeedDistance = 0.0
        var remainDistance = 0
        var remainDuration = 0
        var cancelReason = ""
        var cancelPersonal = 0
        @Transient
        var routeLength = 0
    }

    val orders = HashMap<Int, Order>()

    private fun order(request: Request): Order {
        user(request)
        return orders[request.intParam("orderId")] ?: throw Failure(404, "no such order")
    }

    private fun step(request: Request, from: Int, to: Int): Order {
        val order = order(request)
        if (order.orderStatus != 1 || order.strokeStatus != from) throw Failure(409, "order not at step $from")
        order.strokeStatus = to
        return order
    }

    fun routes() {
        route("GET", "/driver/order/detail") { order(it) }
        route("POST", "/driver/order/start") { step(it, 100, 110) }
        route("POST", "/driver/order/continue") {
            if (order(it).destination?.address.isNullOrEmpty()) throw Failure(409, "no destination")
            step(it, 110, 120).also { order -> order.startTime = System.currentTimeMillis() / 1000 }
        }
        route("POST", "/driver/order/end") {
            val price = it.param("price")
            if (price.toDoubleOrNull() == null) throw Failure(400, "bad price")
            step(it, 120, 130).also { order ->
                order.orderStatus = 2
                order.price = price
            }
        }
        route("POST", "/driver/order/cancel") {
            val order = order(it)
            if (order.orderStatus != 1 || order.strokeStatus >= 120) throw Failure(409, "trip under way")
            order.orderStatus = 8
            order.cancelPersonal = it.intParam("isPersonal")
            order.cancelReason = it.param("reason")
            order
        }
        route("POST", "/driver/order/destination") {
            val order = order(it)
            val address = it.param("address")
            if (address.isEmpty()) throw Failure(400, "no address")
            order.destination = Address(address, it.param("lat").toDouble(), it.param("lon").toDouble(), it.param("adCode"))
            order
        }
        route("POST", "/driver/order/remain") {
            val order = order(it)
            order.remainDistance = it.intParam("distance")
            order.remainDuration = it.intParam("duration")
            if (order.strokeStatus == 120) {
                if (order.routeLength == 0) order.routeLength = order.remainDistance
                order.distance = (order.routeLength - order.remainDistance).coerceAtLeast(0).toDouble()
            }
            null
        }
        route("POST", "/driver/order/price") {
            order(it).price = it.param("price")
            null
        }
    }
}
