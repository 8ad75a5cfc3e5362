/*
 * Builds a screen that lists three other apps in a vertical RecyclerView. onCreate first sets up
 * the shared screen parts inherited from BaseActivity. It then calls initInfo, which checks each
 * package and builds one MoreAppsInfo entry for it: a launch intent with the open label if the app
 * is installed, or a store view intent with the download label if not. The finished list goes once
 * to MoreAppsAdapter and is never rebuilt, so install state is only read when the activity is
 * created.
 */
package com.zennetix.freespins_coins

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zennetix.freespins_coins.adapter.MoreAppsAdapter
import com.zennetix.freespins_coins.adapter.MoreAppsInfo

class MoreAppsActivity : BaseActivity() {
    /**
     * Kept only so it can be passed to setAdapter, and typed as any RecyclerView adapter.
     */
    private var adapter: RecyclerView.Adapter<*>? = null
    private lateinit var appshead: TextView
    private lateinit var apps: RecyclerView

    /**
     * Each of the three if/else blocks adds exactly one entry in either branch, so the list always
     * holds three items in this fixed order. Within a block, the name, description and fixed
     * number (1 to 3) are the same in both branches; only the button label, the intent and the
     * color string change.
     */
    private fun initInfo(): ArrayList<MoreAppsInfo> {
        val itemInfo =
            ArrayList<MoreAppsInfo>()
        var appName: String

        // Installed case: the intent from getLaunchIntentForPackage starts the app directly, and
        // it is paired with the open label and the color string shared by all installed branches.
        if (isAppInstalled("com.cm.help")) {
            val launchIntent =
                getPackageManager().getLaunchIntentForPackage("com.cm.help");
            appName =getString(R.string.moreapps_appname1)
            itemInfo.add(
                MoreAppsInfo(
                    appName,
                    getString(R.string.moreapps_description1),
                    getString(R.string.moreapps_open),
                    launchIntent,
                    1,
                    "#3A6728"
                )
            )
        } else {
            // Not installed case: an ACTION_VIEW intent on the store web URL, which the system can
            // send to a store app or a browser, paired with the download label and a second color
            // string.
            val uri = "https://play.google.com/store/apps/details?id=com.cm.help"
            val storeIntent =
                Intent(Intent.ACTION_VIEW, Uri.parse(uri))
            appName =getString(R.string.moreapps_appname1)
            itemInfo.add(
                MoreAppsInfo(
                    appName,
                    getString(R.string.moreapps_description1),
                    getString(R.string.moreapps_download),
                    storeIntent,
                    1,
                    "#4285f4"
                )
            )
        }
        if (isAppInstalled("com.gaming.mogo")) {
            val launchIntent =
                getPackageManager().getLaunchIntentForPackage("com.gaming.mogo");
            appName =getString(R.string.moreapps_appname2)
            itemInfo.add(
                MoreAppsInfo(
                    appName,
                    getString(R.string.moreapps_description2),
                    getString(R.string.moreapps_open),
                    launchIntent,
                    2,
                    "#3A6728"
                )
            )
        } else {
            val uri = "https://play.google.com/store/apps/details?id=com.gaming.mogo"
            val storeIntent =
                Intent(Intent.ACTION_VIEW, Uri.parse(uri))
            appName =getString(R.string.moreapps_appname2)
            itemInfo.add(
                MoreAppsInfo(
                    appName,
                    getString(R.string.moreapps_description2),
                    getString(R.string.moreapps_download),
                    storeIntent,
                    2,
                    "#4285f4"
                )
            )
        }
        if (isAppInstalled("com.zennetix.luxorblast")) {
            val launchIntent =
                getPackageManager().getLaunchIntentForPackage("com.zennetix.luxorblast");
            appName =getString(R.string.moreapps_appname3)
            itemInfo.add(
                MoreAppsInfo(
                    appName,
                    getString(R.string.moreapps_description3),
                    getString(R.string.moreapps_open),
                    launchIntent,
                    3,
                    "#3A6728"
                )
            )
        } else {
            val uri = "https://play.google.com/store/apps/details?id=com.zennetix.luxorblast"
            val storeIntent =
                Intent(Intent.ACTION_VIEW, Uri.parse(uri))
            appName =getString(R.string.moreapps_appname3)
            itemInfo.add(
                MoreAppsInfo(
                    appName,
                    getString(R.string.moreapps_description3),
                    getString(R.string.moreapps_download),
                    storeIntent,
                    3,
                    "#4285f4"
                )
            )
        }
        return itemInfo
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.moreapps)
        activityTransition()
        adViewBanner()
        backButtonPressedDispatcher()
        menuToolbar(getString(R.string.cardmain12), "");
        // The list is built before the views are looked up because it needs only the package
        // manager and string resources, not the inflated layout.
        val data = initInfo()
        apps = findViewById(R.id.listapps)
        appshead = findViewById(R.id.appshead)
        htmlText(appshead, getString(R.string.moreapps_head))
        // A RecyclerView needs a layout manager before it can measure and show any rows.
        apps.setLayoutManager(LinearLayoutManager(this))
        adapter = MoreAppsAdapter(data)
        apps.setAdapter(adapter)
    }

    /**
     * Inflates the back menu, and returning true lets the options menu be shown.
     */
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.back, menu)
        return true
    }
}
