/*
 * Starts SplashScreenActivity with no active network and checks that it ends on the internet-check
 * dialog instead of handing over to the main screen. A real 1.5 second sleep and an idle both pass
 * before the checks, so real time and queued work have both moved on when the dialog is looked
 * for.
 */
package com.zennetix.freespins_coins

import android.net.ConnectivityManager
import cn.pedant.SweetAlert.SweetAlertDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The launch's error path. */
@RunWith(RobolectricTestRunner::class)
class SplashScreenTest : AppTest() {
    /** Without network the splash shows the internet-check dialog and never opens the main screen. */
    @Test
    fun noNetworkShowsInternetCheckAndStays() {
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        // A null active network is how the shadow reports that there is no connection.
        shadowOf(connectivity).setActiveNetworkInfo(null)
        val splash = Robolectric.buildActivity(SplashScreenActivity::class.java).setup().get()
        Thread.sleep(1500)
        idle(100)
        val dialog = ShadowDialog.getLatestDialog() as SweetAlertDialog
        assertTrue(dialog.isShowing)
        assertEquals(splash.getString(R.string.internetcheck_2), dialog.titleText)
        assertNull(shadowOf(splash).nextStartedActivity)
    }
}
