/*
 * Runs the more-apps list twice with the same package manager. The first pass has none of the
 * three packages installed. The second pass comes after each package is registered with a launcher
 * activity. Each pass checks the row name, the button text and the intent a click starts.
 */
package com.zennetix.freespins_coins

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageInfo
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** More apps: each app offers open when installed and download otherwise. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h2000dp")
class MoreAppsActivityTest : AppTest() {
    /**
     * The app names and package names, in row order.
     */
    private val apps = listOf("Game Helper" to "com.cm.help", "Dice Rewards" to "com.gaming.mogo",
        "Luxor Blast" to "com.zennetix.luxorblast")

    /** Each row's button reads download and opens the store page, or, once the app is installed, open and launches it. */
    @Test
    fun eachAppOffersDownloadOrOpen() {
        val packageManager = shadowOf(RuntimeEnvironment.getApplication().packageManager)
        // A fresh activity is built on each pass, so the button texts are worked out again against
        // the current package state.
        for (installed in listOf(false, true)) {
            val activity = Robolectric.buildActivity(MoreAppsActivity::class.java).setup().get()
            idle(100)
            val list = activity.findViewById<RecyclerView>(R.id.listapps)
            assertEquals(3, list.adapter!!.itemCount)
            apps.forEachIndexed { position, (name, packageName) ->
                val row = list.layoutManager!!.findViewByPosition(position)!!
                assertEquals(name, row.findViewById<TextView>(R.id.appname).text.toString())
                val button = row.findViewById<Button>(R.id.downloadapp)
                button.performClick()
                val started = shadowOf(activity).nextStartedActivity
                if (installed) {
                    assertEquals("Open", button.text.toString())
                    assertEquals(ComponentName(packageName, "$packageName.Main"), started.component)
                } else {
                    assertEquals("Download", button.text.toString())
                    assertEquals(Intent.ACTION_VIEW, started.action)
                    assertEquals("https://play.google.com/store/apps/details?id=$packageName", started.dataString)
                }
            }
            for ((_, packageName) in apps) {
                packageManager.installPackage(PackageInfo().also { it.packageName = packageName })
                val main = ComponentName(packageName, "$packageName.Main")
                // A launcher filter on each package's Main activity lets the second pass resolve
                // and start that component.
                packageManager.addActivityIfNotPresent(main)
                packageManager.addIntentFilterForActivity(main,
                    IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
            }
        }
    }
}
