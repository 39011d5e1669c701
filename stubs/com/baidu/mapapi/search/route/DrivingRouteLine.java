package com.baidu.mapapi.search.route;

import com.baidu.mapapi.model.LatLng;

import java.util.List;

/** Stand-in for the Baidu map SDK (not served here): one planned route, its length and steps. */
public class DrivingRouteLine {

    private final int distance;
    private final List<DrivingStep> allStep;

    DrivingRouteLine(int distance, List<DrivingStep> allStep) {
        this.distance = distance;
        this.allStep = allStep;
    }

    /** Length in metres. */
    public int getDistance() {
        return distance;
    }

    public List<DrivingStep> getAllStep() {
        return allStep;
    }

    public static class DrivingStep {
        private final List<LatLng> wayPoints;

        DrivingStep(List<LatLng> wayPoints) {
            this.wayPoints = wayPoints;
        }

        public List<LatLng> getWayPoints() {
            return wayPoints;
        }
    }
}
