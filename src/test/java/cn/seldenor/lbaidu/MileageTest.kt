package cn.seldenor.lbaidu

import android.content.Intent
import android.location.Location
import android.os.Bundle
import android.os.Looper
import cn.seldenor.lbaidu.util.mileageutil.MileageCalculationCoreManager
import cn.seldenor.lpublic.base.BaseApplication
import cn.seldenor.lpublic.data.socket.Locations
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.utils.DistanceUtil
import common.base.data.trace.correct.TrackCorrector
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MileageTest {

    private val app = RuntimeEnvironment.getApplication() as BaseApplication
    private val step = 0.0001 // about 11 m north

    @Before
    fun openDatabase() {
        // Opening it here creates the database before the first query or write.
        app.db.openHelper.writableDatabase
    }

    /** The manager as the order screen sets it up: correction and mileage on, a route remaining. */
    private fun manager(orderId: Int) = MileageCalculationCoreManager().apply {
        setContext(app)
        initRoutePlan()
        // 7 and 2 come back as the uploaded stroke's uid and type.
        setLocationServiceState(true, orderId, 7, 2)
        setGetPointState(true)
        setDistanceAndDuration(5000, 600)
    }

    private fun fix(lat: Double, lng: Double, speed: Float = 10f) = Location("gps").apply {
        latitude = lat
        longitude = lng
        this.speed = speed
        extras = Bundle().apply { putString("direction", "90") }
    }

    private fun written(orderId: Int) = runBlocking {
        // Holds the number of stored points and the order's distance. A counted fix changes both.
        app.db.bdLocationDao().queryTime(0, Long.MAX_VALUE).size to app.db.distanceDao().query(orderId)?.distance
    }

    /** Runs the main thread until [done], as the app's threads write meanwhile. */
    private fun await(done: () -> Boolean) {
        // Waits for at most 10 s.
        val end = System.currentTimeMillis() + 10000
        do {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        } while (!done() && System.currentTimeMillis() < end)
    }

    /**
     * Broadcasts a fix as the order screen does and lets the route answer arrive. For a fix that counts
     * towards [orderId], waits until its points and its distance are written, as fixes come seconds apart.
     */
    private fun send(fix: Location, orderId: Int? = null) {
        val before = orderId?.let { written(it) }
        app.sendBroadcast(Intent("bdnavlocation.action").putExtra("location", fix))
        // A skipped fix changes neither value, so passing its order id would wait out the full 10
        // s.
        await { before == null || written(orderId).let { it.first != before.first && it.second != before.second } }
    }

    private fun stored() = runBlocking { app.db.bdLocationDao().queryTime(0, Long.MAX_VALUE) }.map { it.latitude to it.longitude }

    private fun mileage(m: MileageCalculationCoreManager, orderId: Int): Double? {
        m.queryMileage(orderId)
        Thread.sleep(200)
        // Only the second answer is used, after 200 ms for the first call to load.
        return m.queryMileage(orderId)
    }

    private fun d(a: Pair<Double, Double>, b: Pair<Double, Double>) =
        DistanceUtil.getDistance(LatLng(a.first, a.second), LatLng(b.first, b.second))

    @Test
    fun fixesAreStoredMeasuredCorrectedAndDeleted() {
        val m = manager(12)
        // Five fixes about 11 m apart run north, then a jump goes north-east, then three more
        // fixes run north.
        val fixes = (0..4).map { 39.9 + it * step to 116.4 } + listOf(39.9025 to 116.4026) + (1..3).map { 39.9025 + it * step to 116.4026 }
        send(fix(fixes[0].first, fixes[0].second))
        // The first fix stores a point but no distance, so it waits only for the point.
        await { stored().isNotEmpty() }
        fixes.drop(1).forEach { send(fix(it.first, it.second), 12) }

        // The first fix starts the track, with no distance counted. The jump of about 300 m
        // is filled along the route round the block, with a waypoint every ~100 m.
        val previous = fixes[4]
        val corner = fixes[5].first to previous.second
        // The east leg of 0.0026 is split in thirds: 116.40086667 and 116.40173333.
        val route = listOf(previous, 39.9011 to 116.4, 39.9018 to 116.4, corner, 39.9025 to 116.40086667, 39.9025 to 116.40173333, fixes[5])
        val track = stored()
        // Compared at 1e-8 degrees, because the waypoint longitudes are rounded decimals.
        assertEquals((fixes.subList(0, 5) + route + fixes.subList(6, 9)).rounded(), track.rounded())

        val steps = (1..4).sumOf { d(fixes[it - 1], fixes[it]) } + (6..8).sumOf { d(fixes[it - 1], fixes[it]) }
        // The route counts in whole metres, while straight steps count exactly.
        val routeLength = Math.round(d(previous, corner) + d(corner, fixes[5]))
        // This detour is what makes the jump filled; a route no longer than the line leaves it
        // straight.
        assertTrue(routeLength > d(previous, fixes[5]) + 50)
        assertEquals(steps + routeLength, mileage(m, 12)!!, 0.01)

        val uploads = shadowOf(app).broadcastIntents.filter { it.action == "senddataaftercorrection.action" }
        assertEquals(1, uploads.size)
        // One upload, sent only to this package.
        assertEquals(app.packageName, uploads[0].`package`)
        // The class loader must know Locations before the parcelable can be read.
        uploads[0].setExtrasClassLoader(Locations::class.java.classLoader)
        val stroke = uploads[0].getParcelableExtra("stroke", Locations.LocationBean::class.java)!!
        assertEquals(listOf(40, 12, 7, 2), listOf(stroke.id, stroke.orderId, stroke.uid, stroke.type))
        val sent = stroke.data!!.location!!
        assertTrue(sent.size >= 3)
        // The upload carries the stored track, in order.
        sent.forEachIndexed { i, p -> assertEquals(track[i].first, p.lat, 1e-9); assertEquals(track[i].second, p.lng, 1e-9) }

        // a second jump: its waypoints come after the fixes before it
        send(fix(39.9048, 116.4052), 12)
        // Earlier points keep their places and the new ones are appended.
        assertEquals(track.rounded(), stored().take(track.size).rounded())

        m.deleteData()
        // Deletion runs off the main thread, so the test waits for it.
        await { stored().isEmpty() }
        assertEquals(emptyList<Pair<Double, Double>>(), stored())
        m.stop()
        // the order's tracking set up again reads the cleared cursor
        manager(12).also { send(fix(39.9, 116.4)) }.stop()
    }

    /**
     * Rounds to 1e-8 degrees so that floating noise in stored coordinates does not fail the
     * comparison.
     */
    private fun List<Pair<Double, Double>>.rounded() = map { Math.round(it.first * 1e8) to Math.round(it.second * 1e8) }

    @Test
    fun repeatedOrImplausibleFixesAreSkippedAndAStraightJumpCountsAsIs() {
        val m = manager(21)
        send(fix(39.9, 116.4))
        send(fix(39.9 + step, 116.4), 21)
        // This fix repeats the last kept position, so it is not stored.
        send(fix(39.9 + step, 116.4))
        // At 0.5 m/s the fix is skipped.
        send(fix(39.9 + 2 * step, 116.4, speed = 0.5f))
        // At 45 m/s the fix is over the 40 m/s bound and is skipped.
        send(fix(39.9 + 2 * step, 116.4, speed = 45f))
        // 300 m due north: the route is no longer than the line, so the fix is kept as it is.
        send(fix(39.9 + step + 0.0027, 116.4), 21)
        val kept = listOf(39.9 to 116.4, 39.9 + step to 116.4, 39.9 + step + 0.0027 to 116.4)
        assertEquals(kept, stored())
        assertEquals(d(kept[0], kept[1]) + d(kept[1], kept[2]), mileage(m, 21)!!, 0.01)
        m.stop()
    }

    @Test
    fun correctionDropsDriftAndSmoothsTheTrack() {
        val track = arrayListOf(Locations.Location(39.9, 116.4, 100), Locations.Location(39.9001, 116.4002, 101),
            Locations.Location(39.92, 116.4, 102), Locations.Location(39.9002, 116.4, 103))
        val corrected = TrackCorrector().correct(track)!!
        assertEquals(3, corrected.size)
        assertEquals(39.9001, corrected[1].lat, 1e-9)
        assertEquals(116.4 + 0.0002 / 3, corrected[1].lng, 1e-9)
        assertEquals(listOf(track[0], track[3]), listOf(corrected[0], corrected[2]))
        // 0.6° of latitude is about 67 km in one second, so only one point is left and the answer
        // is null.
        assertNull(TrackCorrector().correct(arrayListOf(track[0], Locations.Location(40.5, 116.4, 101))))
    }
}
