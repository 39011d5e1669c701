/*
 * Lets the user find a place by keyword and pick one, then looks up the administrative code for
 * the pick. searchPoi sends a city search to the shared PoiSearch, whose listener (attached in
 * init) refills addressList with AddressItem rows for data binding. selectAddress stores the
 * chosen row and runs a reverse geocode on its coordinates with a fresh GeoCoder; on success it
 * writes adcode and posts view code 8224. The PoiSearch lives as long as the view model and is
 * destroyed in onDestroy, so searchPoi must not be called after that.
 */
package cn.seldenor.lbaidu.viewmodel

import android.location.Location
import android.util.Log

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField

import cn.seldenor.lbaidu.R
import cn.seldenor.lpublic.base.BaseApplication

import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.search.core.PoiInfo
import com.baidu.mapapi.search.core.SearchResult
import com.baidu.mapapi.search.geocode.GeoCodeResult
import com.baidu.mapapi.search.geocode.GeoCoder
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener
import com.baidu.mapapi.search.poi.PoiCitySearchOption
import com.baidu.mapapi.search.poi.PoiDetailResult
import com.baidu.mapapi.search.poi.PoiDetailSearchResult
import com.baidu.mapapi.search.poi.PoiIndoorResult
import com.baidu.mapapi.search.poi.PoiResult
import com.baidu.mapapi.search.poi.PoiSearch

import core.shared.baidu.BR
import core.shared.common.item.BaseRecyclerViewItem
import app.foreground.AppLogger
import app.foreground.ToastUtils

class BaiduSelectAddressViewModel : BaiduBaseViewModel() {


    /**
     * Last row passed to selectAddress. It is set before the geocode runs, so it holds the pick
     * even when the lookup fails.
     */
    var selectedItem:AddressItem? = null

    val poiSearch = PoiSearch.newInstance()
    var city = ""
    /**
     * Written only by a successful reverse geocode. A failed lookup leaves the previous pick's
     * value in place.
     */
    var adcode = ""
    /**
     * Rows for the result list. They are replaced only by a successful search with at least one
     * POI, so a failed or empty search keeps the old rows on screen.
     */
    val addressList:ObservableArrayList<BaseRecyclerViewItem> = ObservableArrayList<BaseRecyclerViewItem>()
    /**
     * Only the POI result callback acts; the detail and indoor callbacks do nothing.
     */
    private val poiListener = object : OnGetPoiSearchResultListener {
        override fun onGetPoiResult(rst: PoiResult?) {
            // A missing result or RESULT_NOT_FOUND shows a toast and keeps the list. Any other
            // error code except NO_ERROR falls through both checks and is ignored without a toast.
            if (rst == null || rst.error == SearchResult.ERRORNO.RESULT_NOT_FOUND){
                ToastUtils.show(getApplication(), getApplication<BaseApplication>().getString(R.string.baidu_the_result_could_not_be_found))
                return
            }
            if (rst.error == SearchResult.ERRORNO.NO_ERROR) {
                val suggestList = rst.allPoi as ArrayList<PoiInfo>
                if (suggestList.isEmpty()) {
                    ToastUtils.show(getApplication(), getApplication<BaseApplication>().getString(R.string.baidu_the_result_could_not_be_found))
                    return
                }

                // Clearing only after the empty check means an empty page does not wipe the
                // earlier results.
                addressList.clear()
                if (suggestList.size > 0) {
                    for (i in 0 until suggestList.size) {
                        val poiInfo = suggestList[i]
                        val message = "---name--" + poiInfo.name + "-----latitude--" + poiInfo.location.latitude + "-----longitude--" + poiInfo.location.longitude + "-----address--" + poiInfo.address
                        if (AppLogger.isDebug()) {
                            Log.i("GLOBL_LOG_PREFIX-->" + BaiduSelectAddressViewModel::class.simpleName, message)
                        }
                        // POIs with no name or no address are dropped. The list may therefore hold
                        // fewer entries than the page returned, even none, and no toast is shown.
                        if (!android.text.TextUtils.isEmpty(poiInfo.address) && !android.text.TextUtils.isEmpty(poiInfo.name)) {
                            addressList.add(AddressItem(poiInfo.name, poiInfo.address, poiInfo.location.latitude, poiInfo.location.longitude))
                        }
                    }
                }
            }
        }

        override fun onGetPoiDetailResult(poiDetailResult: PoiDetailResult) {

        }

        override fun onGetPoiDetailResult(poiDetailSearchResult: PoiDetailSearchResult) {

        }

        override fun onGetPoiIndoorResult(poiIndoorResult: PoiIndoorResult) {

        }


    }
    var location:Location? = null

    /**
     * Returns false without acting when the base class declines the event. For code 1 it sets view
     * code 4096 first, then returns what the base handler gives.
     */
    override fun onViewEvent(code: Int): Boolean {
        if(!super.onViewEvent(code)) return false

        if(code == 1) viewCode.setValue(4096)
        return super.onViewEvent(code)
    }

    /**
     * Results arrive asynchronously through poiListener, not as a return value. pageCapacity caps
     * one page at 20 POIs, and no page number is set here.
     */
    fun searchPoi(city: String, keyWord: String) {
        poiSearch.searchInCity(PoiCitySearchOption()
                .pageCapacity(20)
                .city(city)
                .keyword(keyWord))
    }

    /**
     * The listener is attached at construction, so it is in place before any searchPoi call.
     */
    init {
        poiSearch.setOnGetPoiSearchResultListener(poiListener)
    }

    override fun onDestroy() {
        super.onDestroy()
        poiSearch.destroy()
    }

    /**
     * Each call makes a new GeoCoder. Two quick picks therefore run two lookups, and whichever
     * answers last sets adcode.
     */
    fun selectAddress(iBean:AddressItem) {
        selectedItem = iBean
        //通过逆地理编码获取adcode
        val geoCoder = GeoCoder.newInstance()
        val listener = object : OnGetGeoCoderResultListener {
            // Forward geocode replies only toast on failure; this method issues only a reverse
            // lookup.
            override fun onGetGeoCodeResult(result: GeoCodeResult?) {
                if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
                    //详细地址没有检索到
                    ToastUtils.show(getApplication(), getApplication<BaseApplication>().getString(R.string.baidu_the_result_could_not_be_found))
                } else {//详细地址检索到
                }
            }

            override fun onGetReverseGeoCodeResult(result: ReverseGeoCodeResult?) {
                // Each pick makes its own geocoder, released once its answer is in.
                geoCoder.destroy()
                if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
                    ToastUtils.show(getApplication(), getApplication<BaseApplication>().getString(R.string.baidu_the_result_could_not_be_found))
                } else {
                    // adcode is written before the post, so observers that react to 8224 read the
                    // new value. postValue may be called from any thread.
                    adcode = result.adcode.toString()
                    viewCode.postValue(8224)
                }
            }
        }
        geoCoder.setOnGetGeoCodeResultListener(listener)
        // Null coordinates fall back to 0.0. The lookup then runs for latitude 0, longitude 0
        // instead of stopping early.
        geoCoder.reverseGeoCode(ReverseGeoCodeOption()
                .location(LatLng(iBean.lat.get() ?: 0.0, iBean.lon.get() ?: 0.0))
                .newVersion(1))
    }
    /**
     * Being inner, each row keeps a reference to this view model. Its fields are ObservableFields,
     * so they notify a bound layout when they change.
     */
    inner class AddressItem(title:String,address:String,lat:Double,lon:Double):BaseRecyclerViewItem(){
        override fun getvariableId() = BR.item

        override fun getLayout() = R.layout.baidu_address_item

        val title = ObservableField<String>(title)
        val address = ObservableField<String>(address)
        val lat = ObservableField<Double>(lat)
        val lon = ObservableField<Double>(lon)

    }
}
