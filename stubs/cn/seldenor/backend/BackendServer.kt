package cn.seldenor.backend

import com.google.gson.Gson
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder

/**
 * Stand-in for the app's backend server (not reachable from here): an HTTP server on loopback that
 * keeps its state in memory. Every answer is the backend's envelope {"code", "msg", "data"}; code 0 is
 * success. A route is added with [route]: its handler gets the request and returns the data, or throws
 * [Failure] for an error answer. [start] gives the address to put in the app's "baseUrl" setting.
 */
object BackendServer {

    class Failure(val code: Int, message: String) : Exception(message)

    class Request(private val exchange: HttpExchange, private val params: Map<String, String>) {
        fun header(name: String): String? = exchange.requestHeaders.getFirst(name)
        fun param(name: String): String = params[name] ?: throw Failure(400, "missing $name")
        fun intParam(name: String): Int = param(name).toIntOrNull() ?: throw Failure(400, "bad $name")
    }

    private val gson = Gson()
    private val routes = HashMap<String, (Request) -> Any?>()
    private var server: HttpServer? = null

    /** The logged-in user: the token the app sends and the uid it belongs to. */
    var uid = ""
    var token = ""

    // person: feedback received, bound withdraw accounts, bank cards, cars by id
    val feedbacks = ArrayList<Pair<String, String>>()
    var wxAccount = ""
    var aliAccount = ""
    val bankCards = ArrayList<Map<String, Any?>>()
    val cars = HashMap<Int, Map<String, Any?>>()

    /** Starts the server (once) with empty state; returns its base address. */
    @Synchronized
    fun start(): String {
        val running = server ?: HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).also {
            it.createContext("/") { exchange -> handle(exchange) }
            it.start()
            server = it
        }
        uid = ""
        token = ""
        feedbacks.clear()
        wxAccount = ""
        aliAccount = ""
        bankCards.clear()
        cars.clear()
        TaxiOrders.orders.clear()
        return "http://127.0.0.1:${running.address.port}/"
    }

    fun route(method: String, path: String, handler: (Request) -> Any?) {
        routes["$method $path"] = handler
    }

    /** The uid of the request's user; a missing or wrong token is refused. */
    fun user(request: Request): String {
        if (token.isEmpty() || request.header("token") != token) throw Failure(401, "not logged in")
        return uid
    }

    private fun handle(exchange: HttpExchange) {
        val answer = synchronized(this) { answer(exchange) }
        val bytes = gson.toJson(answer).toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        exchange.sendResponseHeaders(200, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    private fun answer(exchange: HttpExchange): Map<String, Any?> {
        val params = decode(exchange.requestURI.rawQuery) + decode(exchange.requestBody.readBytes().toString(Charsets.UTF_8))
        val handler = routes["${exchange.requestMethod} ${exchange.requestURI.path}"]
            ?: return mapOf("code" to 404, "msg" to "no such API")
        return try {
            mapOf("code" to 0, "msg" to "ok", "data" to handler(Request(exchange, params)))
        } catch (e: Failure) {
            mapOf("code" to e.code, "msg" to e.message)
        }
    }

    private fun decode(form: String?): Map<String, String> = form.orEmpty().split("&").filter { "=" in it }.associate {
        URLDecoder.decode(it.substringBefore("="), "UTF-8") to URLDecoder.decode(it.substringAfter("="), "UTF-8")
    }

    private fun personRoutes() {
        route("GET", "/driver/car/info") {
            user(it)
            cars[it.intParam("id")] ?: throw Failure(404, "no such car")
        }
        route("POST", "/driver/car/delete") {
            user(it)
            cars.remove(it.intParam("id")) ?: throw Failure(404, "no such car")
            null
        }
        route("POST", "/driver/feedback") {
            user(it)
            feedbacks.add(it.param("title") to it.param("content"))
            null
        }
        route("GET", "/driver/account/bind") {
            user(it)
            mapOf("wx" to wxAccount, "ali" to aliAccount)
        }
        route("GET", "/driver/bank/list") {
            user(it)
            val page = it.intParam("page").coerceAtLeast(1)
            mapOf("records" to bankCards.drop((page - 1) * 10).take(10), "total" to bankCards.size)
        }
        route("GET", "/driver/account/alipay/authinfo") {
            "apiname=com.alipay.account.auth&app_name=mc&biz_type=openservice&product_id=APP_FAST_LOGIN&scope=kuaijie&target_id=${user(it)}&auth_type=AUTHACCOUNT"
        }
        // type 0 WeChat, 1 Alipay; the account kept is the open id the platform gave with its access token
        route("POST", "/driver/account/bind") {
            user(it)
            if (it.param("accessToken").isEmpty()) throw Failure(400, "no access token")
            when (it.intParam("type")) {
                0 -> wxAccount = it.param("openId")
                1 -> aliAccount = it.param("openId")
                else -> throw Failure(400, "bad type")
            }
            null
        }
        route("POST", "/driver/account/unbind") {
            user(it)
            when (it.intParam("type")) {
                0 -> wxAccount = ""
                1 -> aliAccount = ""
                else -> throw Failure(400, "bad type")
            }
            null
        }
    }

    init {
        personRoutes()
        TaxiOrders.routes()
    }
}
