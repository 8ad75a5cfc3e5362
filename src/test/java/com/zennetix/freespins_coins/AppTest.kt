package com.zennetix.freespins_coins

import android.os.Looper
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.firebase.database.FirebaseDatabase
import org.junit.After
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

/** Base of the app's tests: feeds the database stand-in and resets the stand-ins' statics after each test. */
abstract class AppTest {
    @After
    fun resetStandIns() {
        // These statics outlive a single test. Without this reset, the next test would read this
        // test's database file and ad fill.
        FirebaseDatabase.clearInstanceForTest()
        System.clearProperty("firebase.database.file")
        InterstitialAd.testFill = false
    }

    /** The database holds this JSON from now on. */
    fun database(json: String) {
        // Each call makes a new file and repoints the property, so a second call within one test
        // replaces the database.
        val file = File.createTempFile("database", ".json")
        file.deleteOnExit()
        file.writeText(json)
        System.setProperty("firebase.database.file", file.path)
    }

    /** Runs the main looper for the given time, so that posted and delayed work runs. */
    fun idle(millis: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    /** Pulls to refresh, as the user's swipe does, and waits for the list to be rebuilt. */
    fun pullToRefresh(layout: SwipeRefreshLayout) {
        // mListener is private, so reflection reaches it. Calling onRefresh does what the swipe
        // triggers.
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (listener.get(layout) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        // Runs 1100 ms of looper time, so refresh work delayed by up to that long has finished
        // before the asserts.
        idle(1100)
    }
}
