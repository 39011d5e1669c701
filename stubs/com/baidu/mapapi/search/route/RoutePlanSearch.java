package com.baidu.mapapi.search.route;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.Places;
import com.baidu.mapapi.utils.DistanceUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the Baidu map SDK's route planning (not served here). A driving route follows a
 * street grid: along the meridian to the destination's latitude, then along the parallel, with a
 * waypoint every block of about 100 m, so a diagonal trip is longer than the straight line. The
 * grid covers only the surroundings (50 km) of the places in places.csv; elsewhere no route is
 * found. The result comes through the listener on the main thread, as the SDK answers.
 */
public class RoutePlanSearch {

    private static final double BLOCK = 100;
    private static final double COVERED = 50000;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGetRoutePlanResultListener listener;

    public static RoutePlanSearch newInstance() {
        return new RoutePlanSearch();
    }

    public void setOnGetRoutePlanResultListener(OnGetRoutePlanResultListener listener) {
        this.listener = listener;
    }

    public boolean drivingSearch(DrivingRoutePlanOption option) {
        LatLng from = option.from.location;
        LatLng to = option.to.location;
        List<DrivingRouteLine> lines = null;
        if (covered(from) && covered(to)) {
            LatLng corner = new LatLng(to.latitude, from.longitude);
            List<LatLng> wayPoints = new ArrayList<>();
            wayPoints.add(from);
            double distance = leg(from, corner, wayPoints) + leg(corner, to, wayPoints);
            DrivingRouteLine line = new DrivingRouteLine((int) Math.round(distance),
                    Collections.singletonList(new DrivingRouteLine.DrivingStep(wayPoints)));
            lines = Collections.singletonList(line);
        }
        DrivingRouteResult result = new DrivingRouteResult(lines);
        handler.post(() -> {
            if (listener != null) listener.onGetDrivingRouteResult(result);
        });
        return true;
    }

    private static boolean covered(LatLng point) {
        Places.Place nearest = Places.nearest(point);
        return nearest != null && DistanceUtil.getDistance(point, nearest.location) <= COVERED;
    }

    /** Adds the block corners after start up to end, and answers the leg's length. */
    private static double leg(LatLng start, LatLng end, List<LatLng> wayPoints) {
        double length = DistanceUtil.getDistance(start, end);
        int blocks = (int) Math.ceil(length / BLOCK);
        for (int k = 1; k <= blocks; k++) {
            wayPoints.add(new LatLng(start.latitude + (end.latitude - start.latitude) * k / blocks,
                    start.longitude + (end.longitude - start.longitude) * k / blocks));
        }
        return length;
    }
}
