/*
 * Opens InfoActivity and checks its list through the spinner. Selecting a position scrolls the
 * list there, and the row's heading and images are read from the laid-out view. confirm() clicks a
 * row image, checks the dialog title, presses confirm and returns the next started intent, so the
 * Telegram and group rows are checked end to end.
 */
package com.zennetix.freespins_coins

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.view.View
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.pedant.SweetAlert.SweetAlertDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Info: the six sections, the spinner and the Telegram and group dialogs. */
@RunWith(RobolectricTestRunner::class)
class InfoActivityTest : AppTest() {
    private lateinit var activity: InfoActivity

    private fun open() {
        activity = Robolectric.buildActivity(InfoActivity::class.java).setup().get()
        idle(100)
    }

    private fun list() = activity.findViewById<RecyclerView>(R.id.listinfo)

    /**
     * Idles 100 ms after the selection so the scroll runs. The !! then fails if that position is
     * still not laid out.
     */
    private fun select(position: Int): View {
        activity.findViewById<Spinner>(R.id.spinner).setSelection(position)
        idle(100)
        return list().layoutManager!!.findViewByPosition(position)!!
    }

    private fun confirm(rowImage: View, title: String): Intent {
        rowImage.performClick()
        idle()
        val dialog = ShadowDialog.getLatestDialog() as SweetAlertDialog
        assertEquals(title, dialog.findViewById<TextView>(cn.pedant.SweetAlert.R.id.title_text).text.toString())
        dialog.findViewById<View>(cn.pedant.SweetAlert.R.id.confirm_button).performClick()
        return shadowOf(activity).nextStartedActivity
    }

    /** The spinner scrolls to each of the six sections; Telegram and group rows confirm before opening their links. */
    @Test
    fun sectionsSpinnerAndLinkDialogs() {
        open()
        val heads = listOf("Free spins and coins", "About the speeder", "Installing a speeder",
            "Village costs", "Telegram channel", "Community group")
        assertEquals(6, list().adapter!!.itemCount)
        // The last section starts off screen, so it only appears once the spinner selection
        // scrolls to it.
        assertNull(list().layoutManager!!.findViewByPosition(5))
        // Walks from the last section back to the first, so each selection has to scroll the list
        // again.
        for (position in 5 downTo 0) {
            assertEquals(heads[position], select(position).findViewById<TextView>(R.id.infoname).text.toString())
        }

        val telegram = confirm(select(4).findViewById(R.id.telegram), "Telegram")
        assertEquals(Intent.ACTION_VIEW, telegram.action)
        assertEquals("https://t.me/examplechannel", telegram.dataString)
        val group = confirm(select(5).findViewById(R.id.cmf), "Community Group")
        assertEquals("https://www.facebook.com/groups/examplegroup", group.dataString)
    }

    /** Without an app for the Telegram link its store page opens; cancel opens nothing. */
    @Test
    fun telegramFallsBackToStoreAndCancelOpensNothing() {
        // Only the store intent is made resolvable. With activity checking on, the Telegram link
        // itself fails to start, and the dialog must fall back to this store page.
        val store = Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=org.telegram.messenger"))
        val application = RuntimeEnvironment.getApplication()
        shadowOf(application.packageManager).addResolveInfoForIntent(store,
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "store"; name = "Store" } })
        shadowOf(application).checkActivities(true)
        open()
        assertEquals(store.dataString, confirm(select(4).findViewById(R.id.telegram), "Telegram").dataString)

        // The group dialog is cancelled this time, so no intent may be started.
        select(5).findViewById<View>(R.id.cmf).performClick()
        idle()
        ShadowDialog.getLatestDialog().findViewById<View>(cn.pedant.SweetAlert.R.id.cancel_button).performClick()
        assertNull(shadowOf(activity).nextStartedActivity)
    }
}
