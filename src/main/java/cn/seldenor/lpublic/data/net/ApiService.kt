/*
 * Declares the driver app's server endpoints as Retrofit methods. Each returns an Observable of
 * the Results wrapper around its payload. The endpoints cover car info, feedback, withdrawal
 * accounts and bank cards, and the order trip from detail through start, continue, end and cancel
 * to destination, remaining distance and price. GET methods send their parameters in the query
 * string, and POST methods send form-encoded fields. Nothing is sent until the Observable is
 * subscribed; it then emits the parsed answer once.
 */
package cn.seldenor.lpublic.data.net

import cn.seldenor.lpublic.data.BaseListEntity
import cn.seldenor.lpublic.data.entry.Results
import cn.seldenor.lpublic.data.entry.data.cert.CarInfoEntity
import cn.seldenor.lpublic.data.entry.data.order.OrderDetailEntity
import cn.seldenor.lpublic.data.entry.data.person.BankItemEntity
import cn.seldenor.lpublic.data.entry.data.person.IsBindBean
import io.reactivex.Observable
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The app's server API. The logged-in user's token (and uid where the server asks for it) travel as
 * headers.
 */
interface ApiService {

    /**
     * Only this method and getBankList send the uid header in addition to the token.
     */
    @GET("driver/car/info")
    fun getCarInfo(@Header("uid") userId: String, @Header("token") token: String, @Query("id") carId: Int): Observable<Results<CarInfoEntity>>

    /**
     * The payload is typed Any, so no particular payload type is read from the answer.
     */
    @FormUrlEncoded
    @POST("driver/car/delete")
    fun deleteCarInfo(@Header("token") token: String, @Field("id") carId: Int): Observable<Results<Any>>

    /**
     * The token comes last here. Retrofit places parameters by their annotations, not by their
     * order.
     */
    @FormUrlEncoded
    @POST("driver/feedback")
    fun feedback(@Field("title") title: String, @Field("content") content: String, @Header("token") token: String): Observable<Results<Any>>

    /**
     * Each of wx and ali is empty when that account is not bound.
     */
    @GET("driver/account/bind")
    fun isBindAccount(@Header("token") token: String): Observable<Results<IsBindBean>>

    /**
     * page selects the page of cards that the server returns in BaseListEntity.records.
     */
    @GET("driver/bank/list")
    fun getBankList(@Header("uid") uid: String, @Header("token") token: String, @Query("page") page: Int): Observable<Results<BaseListEntity<BankItemEntity>>>

    /** The signed request the Alipay app needs to authorise binding the driver's account. */
    @GET("driver/account/alipay/authinfo")
    fun getAuthInfo(@Header("token") token: String): Observable<Results<String>>

    /** type 0 WeChat, 1 Alipay */
    @FormUrlEncoded
    @POST("driver/account/bind")
    fun bindAccount(@Header("token") token: String, @Field("accessToken") accessToken: String, @Field("openId") openId: String, @Field("type") type: Int): Observable<Results<Any>>

    /**
     * type names the kind of account to unbind, sent in the same field that bindAccount uses.
     */
    @FormUrlEncoded
    @POST("driver/account/unbind")
    fun delBindAccount(@Header("token") token: String, @Field("type") type: Int): Observable<Results<Any>>

    /**
     * The orderId is sent as a query parameter, and the answer is parsed into OrderDetailEntity.
     */
    @GET("driver/order/detail")
    fun getOrderDetail(@Header("token") token: String, @Query("orderId") orderId: Int): Observable<Results<OrderDetailEntity>>

    /**
     * Answers with an OrderDetailEntity, as do continueTrip, endTrip, cancelOrder and
     * updateDestination.
     */
    @FormUrlEncoded
    @POST("driver/order/start")
    fun startTrip(@Header("token") token: String, @Field("orderId") orderId: Int): Observable<Results<OrderDetailEntity>>

    @FormUrlEncoded
    @POST("driver/order/continue")
    fun continueTrip(@Header("token") token: String, @Field("orderId") orderId: Int): Observable<Results<OrderDetailEntity>>

    /**
     * price is sent exactly as the string passed in; no formatting is done here.
     */
    @FormUrlEncoded
    @POST("driver/order/end")
    fun endTrip(@Header("token") token: String, @Field("orderId") orderId: Int, @Field("price") price: String): Observable<Results<OrderDetailEntity>>

    /**
     * isPersonal is sent as an Int field, and reason as free text.
     */
    @FormUrlEncoded
    @POST("driver/order/cancel")
    fun cancelOrder(@Header("token") token: String, @Field("orderId") orderId: Int, @Field("isPersonal") isPersonal: Int, @Field("reason") reason: String): Observable<Results<OrderDetailEntity>>

    /**
     * adCode, address, lat and lon describe the new destination, matching the fields of
     * OrderDetailEntity.Address.
     */
    @FormUrlEncoded
    @POST("driver/order/destination")
    fun updateDestination(@Header("token") token: String, @Field("orderId") orderId: Int, @Field("adCode") adCode: String, @Field("address") address: String, @Field("lat") lat: Double, @Field("lon") lon: Double): Observable<Results<OrderDetailEntity>>

    /** Remaining metres and seconds, for the hawk-eye track. */
    @FormUrlEncoded
    @POST("driver/order/remain")
    fun updateRemain(@Header("token") token: String, @Field("orderId") orderId: Int, @Field("distance") distance: Int, @Field("duration") duration: Int): Observable<Results<Any>>

    /**
     * The price travels as a string, the same as in endTrip.
     */
    @FormUrlEncoded
    @POST("driver/order/price")
    fun syncPrice(@Header("token") token: String, @Field("orderId") orderId: Int, @Field("price") price: String): Observable<Results<Any>>
}
