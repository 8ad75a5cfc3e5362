/*
 * Main menu screen that sends ten cards to other screens, a share sheet or a chat dialog, and lets
 * a "Configuration" node in Firebase Realtime Database drive a season countdown, the speeder
 * card's target and an update popup. onCreate finds the cards, registers the database listener,
 * the app-open observer on Q and newer, and the install-state listener, and onDestroy removes them
 * again. The countdown runs on the shared main-thread handler, and each database change clears
 * that handler before posting a fresh runnable. The order of the names array in onCreate fixes
 * which index each click handler uses.
 */
package com.zennetix.freespins_coins

import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.IntentSender
import android.content.SharedPreferences
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.Menu
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.RequiresApi
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ProcessLifecycleOwner
import cn.pedant.SweetAlert.SweetAlertDialog
import com.zennetix.freespins_coins.adapter.AppOpenManager
import com.google.android.gms.ads.MobileAds
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.google.firebase.ktx.Firebase
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class MainActivity : BaseActivity() {
    private lateinit var analytics: FirebaseAnalytics
    private var appOpenManager: AppOpenManager? = null
    private lateinit var colorprivacy: LinearLayout
    lateinit var saisontimer: TextView
    lateinit var saisontimercardview: CardView
    /**
     * Filled in onCreate in the order of the names array, so index 6 is the speeder card, whose
     * listener only the database callback sets.
     */
    private val cardViews = arrayOfNulls<CardView>(10)
    /**
     * Unix time in seconds kept as a string; "0" when the database has no timer, which the
     * countdown turns into the epoch.
     */
    var saisonEventsTimer = "0"
    /**
     * Shared by the countdown and onDestroy; removeCallbacksAndMessages(null) drops every pending
     * post on it, not only the countdown.
     */
    val handler = Handler(Looper.getMainLooper())
    private lateinit var reference: DatabaseReference
    /**
     * Kept so onDestroy can detach the same listener object that onCreate attached.
     */
    private lateinit var configurationListener: ValueEventListener

    private fun appsettings() {
        val appsettings = Intent(this, SettingsActivity::class.java)
        startActivity(appsettings)
    }

    /**
     * Opens the same activity as spins(); only the SpinSection extra differs, "Coins" here and
     * "Spins" there.
     */
    private fun coins() {
        val coins = Intent(this, FreeSpinsActivity::class.java)
        coins.putExtra("SpinSection", "Coins")
        startActivity(coins)
    }

    private fun info() {
        val info = Intent(this, InfoActivity::class.java)
        startActivity(info)
    }

    private fun moreapps() {
        val moreapps = Intent(this, MoreAppsActivity::class.java)
        startActivity(moreapps)
    }

    private fun privacy() {
        val privacy = Intent(this, PrivacyActivity::class.java)
        startActivity(privacy)
    }

    private fun shareus() {
        // FLAG_ACTIVITY_NEW_DOCUMENT lets the receiving app open as its own entry in recents.
        val shareus = Intent(Intent.ACTION_SEND).setType("text/plain")
            .addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT)
        // The link points to this app's own store page because it is built from the running
        // package name.
        val text =
            " ${resources.getString(R.string.sharedescription)}  https://play.google.com/store/apps/details?id=${application.packageName} ".trimIndent()
        shareus.putExtra(Intent.EXTRA_TEXT, text)
        // The chooser makes the user pick a target each time instead of using a saved default.
        startActivity(Intent.createChooser(shareus, "Share..."))
    }

    private fun speeder() {
        val speeder = Intent(this, SpeederActivity::class.java)
        startActivity(speeder)
    }

    private fun spins() {
        val spins = Intent(this, FreeSpinsActivity::class.java)
        spins.putExtra("SpinSection", "Spins")
        startActivity(spins)
    }

    private fun tradechat() {
        val toMessenger = Intent(Intent.ACTION_VIEW, Uri.parse("https://m.me/ch/ExampleChannel/"))

        // The dialog asks first, and only the confirm button leaves the app for the Messenger
        // link.
        SweetAlertDialog(this, SweetAlertDialog.CUSTOM_IMAGE_TYPE).apply {
            setCustomImage(R.mipmap.chat)
            setTitleText(getString(R.string.cardmain11))
            setContentText(getString(R.string.redirecttochannel))
            setCancelText(getString(R.string.cancel))
            setConfirmText(getString(R.string.ok))
            showCancelButton(true)
            setConfirmClickListener { dialog ->
                try {
                    startActivity(toMessenger)
                } catch (e: ActivityNotFoundException) {
                    // Messenger is missing, open its store page instead
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW, Uri.parse(
                                "http://play.google.com/store/apps/details?id=com.facebook.orca"
                            )
                        )
                    )
                }
                // Runs whether the Messenger link or its store fallback opened, so the dialog
                // always closes after confirm.
                dialog.cancel()
            }

            setCancelClickListener { dialog ->
                dialog.cancel()
            }
            // Showing a dialog on a finishing activity can throw a window token error, so it is
            // skipped then.
            if (!isFinishing) show()
        }
    }

    private fun village() {
        val village = Intent(this, VillageActivity::class.java)
        startActivity(village)
    }

    @RequiresApi(Build.VERSION_CODES.Q)
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.main)
        activityTransition()
        backButtonPressedDispatcher()
        adViewBanner()
        dsgov(this)
        googleAppRating()
        menuToolbar(getString(R.string.toolbar1), "")

        // The "Settings" preferences supply the privacy flag, the update popup toggle and the
        // three push topic toggles read below.
        val settings: SharedPreferences =
            this.getSharedPreferences("Settings", MODE_PRIVATE)
        // The countdown formats and then parses the target time with this pattern, which drops its
        // milliseconds.
        val datetime = SimpleDateFormat("dd.MM.yyyy - HH:mm:ss", Locale.getDefault())
        // onDestroy uses the same check, so appOpenManager is non-null there exactly when the
        // observer was added here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            appOpenManager = AppOpenManager(this)
            ProcessLifecycleOwner.get().lifecycle.addObserver(appOpenManager!!.defaultLifecycleObserver)
        }
        val names = arrayOf("coins", "spins", "appsettings", "shareus", "info", "moreapps", "speeder", "tradechat", "privacy", "village")
        // A name with no matching id gives identifier 0, findViewById returns null, and the later
        // !! on that card throws.
        for (i in names.indices) {
            val resourceId = resources.getIdentifier(names[i], "id", packageName)
            cardViews[i] = findViewById(resourceId)
        }

        saisontimer = findViewById(R.id.saisontimer)
        saisontimercardview = findViewById(R.id.saisontimercardview)
        colorprivacy = findViewById(R.id.colorprivacy)
        // The privacy card shows a warning color until ReadPrivacy is stored as true.
        if (settings.getBoolean("ReadPrivacy", false)) {
            colorprivacy.setBackgroundColor(ContextCompat.getColor(this, R.color.cardview12))
        } else {
            colorprivacy.setBackgroundColor(ContextCompat.getColor(this, R.color.cardviewerror))
        }
        //firebase realtime database init
        reference = FirebaseDatabase.getInstance().getReference("Configuration")
        reference.keepSynced(false)
        // onDestroy removes this listener.
        configurationListener = reference.addValueEventListener(object : ValueEventListener {
            override fun onDataChange(dataSnapshot: DataSnapshot) {
                //if data exist
                if (dataSnapshot.exists()) {
                    // Each of these is null when the child is missing; the == true and == false
                    // checks below treat null as neither.
                    val showpopup =
                        dataSnapshot.child("Free_Spins_App").child("ShowPopup")
                            .getValue(Boolean::class.java)
                    val showupdatename =
                        dataSnapshot.child("Free_Spins_App").child("Versionsname")
                            .getValue(String::class.java)
                    val speedersection =
                        dataSnapshot.child("Free_Spins_App").child("ShowSpeeder")
                            .getValue(Boolean::class.java)

                    // With the child present, !! throws if the stored value is not a string; the
                    // catch-all in the runnable does not cover this path.
                    saisonEventsTimer =
                        if (dataSnapshot.child("Saison_Events").hasChild("Saison_Events_Timer")) {
                            dataSnapshot.child("Saison_Events").child("Saison_Events_Timer")
                                .getValue(String::class.java)!!
                        } else {
                            "0"
                        }

                    // Convert Unix time in seconds to a date
                    val times: Long = saisonEventsTimer.toLong() * 1000
                    val timeD = Date(times)
                    // Every database change replaces the running countdown with a new one, and
                    // onDestroy stops it.
                    val runnable: Runnable = object : Runnable {
                        override fun run() {
                            // It reschedules itself before doing any work, so an exception below
                            // does not stop the 10 ms loop; it keeps running even after the card
                            // is hidden.
                            handler.postDelayed(this, 10)
                            try {
                                var days: Long = 0
                                var hours: Long = 0
                                var minutes: Long = 0
                                var seconds: Long = 0
                                // Formatting and then parsing through the second-precision pattern
                                // turns timeD into a whole-second Date.
                                val future = datetime.parse(datetime.format(timeD))
                                val present = Date()
                                // Once the target time has passed, the card is hidden and the text
                                // is no longer updated.
                                if (present.after(future)) {
                                    saisontimercardview.visibility = View.GONE
                                } else {
                                    // Worked example: a diff of 90,061,000 ms gives 1 day
                                    // (86,400,000), leaving 3,661,000; that gives 1 hour, leaving
                                    // 61,000; that gives 1 minute, leaving 1,000; that gives 1
                                    // second.
                                    var diff: Long = future!!.time - present.time
                                    days = diff / (24 * 60 * 60 * 1000)
                                    diff -= days * (24 * 60 * 60 * 1000)
                                    hours = diff / (60 * 60 * 1000)
                                    diff -= hours * (60 * 60 * 1000)
                                    minutes = diff / (60 * 1000)
                                    diff -= minutes * (60 * 1000)
                                    seconds = diff / 1000
                                    htmlText(saisontimer, getString(R.string.season_timer, days, hours, minutes, seconds))
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                    // Without this, every database change would add another self-rescheduling
                    // runnable alongside the old ones.
                    handler.removeCallbacksAndMessages(null)
                    handler.postDelayed(runnable, 10)

                    // Without the speeder section the speeder card opens the coins section
                    if (speedersection == false) {
                        cardViews[6]!!.setOnClickListener { coins() }
                    } else {
                        cardViews[6]!!.setOnClickListener { speeder() }
                    }
                    //app update dialog
                    if (settings.getBoolean("ShowVersionUpdatePopup", true)) {
                        if (showpopup == true) {
                            if (!showupdatename.equals(versionCheckerName())) {
                                updatePopupMainActivity()
                            }
                        }
                    }
                }
            }
            // Errors are only logged, so the countdown and the speeder card keep whatever state
            // they had, which may be none.
            override fun onCancelled(databaseError: DatabaseError) {
                Log.d("MainActivity", "MainActivity: " + databaseError.message)
            }
        })

        // The empty callback means nothing waits for ad initialization to finish.
        MobileAds.initialize(this) { }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            checkNotificationPermission()
        }

        if (isTaskRoot) {
            quitDialog(this)
        } else {
            backButtonPressedDispatcher()
        }

        analytics = Firebase.analytics

        // Each stored toggle defaults to true and is passed with its topic name, one call per
        // topic.
        pushNotifications(settings.getBoolean("PushNotification", true), "freespins")
        pushNotifications(settings.getBoolean("PushNotificationSpeeder", true), "cmspeeder")
        pushNotifications(settings.getBoolean("PushNotificationAppUpdate", true), "spinsappupdate")

        // Created here before onResume and onDestroy, both of which use it.
        appUpdateManager = AppUpdateManagerFactory.create(this)

        // Update listening and the update check are skipped on devices without Google Play
        // services.
        if (isGooglePlayServicesAvailable(this)) {
            appUpdateManager.registerListener(installStateUpdatedListener)
            checkForAppUpdate()
        }

        // Index 6 is missing here; until the first database callback the speeder card has no click
        // handler.
        cardViews[0]!!.setOnClickListener { coins() }
        cardViews[1]!!.setOnClickListener { spins() }
        cardViews[2]!!.setOnClickListener { appsettings() }
        cardViews[3]!!.setOnClickListener { shareus() }
        cardViews[4]!!.setOnClickListener { info() }
        cardViews[5]!!.setOnClickListener { moreapps() }
        cardViews[7]!!.setOnClickListener { tradechat() }
        cardViews[8]!!.setOnClickListener { privacy() }
        cardViews[9]!!.setOnClickListener { village() }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.main, menu)
        return true
    }

    override fun onDestroy() {
        // Stops the countdown first so no post touches views after the screen is gone.
        handler.removeCallbacksAndMessages(null)
        reference.removeEventListener(configurationListener)
        appUpdateManager.unregisterListener(installStateUpdatedListener)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Matches the version check in onCreate, where the observer was added.
            ProcessLifecycleOwner.get().lifecycle.removeObserver(appOpenManager!!.defaultLifecycleObserver)
        }
        super.onDestroy()
    }

    /**
     * Each resume restarts an immediate update that is already in progress, so the user cannot
     * keep using the app mid-update.
     */
    public override fun onResume() {
        super.onResume()
        //Checks that the update is not stalled during 'onResume()'.
        appUpdateManager.appUpdateInfo.addOnSuccessListener { appUpdateInfo ->
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                // If an in-app update is already running, resume the update.
                try {
                        appUpdateManager.startUpdateFlowForResult(
                            appUpdateInfo,
                            activityResultLauncher,
                            AppUpdateOptions.newBuilder(AppUpdateType.IMMEDIATE).build()
                        )
                } catch (e: IntentSender.SendIntentException) {
                    e.printStackTrace()
                }
            }
        }
    }

    override fun onStop() {
        // The install-state listener is unregistered when the screen stops, and again in
        // onDestroy.
        appUpdateManager.unregisterListener(installStateUpdatedListener)
        super.onStop()
    }
}
