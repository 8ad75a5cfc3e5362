/*
 * Tests VillageActivity over JSON under Cost_Calculator/Villages built by the village helper,
 * reading results from RecyclerView rows and the error panel. A search result is shown by opening
 * the screen with an Intent that carries a search extra, so the search test opens three screens
 * from three intents. The range test uses villages 1 to 520 plus 600 to show where the last
 * spinner entry stops. Lifecycle checks compare Query.attachedListeners before opening and after
 * destroying.
 */
package com.zennetix.freespins_coins

import android.content.Intent
import android.view.View
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.database.Query
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Village cost calculator: ranges, search, reload and the details screen. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h2000dp")
class VillageActivityTest : AppTest() {
    /**
     * Coins go in as a JSON string and the factor as a number, with defaults of 1000 and 100.
     */
    private fun village(number: Int, coins: String = "1000", factor: Int = 100) =
        """"v$number":{"Village_Number":$number,"Village_Name_EN":"Village $number","Village_Coins":"$coins","Village_Factor":$factor}"""

    private fun start(intent: Intent? = null) =
        Robolectric.buildActivity(VillageActivity::class.java, intent).setup().also { idle(3100) }

    private fun open(intent: Intent? = null): VillageActivity = start(intent).get()

    private fun choose(activity: VillageActivity, position: Int) {
        activity.findViewById<Spinner>(R.id.spinner).setSelection(position)
        idle(100)
    }

    private fun text(row: View, id: Int) = row.findViewById<TextView>(id).text.toString()

    /**
     * Works only for laid-out positions; the tall w360dp-h2000dp configuration keeps the few rows
     * used here on screen.
     */
    private fun row(activity: VillageActivity, position: Int) =
        activity.recyclerView.findViewHolderForAdapterPosition(position)!!.itemView

    /** A range lists its villages with coins times factor; more costs opens the details with the cost shares. */
    @Test
    fun rangeListsVillagesAndMoreCostsOpensDetails() {
        database("""{"Cost_Calculator":{"Villages":{${village(5)},${village(150, "4000000", 50)},${village(250)}}}}""")
        val activity = open()
        // Position 3 covers numbers 100 to 199, so of villages 5, 150 and 250 only 150 is listed.
        choose(activity, 3)

        assertEquals(1, activity.recyclerView.adapter!!.itemCount)
        val row = row(activity, 0)
        assertEquals("Village 150", text(row, R.id.villagename))
        assertEquals("150", text(row, R.id.villagenumber))
        // 4000000 coins at factor 50 give 4000000 × 50 / 100 = 2000000, shown as 2 M.
        assertEquals("2 M", text(row, R.id.villagecoins))

        row.findViewById<View>(R.id.morecosts).performClick()
        idle()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(VillageDetailsActivity::class.java.name, started.component!!.className)
        val details = Robolectric.buildActivity(VillageDetailsActivity::class.java, started).setup().get()
        assertEquals("Village 150 (village 150)", details.findViewById<TextView>(R.id.name).text.toString())
        // The details start from the raw 4 M, not the factored 2 M. Off that, 20% gives 3.2 M, 25%
        // gives 3 M, 30% 2.8 M, 40% 2.4 M and 22% 3.12 M, while 2.633 M is roughly 34% off.
        assertEquals(
            "Total cost: 4 M\nWith 20% discount: 3.2 M\nWith 25% discount: 3 M\nWith 30% discount: 2.8 M\n" +
                "With 40% discount: 2.4 M\nWith 22% discount: 3.12 M\nWith about 34% discount: 2.633 M",
            details.findViewById<TextView>(R.id.costs).text.toString()
        )
    }

    /** A submitted search opens the screen for that number; a missing number shows the error panel, and reload starts anew. */
    @Test
    fun searchFindsVillageOrShowsErrorAndReloadStartsAnew() {
        database("""{"Cost_Calculator":{"Villages":{${village(5)},${village(150)}}}}""")
        val activity = open()
        // Submitting with true starts a new VillageActivity that carries the query as the search
        // extra.
        activity.findViewById<SearchView>(R.id.searchView).setQuery("150", true)
        val search = shadowOf(activity).nextStartedActivity
        assertEquals("150", search.getStringExtra("search"))

        val found = open(search)
        assertEquals(1, found.recyclerView.adapter!!.itemCount)
        assertEquals("150", text(row(found, 0), R.id.villagenumber))
        assertEquals(View.GONE, found.error.visibility)

        val missing = open(Intent(activity, VillageActivity::class.java).putExtra("search", "7"))
        assertEquals(View.VISIBLE, missing.error.visibility)
        assertEquals(View.GONE, missing.recyclerView.visibility)
        assertEquals("No village was found for 7.", missing.errorsearchtext.text.toString())
        // Eleven digits exceed Int's 2147483647, and such a number still ends on the error panel.
        val tooLong = open(Intent(activity, VillageActivity::class.java).putExtra("search", "99999999999"))
        assertEquals(View.VISIBLE, tooLong.error.visibility)

        missing.findViewById<View>(R.id.reload).performClick()
        val reload = shadowOf(missing).nextStartedActivity
        assertEquals(VillageActivity::class.java.name, reload.component!!.className)
        // The restart carries no extras at all, so the search is dropped.
        assertEquals(null, reload.extras)
        assertTrue(missing.isFinishing)
    }

    /** Choosing entries and pulling to refresh keep one adapter listening beside the Villages listener; closing detaches both. */
    @Test
    fun choosingAndRefreshingKeepOneAdapterAndClosingDetachesAll() {
        database("""{"Cost_Calculator":{"Villages":{${village(5)},${village(150)}}}}""")
        val before = Query.attachedListeners
        val screen = start()
        for (position in listOf(1, 2, 3)) choose(screen.get(), position)
        pullToRefresh(screen.get().swipeRefreshLayout)
        // The count is still only 2 above the start after three entries and a refresh, so each
        // choice replaces the adapter's listener rather than adding another.
        assertEquals(before + 2, Query.attachedListeners)
        screen.pause().stop().destroy()
        assertEquals(before, Query.attachedListeners)
    }

    /** Each spinner entry queries its Village_Number range; the last one ends at the number of villages, not the highest number. */
    @Test
    fun spinnerEntriesQueryTheirRanges() {
        // 521 records: 1 to 520, and a lone 600 above that count.
        val villages = ((1..520) + 600).joinToString(",") { village(it) }
        database("""{"Cost_Calculator":{"Villages":{$villages}}}""")
        val activity = open()
        // Each pair is the first number and the row count. Entry 1 lists all 521 from 1, entry 2
        // covers 1 to 99, and entries 3 to 6 hold a hundred each. Entry 7 starts at 500 and stops
        // at 521, so only 500 to 520 appear and 600 is left out.
        val expected = mapOf(1 to (1 to 521), 2 to (1 to 99), 3 to (100 to 100), 4 to (200 to 100),
            5 to (300 to 100), 6 to (400 to 100), 7 to (500 to 21))
        for ((position, firstAndCount) in expected) {
            choose(activity, position)
            val adapter = activity.recyclerView.adapter!!
            assertEquals("entry $position", firstAndCount, text(row(activity, 0), R.id.villagenumber).toInt() to adapter.itemCount)
        }
        // The heading takes the 521 count as its upper bound.
        assertEquals("Villages 500 – 521", activity.headtext.text.toString())
    }
}
