package common.base.data.trace.correct

import cn.seldenor.lpublic.data.socket.Locations
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.utils.DistanceUtil

/**
 * Corrects a recorded track (times in seconds): drops the drift points that could only be reached
 * faster than a car drives from the last kept point, then smooths the inner points with the mean of
 * each point and its two neighbours. Answers null when fewer than two points are left.
 */
class TrackCorrector {

    /**
     * Points should come in time order: an earlier time gives a negative gap, which counts as one
     * second.
     */
    fun correct(track: ArrayList<Locations.Location>): MutableList<Locations.Location>? {
        val kept = ArrayList<Locations.Location>()
        for (point in track) {
            val last = kept.lastOrNull()
            // Speed is taken from the last kept point, so a dropped drift point is never the base
            // for the next one.
            if (last == null || speed(last, point) <= MAX_SPEED) kept.add(point)
        }
        if (kept.size < 2) return null
        // Both ends stay as they are. For example, middle lngs 116.4, 116.4002, 116.4 give 116.4 +
        // 0.0002 / 3.
        return kept.mapIndexedTo(ArrayList()) { i, point ->
            if (i == 0 || i == kept.size - 1) point
            else Locations.Location((kept[i - 1].lat + point.lat + kept[i + 1].lat) / 3,
                (kept[i - 1].lng + point.lng + kept[i + 1].lng) / 3, point.time)
        }
    }

    /** Metres per second from a to b; points within the same second count as one second apart. */
    private fun speed(a: Locations.Location, b: Locations.Location): Double =
        DistanceUtil.getDistance(LatLng(a.lat, a.lng), LatLng(b.lat, b.lng)) / maxOf(1L, b.time - a.time)

    companion object {
        // The fastest plausible car, in m/s, the same bound the mileage manager puts on a point's speed.
        private const val MAX_SPEED = 40.0
    }
}
