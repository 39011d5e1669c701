package com.baidu.mapapi.search.poi;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.Places;

import java.util.ArrayList;

/**
 * Stand-in for the Baidu map SDK's POI search (not served here): searches the known places of
 * places.csv whose name or address holds the keyword, in the given city, and answers the first
 * page through the listener on the main thread, as the SDK does.
 */
public class PoiSearch {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGetPoiSearchResultListener listener;

    public static PoiSearch newInstance() {
        return new PoiSearch();
    }

    public void setOnGetPoiSearchResultListener(OnGetPoiSearchResultListener listener) {
        this.listener = listener;
    }

    public boolean searchInCity(PoiCitySearchOption option) {
        String city = option.city.replaceAll("市$", "");
        ArrayList<PoiInfo> found = new ArrayList<>();
        for (Places.Place place : Places.all()) {
            if (found.size() < option.pageCapacity && place.city.replaceAll("市$", "").equals(city)
                    && (place.name.contains(option.keyword) || place.address.contains(option.keyword))) {
                PoiInfo info = new PoiInfo();
                info.name = place.name;
                info.address = place.address;
                info.location = place.location;
                found.add(info);
            }
        }
        PoiResult result = new PoiResult(found.isEmpty() ? null : found);
        handler.post(() -> {
            if (listener != null) listener.onGetPoiResult(result);
        });
        return true;
    }

    public void destroy() {
        listener = null;
        handler.removeCallbacksAndMessages(null);
    }
}
