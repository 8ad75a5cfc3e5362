/*
 * Exercises SettingsActivity through three SharedPreferences files (Settings, UserLanguageData and
 * UserSpeederData) and reads them back after each click or spinner selection. The helpers that
 * open the screen and change the language call idle before returning, so the assertions run only
 * after that idle. Seed values are written with commit() rather than apply(), so they are stored
 * before the activity is built. A language change is checked in storage and also by building
 * MainActivity from the intent the screen started.
 */
package com.zennetix.freespins_coins

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.util.Locale

/** Settings: language, push switches and clearing the app data. */
@RunWith(RobolectricTestRunner::class)
class SettingsActivityTest : AppTest() {
    /**
     * Reads from the application context, so the test sees the same stored values as the activity
     * under test.
     */
    private fun prefs(name: String) =
        RuntimeEnvironment.getApplication().getSharedPreferences(name, Context.MODE_PRIVATE)

    private fun open(): SettingsActivity {
        val activity = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        idle(100)
        return activity
    }

    private fun chooseLanguage(activity: SettingsActivity, position: Int) {
        activity.findViewById<Spinner>(R.id.spinner).setSelection(position)
        idle(100)
    }

    /** Choosing German stores "de" and reopens the main screen with its German texts. */
    @Test
    fun choosingLanguageStoresCodeAndReopensMainInThatLocale() {
        val activity = open()
        // Position 2 of the language spinner is expected to store "de"; position 0 is the
        // placeholder used in the next test.
        chooseLanguage(activity, 2)

        assertEquals("de", prefs("Settings").getString("Language", null))
        assertEquals(2, prefs("UserLanguageData").getInt("LoadUserLanguageSpinnerData", 0))
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(MainActivity::class.java.name, started.component!!.className)
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK, started.flags)
        assertTrue(activity.isFinishing)
        // Only create() is run, which is enough to inflate the layout so the German string can be
        // read from the first child of the coins group.
        val main = Robolectric.buildActivity(MainActivity::class.java, started).create().get()
        assertEquals("de", main.resources.configuration.locales[0].language)
        assertEquals("Gratis Münzen", (main.findViewById<ViewGroup>(R.id.coins).getChildAt(0) as TextView).text.toString())
    }

    /** A stored language is restored without restarting; the placeholder falls back to the device language and restarts. */
    @Test
    fun storedLanguageDoesNotRestartAndPlaceholderResetsLanguage() {
        prefs("UserLanguageData").edit().putInt("LoadUserLanguageSpinnerData", 2).commit()
        prefs("Settings").edit().putString("Language", "de").commit()
        val activity = open()
        // The stored position 2 is reselected on opening and nothing is started, so restoring a
        // value does not count as a new choice.
        assertEquals(2, activity.findViewById<Spinner>(R.id.spinner).selectedItemPosition)
        assertNull(shadowOf(activity).nextStartedActivity)

        chooseLanguage(activity, 0)
        // The expected value is whatever the default locale of the test JVM happens to be.
        assertEquals(Locale.getDefault().language, prefs("Settings").getString("Language", null))
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    /** The three switches store their values; clearing asks first, then empties the three files and reopens settings. */
    @Test
    fun switchesStoreValuesAndClearingAsksThenEmptiesPreferences() {
        prefs("UserSpeederData").edit().putInt("Category", 1).commit()
        prefs("UserLanguageData").edit().putInt("LoadUserLanguageSpinnerData", 3).commit()
        val activity = open()
        val keys = mapOf(R.id.pushmessageswitch1 to "PushNotification",
            R.id.pushmessageswitch2 to "PushNotificationSpeeder", R.id.pushmessageswitch3 to "PushNotificationAppUpdate")
        for ((id, key) in keys) {
            val switch = activity.findViewById<SwitchCompat>(id)
            // Each switch starts checked. The next read defaults to true, so a false there can
            // only come from a write.
            assertTrue(switch.isChecked)
            switch.performClick()
            assertFalse(key, prefs("Settings").getBoolean(key, true))
            switch.performClick()
            assertTrue(key, prefs("Settings").getBoolean(key, false))
        }

        activity.findViewById<View>(R.id.deletecachebutton).performClick()
        idle()
        // The value is still 3 after the click: nothing is cleared until the dialog's confirm
        // button is pressed.
        assertEquals(3, prefs("UserLanguageData").getInt("LoadUserLanguageSpinnerData", 0))
        ShadowDialog.getLatestDialog().findViewById<View>(cn.pedant.SweetAlert.R.id.confirm_button).performClick()
        idle()

        // After confirming, Settings holds only the Language key, rewritten with the device
        // language, while the other two files are left empty.
        assertEquals(mapOf("Language" to Locale.getDefault().language), prefs("Settings").all)
        assertTrue(prefs("UserLanguageData").all.isEmpty())
        assertTrue(prefs("UserSpeederData").all.isEmpty())
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(SettingsActivity::class.java.name, started.component!!.className)
        assertEquals(1, started.getIntExtra("DeleteCacheLanguage", 0))
        assertTrue(activity.isFinishing)
    }
}
