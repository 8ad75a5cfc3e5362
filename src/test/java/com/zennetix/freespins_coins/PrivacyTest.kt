/*
 * Drives the privacy screen under Robolectric. It builds and starts the screen, clicks close once,
 * then reads what that single click left behind: the stored flag, the next started activity and
 * the finishing state.
 */
package com.zennetix.freespins_coins

import android.content.Context
import android.widget.Button
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The privacy screen. */
@RunWith(RobolectricTestRunner::class)
class PrivacyTest : AppTest() {
    /** Close stores ReadPrivacy and opens the main screen. */
    @Test
    fun closeStoresReadPrivacyAndOpensMain() {
        val privacy = Robolectric.buildActivity(PrivacyActivity::class.java).setup().get()
        privacy.findViewById<Button>(R.id.close).performClick()
        // The default of false means this passes only if the click actually wrote true.
        assertTrue(privacy.getSharedPreferences("Settings", Context.MODE_PRIVATE).getBoolean("ReadPrivacy", false))
        assertEquals(MainActivity::class.java.name, shadowOf(privacy).nextStartedActivity.component!!.className)
        assertTrue(privacy.isFinishing)
    }
}
