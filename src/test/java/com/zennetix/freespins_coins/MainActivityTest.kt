/*
 * Builds MainActivity over a Configuration JSON and a set of Settings booleans, then checks what
 * it starts and shows. open() clicks a card and returns the next started intent. latestDialog()
 * reads the most recent SweetAlertDialog, so each check must follow the click that raised its
 * dialog.
 */
package com.zennetix.freespins_coins

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import cn.pedant.SweetAlert.SweetAlertDialog
import com.google.firebase.database.Query
import com.google.firebase.messaging.FirebaseMessaging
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

/** The main screen: its cards, the database configuration, the Settings preferences, back and the menu. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest : AppTest() {
    private fun main(configuration: String = "{}", settings: Map<String, Boolean> = emptyMap()): MainActivity {
        database("""{"Configuration": $configuration}""")
        val editor = RuntimeEnvironment.getApplication().getSharedPreferences("Settings", 0).edit()
        settings.forEach { (key, value) -> editor.putBoolean(key, value) }
        editor.commit()
        // The Settings are committed before the activity is built, so onCreate already sees them.
        // The 100 ms idle lets the configuration arrive.
        return Robolectric.buildActivity(MainActivity::class.java).setup().get().also { idle(100) }
    }

    private fun MainActivity.open(card: Int): Intent {
        findViewById<View>(card).performClick()
        return shadowOf(this).nextStartedActivity
    }

    private fun latestDialog() = ShadowDialog.getLatestDialog() as SweetAlertDialog

    /** Each card opens its screen; coins and spins open their section; trade chat opens its dialog. */
    @Test
    fun cardsOpenTheirScreens() {
        val main = main()
        val screens = mapOf(
            R.id.coins to FreeSpinsActivity::class.java, R.id.spins to FreeSpinsActivity::class.java,
            R.id.appsettings to SettingsActivity::class.java, R.id.info to InfoActivity::class.java,
            R.id.moreapps to MoreAppsActivity::class.java, R.id.privacy to PrivacyActivity::class.java,
            R.id.village to VillageActivity::class.java
        )
        // Each card is clicked in turn, and each click takes the one intent it started.
        val started = screens.mapValues { (card, _) -> main.open(card) }
        screens.forEach { (card, screen) -> assertEquals(screen.name, started.getValue(card).component!!.className) }
        assertEquals("Coins", started.getValue(R.id.coins).getStringExtra("SpinSection"))
        assertEquals("Spins", started.getValue(R.id.spins).getStringExtra("SpinSection"))
        main.findViewById<View>(R.id.tradechat).performClick()
        // Trade chat opens a dialog rather than a screen.
        assertEquals(main.getString(R.string.cardmain11), latestDialog().titleText)
    }

    /** The share card starts a chooser whose text holds the share description and the store link. */
    @Test
    fun shareCardStartsChooser() {
        val main = main()
        val chooser = main.open(R.id.shareus)
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val text = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        // The text is trimmed before comparing; inside it, two spaces separate the share
        // description from the store link.
        assertEquals("${main.getString(R.string.sharedescription)}  https://play.google.com/store/apps/details?id=com.zennetix.freespins_coins", text.trim())
    }

    /** ShowSpeeder picks the speeder card's screen, the season card counts down or hides, the popup shows only for another version. */
    @Test
    fun configurationDrivesSpeederSeasonAndUpdatePopup() {
        // Versionsname 1.0 must count as the running version, so no popup appears. A season end of
        // 1000 epoch seconds is long past, so the season card hides.
        val current = main("""{"Free_Spins_App": {"ShowSpeeder": true, "ShowPopup": true, "Versionsname": "1.0"},
            "Saison_Events": {"Saison_Events_Timer": "1000"}}""")
        assertNull(ShadowDialog.getLatestDialog())
        assertEquals(View.GONE, current.saisontimercardview.visibility)
        assertEquals(SpeederActivity::class.java.name, current.open(R.id.speeder).component!!.className)

        // The end is now plus 2 days, 3 hours and 30 minutes in seconds: (51 × 60 + 30) × 60 =
        // 185400. Only the days and hours are checked, since time passes before the text is read.
        val end = System.currentTimeMillis() / 1000 + ((2 * 24 + 3) * 60 + 30) * 60
        val other = main("""{"Free_Spins_App": {"ShowSpeeder": false, "ShowPopup": true, "Versionsname": "2.0"},
            "Saison_Events": {"Saison_Events_Timer": "$end"}}""")
        // Version 2.0 differs from the running one, so the update popup shows.
        assertEquals(other.getString(R.string.updateavaiable), latestDialog().titleText)
        assertEquals(View.VISIBLE, other.saisontimercardview.visibility)
        val timer = other.saisontimer.text.toString()
        assertTrue(timer, timer.startsWith("Season ends in: 2 days 3 h "))
        // With ShowSpeeder false, the speeder card opens the coins section instead of
        // SpeederActivity.
        val coins = other.open(R.id.speeder)
        assertEquals(FreeSpinsActivity::class.java.name, coins.component!!.className)
        assertEquals("Coins", coins.getStringExtra("SpinSection"))
    }

    /** Closing the main screen stops the season countdown and detaches the configuration listener. */
    @Test
    fun closingStopsTheCountdownAndDetachesTheListener() {
        // A season end one hour ahead keeps the countdown running.
        database("""{"Configuration": {"Saison_Events": {"Saison_Events_Timer": "${System.currentTimeMillis() / 1000 + 3600}"}}}""")
        val before = Query.attachedListeners
        val screen = Robolectric.buildActivity(MainActivity::class.java).setup()
        idle(100)
        assertEquals(before + 1, Query.attachedListeners)
        screen.pause().stop().destroy()
        // The text is cleared after destroy and the looper is run. A countdown that was still
        // running would write it again.
        screen.get().saisontimer.text = ""
        idle(100)
        assertEquals("", screen.get().saisontimer.text.toString())
        assertEquals(before, Query.attachedListeners)
    }

    /** The privacy card's colour follows ReadPrivacy and the three push topics follow their switches. */
    @Test
    fun settingsDrivePrivacyColourAndPushTopics() {
        // ReadPrivacy true gives the privacy card its read colour. Only the two switched-on topics
        // are expected.
        val read = main(settings = mapOf("ReadPrivacy" to true, "PushNotification" to true,
            "PushNotificationSpeeder" to false, "PushNotificationAppUpdate" to true))
        assertEquals(ContextCompat.getColor(read, R.color.cardview12), (read.findViewById<View>(R.id.colorprivacy).background as ColorDrawable).color)
        assertEquals(setOf("freespins", "spinsappupdate"), FirebaseMessaging.getInstance().topics)

        val unread = main(settings = mapOf("ReadPrivacy" to false, "PushNotification" to false,
            "PushNotificationSpeeder" to true, "PushNotificationAppUpdate" to false))
        assertEquals(ContextCompat.getColor(unread, R.color.cardviewerror), (unread.findViewById<View>(R.id.colorprivacy).background as ColorDrawable).color)
        // The second screen turns all three switches the other way, so the earlier two topics must
        // be dropped and only the speeder topic remains.
        assertEquals(setOf("cmspeeder"), FirebaseMessaging.getInstance().topics)
    }

    /** Back on the task root asks to quit instead of closing; each options menu item opens its dialog. */
    @Test
    fun backAndMenuItemsOpenTheirDialogs() {
        val main = main()
        // Back on the task root shows the quit question, and the activity must not be finishing.
        main.onBackPressedDispatcher.onBackPressed()
        assertEquals(main.getString(R.string.surequit), latestDialog().contentText)
        assertFalse(main.isFinishing)

        val menu = main.findViewById<Toolbar>(R.id.toolbar).menu
        // Each toolbar item must be handled, returning true, and open a dialog with its own title.
        mapOf(
            R.id.startMenuDiscord to R.string.cardmain14, R.id.startMenuSupport to R.string.cardmain7,
            R.id.startMenuHomepage to R.string.toolbar2, R.id.startMenuCMF to R.string.cardmain9
        ).forEach { (item, title) ->
            assertTrue(menu.performIdentifierAction(item, 0))
            assertEquals(main.getString(title), latestDialog().titleText)
        }
    }
}
