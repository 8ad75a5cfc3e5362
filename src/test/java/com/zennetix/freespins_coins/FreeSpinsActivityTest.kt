/*
 * Drives FreeSpinsActivity under Robolectric. Each test writes spins as JSON under
 * Free_Spins/Free_Spins_Data, starts the screen with a SpinSection extra and reads the rows back
 * through their view holders. rows() lays the whole list out, and collect() clicks a row's button
 * and confirms the dialog. The tests then check the started intent, toasts and the LinkId entries
 * in the Settings preferences.
 */
package com.zennetix.freespins_coins

import android.content.Context
import android.content.Intent
import android.text.Html
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import cn.pedant.SweetAlert.SweetAlertDialog
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.zennetix.freespins_coins.adapter.FreeSpinsAdCallback
import com.zennetix.freespins_coins.adapter.FreeSpinsAdapter
import com.google.firebase.database.Query
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/** Free spins and coins: FreeSpinsActivity's lists, collecting a link, and the date headers. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h2000dp")
class FreeSpinsActivityTest : AppTest() {
    private val app = RuntimeEnvironment.getApplication()
    private val settings get() = app.getSharedPreferences("Settings", Context.MODE_PRIVATE)
    /**
     * This is the promotion deep link the screen is expected to open for spin 5, whose share link
     * carries campaign camp5.
     */
    private val link5 = "coinmaster://promotions?af_deeplink=true@campaign=camp5&media_source=FB_PAGE"

    /**
     * Builds one JSON member keyed by key. The link's campaign is camp plus id, and the default
     * timestamp is fixed so the date and time texts can be compared through date().
     */
    private fun spin(key: Int, id: Int, image: Int, name: String, time: Long = 1797067800000) =
        """"$key": {"Spin_ID": $id, "Spin_Image": $image, "Spin_Name": "$name",
            "Spin_Link": "https://spins.example/share?c=camp$id", "Spin_Timestamp": $time}"""

    private fun start(section: String, vararg spins: String) = run {
        database("""{"Free_Spins": {"Free_Spins_Data": {${spins.joinToString()}}}}""")
        val intent = Intent(app, FreeSpinsActivity::class.java).putExtra("SpinSection", section)
        // Runs 3100 ms of main-looper time so posted and delayed work has run before any row is
        // read. The controller is returned so a test can drive the lifecycle.
        Robolectric.buildActivity(FreeSpinsActivity::class.java, intent).setup().also { idle(3100) }
    }

    private fun open(section: String, vararg spins: String): FreeSpinsActivity = start(section, *spins).get()

    private fun rows(activity: FreeSpinsActivity): List<FreeSpinsAdapter.DatabaseViewholder> {
        val list = activity.findViewById<RecyclerView>(R.id.listspins)
        // An exact 1080 by 20000 size lays every row out at once. An off-screen row would have no
        // view holder, and the cast below would then fail.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 20000)
        return (0 until list.adapter!!.itemCount).map {
            list.findViewHolderForAdapterPosition(it) as FreeSpinsAdapter.DatabaseViewholder
        }
    }

    private fun collect(row: FreeSpinsAdapter.DatabaseViewholder) {
        row.download.performClick()
        // Idles after the click so the dialog is showing, and again after confirm so its posted
        // work has run.
        idle()
        val dialog = ShadowDialog.getLatestDialog() as SweetAlertDialog
        assertTrue(dialog.isShowing)
        dialog.findViewById<View>(cn.pedant.SweetAlert.R.id.confirm_button).performClick()
        idle()
    }

    /**
     * Formats in the JVM's default locale and time zone, so the expected texts hold wherever the
     * test runs.
     */
    private fun date(time: Long, pattern: String) = SimpleDateFormat(pattern, Locale.getDefault()).format(Date(time))

    /** Spins lists Spin_Image 1 with name, date, time and number; a stored LinkId shows collected; collecting opens the link. */
    @Test
    fun spinsSectionListsSpinsAndCollectingOpensThePromotionLink() {
        // Committed before start, so spin 7 already counts as collected when its row binds.
        settings.edit().putInt("LinkId7", 7).commit()
        // Spin 6 has Spin_Image 2, so the Spins section leaves it out.
        val activity = open("Spins", spin(1, 5, 1, "Ten spins"), spin(2, 6, 2, "Coins"), spin(3, 7, 1, "Old spins"))
        val rows = rows(activity)
        assertEquals(listOf("Ten spins", "Old spins"), rows.map { it.textViews[0]!!.text.toString() })
        assertEquals(date(1797067800000, "dd.MM.yyyy"), rows[0].textViews[1]!!.text.toString())
        assertEquals(date(1797067800000, "HH:mm:ss"), rows[0].textViews[2]!!.text.toString())
        // The fourth text is the row number, which is the position plus one.
        assertEquals(listOf("1", "2"), rows.map { it.textViews[3]!!.text.toString() })
        assertEquals(listOf(app.getString(R.string.collect), app.getString(R.string.allreadycollect)),
            rows.map { it.download.text.toString() })

        collect(rows[0])
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals(link5, started.dataString)
        // Collecting stores LinkId5 with the Spin_ID as its value.
        assertEquals(5, settings.getInt("LinkId5", 0))
    }

    /** Coins lists Spin_Image 2 and up, a link without a campaign too; a query without results shows the no-results card instead of the list. */
    @Test
    fun coinsSectionListsImagesTwoAndUpAndNoResultsShowsTheCard() {
        // This entry has no timestamp and no campaign in its link, yet it must still be listed.
        val plain = """"4": {"Spin_ID": 4, "Spin_Image": 2, "Spin_Name": "Plain", "Spin_Link": "https://spins.example/share"}"""
        val coins = open("Coins", spin(1, 1, 1, "Spins"), spin(2, 2, 2, "Coins"), spin(3, 3, 3, "Chest"), plain)
        // The image-1 spin is left out. The expected order follows ascending Spin_Image, with the
        // two image-2 rows in key order.
        assertEquals(listOf("Coins", "Plain", "Chest"), rows(coins).map { it.textViews[0]!!.text.toString() })
        assertEquals(View.GONE, coins.cardviewnoresults.visibility)

        // Only an image-1 spin is present, so the Coins query finds nothing.
        val empty = open("Coins", spin(1, 1, 1, "Spins"))
        assertEquals(View.VISIBLE, empty.cardviewnoresults.visibility)
        assertEquals(View.GONE, empty.findViewById<View>(R.id.listspins).visibility)
    }

    /** Without an app for the promotion link, collecting shows a toast and stores no LinkId. */
    @Test
    fun collectingWithoutTheGameShowsAToastAndStoresNothing() {
        // With activity checking on, starting an intent that no activity resolves throws, and that
        // is the path that shows the toast.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true)
        val activity = open("Spins", spin(1, 5, 1, "Ten spins"))
        collect(rows(activity)[0])
        assertEquals(app.getString(R.string.toast_message_freespins_1), ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(activity).nextStartedActivity)
        assertEquals(0, settings.getInt("LinkId5", 0))
    }

    /** With an interstitial loaded, collecting shows it first; the dialog after it opens the link. */
    @Test
    fun withAnAdTheCollectDialogFollowsTheAdAndOpensTheLink() {
        // Makes interstitial loads succeed in this test; AppTest turns it off again afterwards.
        InterstitialAd.testFill = true
        val activity = open("Spins", spin(1, 5, 1, "Ten spins"))
        val row = rows(activity)[0]
        // Idles after binding so the ad load has finished before the row is clicked.
        idle()
        val ad = (activity.findViewById<RecyclerView>(R.id.listspins).adapter as FreeSpinsAdapter).mInterstitialAd!!
        collect(row)
        // The ad carries the adapter's callback, and collecting still opens link5 and stores
        // LinkId5.
        assertTrue(ad.fullScreenContentCallback is FreeSpinsAdCallback)
        assertEquals(link5, shadowOf(activity).nextStartedActivity.dataString)
        assertEquals(5, settings.getInt("LinkId5", 0))
    }

    /** Pulling to refresh keeps one adapter listening; closing the screen detaches every listener it attached. */
    @Test
    fun refreshingKeepsOneListenerAndClosingDetachesAll() {
        // The attached-listener count is global, so it is compared with its value from before this
        // screen opened.
        val before = Query.attachedListeners
        val screen = start("Spins", spin(1, 5, 1, "Ten spins"))
        repeat(2) { pullToRefresh(screen.get().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)) }
        // After two refreshes the count must be exactly two above where it started.
        assertEquals(before + 2, Query.attachedListeners)
        // Running pause, stop and destroy must bring the count back to its starting value.
        screen.pause().stop().destroy()
        assertEquals(before, Query.attachedListeners)
    }

    /** Row 0 and the first row of each of today, yesterday, 2 and 3 days back get a dated header; the row after the 3-day rows gets the old-spins text, whatever order the rows are bound in. */
    @Test
    fun dateHeadersFollowTheDaysBack() {
        fun daysBack(n: Int) = Calendar.getInstance().apply { add(Calendar.DATE, -n) }.timeInMillis
        // Two spins are from today, then one each from 1, 2, 3 and 4 days back, with keys and IDs
        // 1 to 6.
        val days = listOf(0, 0, 1, 2, 3, 4)
        val activity = open("Spins", *days.mapIndexed { i, n -> spin(i + 1, i + 1, 1, "S$i", daysBack(n)) }.toTypedArray())
        val rows = rows(activity)
        fun headers() = rows.map {
            if (it.datecardview.visibility == View.VISIBLE) it.textViews[4]!!.text.toString() else null
        }
        fun dated(n: Int) = Html.fromHtml(app.getString(R.string.actualspins, date(daysBack(n), "dd.MM.yyyy")), 0).toString()
        // Row 1 shares today with row 0 and gets no header. Row 5, four days back, gets the
        // old-spins text.
        val expected = listOf(dated(0), null, dated(1), dated(2), dated(3), app.getString(R.string.oldspins))
        assertEquals(expected, headers())
        val adapter = activity.findViewById<RecyclerView>(R.id.listspins).adapter as FreeSpinsAdapter
        // Binding every row again in reverse order, twice, must leave the same headers as the
        // first layout.
        repeat(2) { rows.reversed().forEach { adapter.onBindViewHolder(it, it.bindingAdapterPosition) } }
        assertEquals(expected, headers())
    }
}
