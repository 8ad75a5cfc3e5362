/*
 * Tests SpeederActivity against JSON under a Speeder node, whose three child nodes are selected by
 * spinner positions 0, 1 and 2. Rows are read by forcing a full layout of the RecyclerView and
 * collecting its SpeederAdapter view holders. Their textViews hold name, date, size and running
 * number in that order. Every test but the info-dialog one first stores speederInfoText true, so
 * that dialog stays out of the way.
 */
package com.zennetix.freespins_coins

import android.content.Context
import android.view.View
import android.widget.Spinner
import androidx.recyclerview.widget.RecyclerView
import cn.pedant.SweetAlert.SweetAlertDialog
import com.zennetix.freespins_coins.adapter.SpeederAdapter
import com.google.firebase.database.Query
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** Speeder: SpeederActivity's three categories, the download dialog and the first-time info dialog. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h2000dp")
class SpeederActivityTest : AppTest() {
    private val app = RuntimeEnvironment.getApplication()
    private val settings get() = app.getSharedPreferences("Settings", Context.MODE_PRIVATE)

    /**
     * Returns the controller rather than the activity, so a test can drive the lifecycle on to
     * destroy. The 3100 idle runs before either is seen, which the info-dialog test relies on to
     * find the dialog shown after the preloader.
     */
    private fun start() = Robolectric.buildActivity(SpeederActivity::class.java).setup().also { idle(3100) }

    private fun open(): SpeederActivity = start().get()

    private fun rows(activity: SpeederActivity): List<SpeederAdapter.DatabaseViewholder> {
        val list = activity.recyclerView
        // The list gets an exact 1080 by 20000 pixel size and is laid out by hand so every adapter
        // position has a bound view holder. A position left unlaid would come back null, and the
        // cast would throw.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 20000)
        return (0 until list.adapter!!.itemCount).map {
            list.findViewHolderForAdapterPosition(it) as SpeederAdapter.DatabaseViewholder
        }
    }

    private fun names(activity: SpeederActivity) = rows(activity).map { it.textViews[0]!!.text.toString() }

    private fun confirm(dialog: SweetAlertDialog) {
        dialog.findViewById<View>(cn.pedant.SweetAlert.R.id.confirm_button).performClick()
        idle()
    }

    /** Each spinner position lists its node by Name; the choice is stored and reselected; download opens the link. */
    @Test
    fun categoriesListTheirNodesAreRememberedAndDownloadOpensTheLink() {
        settings.edit().putBoolean("speederInfoText", true).commit()
        database("""{"Speeder": {
            "Coinmaster_Amazon": {"1": {"Name": "Amazon B", "Link": "https://a.example/b"}, "2": {"Name": "Amazon A"}},
            "Coinmaster_Google": {"1": {"Name": "Google", "Link": "https://g.example"}},
            "Speeder_Launcher": {"1": {"Name": "Launcher", "Date": "09.12.2026", "Size": "8 MB", "Link": "https://l.example"}}}}""")
        val first = open()
        // Keys 1 and 2 hold Amazon B and Amazon A, yet the list reads A then B, so rows follow
        // Name rather than key.
        assertEquals(listOf("Amazon A", "Amazon B"), names(first))
        val spinner = first.findViewById<Spinner>(R.id.spinner)
        spinner.setSelection(1)
        idle(100)
        assertEquals(listOf("Google"), names(first))
        spinner.setSelection(2)
        idle(100)
        // Position 2 is stored under LoadUserSpeederSpinnerData, which the second open reads back
        // to reselect the launcher category.
        assertEquals(2, app.getSharedPreferences("UserSpeederData", Context.MODE_PRIVATE).getInt("LoadUserSpeederSpinnerData", 0))

        val activity = open()
        assertEquals(2, activity.findViewById<Spinner>(R.id.spinner).selectedItemPosition)
        val row = rows(activity).single()
        // The fourth text is the row's running number, 1 for the only row.
        assertEquals(listOf("Launcher", "09.12.2026", "8 MB", "1"), row.textViews.map { it!!.text.toString() })
        row.downloadapp.performClick()
        idle()
        // Download first shows a dialog; the link is opened only after its confirm, as the started
        // intent's data.
        confirm(ShadowDialog.getLatestDialog() as SweetAlertDialog)
        assertEquals("https://l.example", shadowOf(activity).nextStartedActivity.dataString)
    }

    /** Switching categories and pulling to refresh keep one adapter and one results listener; closing detaches both. */
    @Test
    fun switchingAndRefreshingKeepOneListenerEachAndClosingDetachesThem() {
        settings.edit().putBoolean("speederInfoText", true).commit()
        database("""{"Speeder": {"Coinmaster_Google": {"1": {"Name": "Google"}}}}""")
        val before = Query.attachedListeners
        val screen = start()
        val spinner = screen.get().findViewById<Spinner>(R.id.spinner)
        for (position in listOf(1, 2, 1)) {
            spinner.setSelection(position)
            idle(100)
        }
        pullToRefresh(screen.get().swipeRefreshLayout)
        // Three switches and a refresh still leave exactly 2 more than before, so no pass adds a
        // listener without removing the previous one.
        assertEquals(before + 2, Query.attachedListeners)
        screen.pause().stop().destroy()
        assertEquals(before, Query.attachedListeners)
    }

    /** A record with Activated 0 is bound to a zero-size row and keeps its place in the numbering. */
    @Test
    fun aDeactivatedRecordTakesNoRoom() {
        settings.edit().putBoolean("speederInfoText", true).commit()
        database("""{"Speeder": {"Coinmaster_Amazon": {"1": {"Name": "A", "Activated": 0}, "2": {"Name": "B"}}}}""")
        val rows = rows(open())
        assertEquals(0, rows[0].itemView.height)
        assertEquals(0, rows[0].itemView.width)
        assertEquals(listOf("", "B"), rows.map { it.textViews[0]!!.text.toString() })
        // The fourth text view of B's row reads 2, not 1, even though the row before it is hidden.
        assertEquals("2", rows[1].textViews[3]!!.text.toString())
    }

    /** The info dialog shows after the preloader on every opening until its confirm stores speederInfoText. */
    @Test
    fun infoDialogShowsUntilConfirmed() {
        // No speederInfoText is stored here, so the dialog shows on this first open.
        open()
        val first = ShadowDialog.getLatestDialog() as SweetAlertDialog
        assertTrue(first.isShowing)
        assertEquals(app.getString(R.string.info_head_2), first.titleText)
        open()
        val second = ShadowDialog.getLatestDialog() as SweetAlertDialog
        // Since nothing was confirmed yet, the second open creates a new dialog instance.
        assertNotSame(first, second)
        confirm(second)
        assertTrue(settings.getBoolean("speederInfoText", false))
        assertFalse(second.isShowing)
        open()
        // The third open shows no new dialog, so the latest one is still the confirmed second.
        assertSame(second, ShadowDialog.getLatestDialog())
    }
}
