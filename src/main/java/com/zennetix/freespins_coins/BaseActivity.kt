/*
 * Shared base activity that screens extend for common behaviour: it pins font scale and language
 * before resources load, wires toolbar and back handling, shows SweetAlert dialogs before leaving
 * the app or opening outside links, and drives ads, consent, in-app update, review and
 * launcher-shortcut flows. Cross-method state lives in the "Settings" and "AppRatingTime" shared
 * preferences and in two lateinit fields: adView is set by adViewBanner, and appUpdateManager must
 * be assigned before checkForAppUpdate or a snackbar restart action runs. The update path runs
 * from checkForAppUpdate through activityResultLauncher, then installStateUpdatedListener, then
 * popupSnackbarForCompleteUpdate.
 */
package com.zennetix.freespins_coins

import android.Manifest
import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.pm.ShortcutInfo
import android.content.pm.ShortcutManager
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Icon
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.text.Html
import android.util.Log
import android.view.MenuItem
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import cn.pedant.SweetAlert.SweetAlertDialog
import com.google.android.ads.nativetemplates.NativeTemplateStyle
import com.google.android.ads.nativetemplates.TemplateView
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.tasks.Task
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import com.google.firebase.messaging.FirebaseMessaging
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.math.floor
import kotlin.math.log10
import kotlin.math.pow

/**
 * Open so that each screen can inherit these helpers and override the open ones, such as version
 * lookups, toolbar setup, quit dialog, Play services check and notification permission.
 */
open class BaseActivity : AppCompatActivity() {

    /**
     * Set only by dsgov: a handle when it gets an activity, null when it gets null.
     */
    private var consentInformation: ConsentInformation? = null

    /**
     * When false, googleAppRating returns without reading preferences or contacting the review
     * service.
     */
    private val googleAppRatingActivated: Boolean = true
    /**
     * The "GoogleRatingNumber" counter must be strictly greater than this value, so at least 6,
     * before a review is requested; this class only reads that counter.
     */
    private val googleAppRatingFirstShow: Int = 5
    /**
     * Minimum gap in minutes between review requests: 1200 minutes is 20 hours.
     */
    private val googleAppRatingTimer: Int = 1200

    /**
     * true subscribes and false unsubscribes this device to the Firebase Messaging topic; a null
     * topic throws at the !! in either branch.
     */
    fun pushNotifications(name: Boolean, pushTopic: String?) {
        if (name) {
            FirebaseMessaging.getInstance().subscribeToTopic(pushTopic!!)
        } else {
            FirebaseMessaging.getInstance().unsubscribeFromTopic(pushTopic!!)
        }
    }

    @Suppress("DEPRECATION")
    fun activityTransition() {
        // API 34 and later set open and close transitions once for the activity's lifetime; older
        // versions only override the transition that has just started, so they need this call
        // right after startActivity or finish.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            overrideActivityTransition(
                AppCompatActivity.OVERRIDE_TRANSITION_OPEN,
                R.anim.fade_in,
                R.anim.fade_out
            )
            overrideActivityTransition(
                AppCompatActivity.OVERRIDE_TRANSITION_CLOSE,
                R.anim.fade_in,
                R.anim.fade_out
            )
        } else {
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        }
    }

    open fun versionCheckerName(): String? {
        // Reads this app's own package, so the lookup is expected to succeed; the result is the
        // human-readable version string, not the numeric code.
        val pinfo: PackageInfo? = packageManager?.getPackageInfo(packageName, 0)
        return pinfo?.versionName
    }

    @Suppress("DEPRECATION")
    open fun versionCheckerNumber(): Number? {
        val pinfo: PackageInfo? = packageManager?.getPackageInfo(packageName, 0)
        // Returns a Long from longVersionCode on API 28 and later, and the Int versionCode before
        // that; callers get a Number and must convert it themselves.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            pinfo?.longVersionCode
        } else {
            pinfo?.versionCode
        }
    }

    open fun menuToolbar(title: String, subtitle: String): Boolean {
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        // Requires a Toolbar with id toolbar in the current layout; otherwise the !! fails.
        supportActionBar!!.title = title
        supportActionBar!!.subtitle = subtitle
        supportActionBar!!.setHomeAsUpIndicator(R.mipmap.home)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowTitleEnabled(true)
        // Up/home opens a new MainActivity on top of the current one; this activity is not
        // finished, so it stays in the back stack.
        toolbar.setNavigationOnClickListener {
            val intent = Intent(this@BaseActivity, MainActivity::class.java)
            startActivity(intent)
        }
        return true
    }

    fun htmlText(textView: TextView, text: String) {
        // FROM_HTML_MODE_LEGACY keeps the older single-argument parsing behaviour, so text renders
        // the same on every API level.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            textView.text = Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY)
        } else {
            @Suppress("DEPRECATION")
            textView.text = Html.fromHtml(text)
        }
    }

    @Suppress("DEPRECATION")
    fun isAppInstalled(packageName: String): Boolean {
        // Takes its own packageName parameter, which hides the activity's packageName property
        // inside this method.
        val pm: PackageManager = packageManager
        return try {
            // Only the lookup's success matters; the returned PackageInfo is discarded. A missing
            // package raises NameNotFoundException, which becomes false.
            pm.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    /**
     * Returns true only when the active network uses cellular, Wi-Fi or Ethernet transport on API
     * 29 and later, or reports isConnected on older versions; a null context, no active network or
     * any other transport gives false.
     */
    fun isNetworkAvailable(context: Context?): Boolean {
        if (context == null) return false
        (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).apply {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // activeNetwork may be null, in which case getNetworkCapabilities returns null and
                // the method falls through to false.
                val capabilities = getNetworkCapabilities(activeNetwork)
                if (capabilities != null) {
                    when {
                        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> return true
                        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> return true
                        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> return true
                    }
                }
            } else {
                // Below API 29 the deprecated NetworkInfo path is used because of the version gate
                // above.
                activeNetworkInfo?.run {
                    if (isConnected) {
                        return true
                    }
                }
            }
        }
        return false
    }

    /**
     * Blocking error dialog for missing connectivity. The cancel button is hidden, so the visible
     * action is restart, which calls recreate() and runs the activity's creation path again.
     */
    fun openInternetCheckDialog() {
        val dialogBuilderInternetCheck = SweetAlertDialog(this, SweetAlertDialog.ERROR_TYPE)
        dialogBuilderInternetCheck.titleText = getString(R.string.internetcheck_2)
        dialogBuilderInternetCheck.contentText = getString(R.string.internetcheck_1)
        dialogBuilderInternetCheck.cancelText = getString(R.string.exit)
        dialogBuilderInternetCheck.confirmText = getString(R.string.restart)
        dialogBuilderInternetCheck.showCancelButton(false)
        dialogBuilderInternetCheck.setConfirmClickListener {
            this.recreate()
        }
        dialogBuilderInternetCheck.setCancelClickListener {
            this.finish()
        }
        // The dialog is not shown while the activity is finishing, since a dialog needs a live
        // window.
        if (!this.isFinishing) {
            dialogBuilderInternetCheck.show()
        }
    }

    /**
     * Back simply finishes this activity. The dispatcher runs only the most recently added enabled
     * callback, so whichever of this method or quitDialog is called last decides what back does,
     * and every call adds another callback.
     */
    fun backButtonPressedDispatcher() {
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    finish()
                }
            })
    }

    /**
     * Replaces the default back behaviour with a confirm-to-quit dialog. The activity parameter is
     * used to build the dialog and to check isFinishing, while the exit itself finishes this
     * activity.
     */
    open fun quitDialog(activity: Activity) {
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    //you can override this to perform custom action instead of moving to previous activity
                    val dialog = SweetAlertDialog(activity, SweetAlertDialog.CUSTOM_IMAGE_TYPE)
                    dialog.setCustomImage(R.mipmap.ic_launcher)
                    dialog.titleText = getString(R.string.app_name)
                    dialog.contentText = getString(R.string.surequit)
                    dialog.cancelText = getString(R.string.cancel)
                    dialog.confirmText = getString(R.string.exit)
                    dialog.showCancelButton(true)

                    dialog.setConfirmClickListener { sDialog ->
                        sDialog.cancel()
                        // API 22 and later use finishAndRemoveTask so the task also leaves the
                        // recent-apps list; older versions only finish.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
                            finishAndRemoveTask()
                        } else {
                            finish()
                        }
                    }

                    dialog.setCancelClickListener { sDialog ->
                        sDialog.cancel()
                    }

                    if (!activity.isFinishing) {
                        dialog.show()
                    }
                }
            })
    }


    /**
     * Prompts to open this app's store listing. The cancel handler records
     * "ShowVersionUpdatePopup" = false in "Settings"; nothing here reads that flag back.
     */
    fun updatePopupMainActivity() {
        //Create a Dialog using SweetAlert
        val updateNowDialogBuilder = SweetAlertDialog(this, SweetAlertDialog.CUSTOM_IMAGE_TYPE)
        updateNowDialogBuilder.titleText = getString(R.string.updateavaiable)
        updateNowDialogBuilder.contentText = getString(R.string.updateavaiabletext)
        updateNowDialogBuilder.cancelText = getString(R.string.updatelater)
        updateNowDialogBuilder.confirmText = getString(R.string.updatenow)
        updateNowDialogBuilder.showCancelButton(false)
        updateNowDialogBuilder.setCustomImage(R.mipmap.info)
        updateNowDialogBuilder.setCancelClickListener { sDialog ->
            val editor = getSharedPreferences("Settings", Context.MODE_PRIVATE).edit()
            editor.putBoolean("ShowVersionUpdatePopup", false)
            editor.apply()
            sDialog.cancel()
        }
        updateNowDialogBuilder.setConfirmClickListener { sDialog ->
            try {
                // The market: scheme needs a store app installed; when no activity handles it, the
                // catch opens the same listing over https.
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
            } catch (anfe: ActivityNotFoundException) {
                startActivity(
                    Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName"))
                )
            }
            sDialog.cancel()
        }
        if (!this.isFinishing) {
            updateNowDialogBuilder.show()
        }
    }

    /**
     * Only SUCCESS counts as available; any other status, such as services missing or needing an
     * update, returns false.
     */
    open fun isGooglePlayServicesAvailable(context: Context): Boolean {
        val googleApiAvailability: GoogleApiAvailability = GoogleApiAvailability.getInstance()
        val status = googleApiAvailability.isGooglePlayServicesAvailable(context)
        return status == ConnectionResult.SUCCESS
    }

    /**
     * Parses "dd.MM.yyyy" text, moves back subtractDay days and formats it again in the same
     * pattern. Calendar rolls across month and year boundaries, so day 05 minus 10 lands in the
     * previous month. A negative subtractDay moves forward.
     */
    fun subtractDate(time: String?, subtractDay: Int): String? {
        val cal: Calendar = Calendar.getInstance()
        val sdf: SimpleDateFormat = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault())
        // A null time fails at the !!; text that does not match the pattern makes parse throw
        // ParseException.
        cal.setTime(time?.let { sdf.parse(it) }!!)
        cal.add(Calendar.DATE, -subtractDay)
        return sdf.format(cal.getTime())
    }

    @SuppressLint("CutPasteId")
    fun adViewBanner() {
        // Assigns the lateinit adView field, so the layout must contain a view with id adView;
        // until this runs, reading adView throws.
        adView = findViewById(R.id.adView)
        // The empty completion callback means the load below does not wait for initialization to
        // finish.
        MobileAds.initialize(this@BaseActivity) {}

        // Create an ad request.
        val adRequest: AdRequest = AdRequest.Builder().build()
        adView.loadAd(adRequest)
        // The listener is attached after loadAd has been called; every callback is empty, so load
        // results have no effect here.
        adView.adListener = object : AdListener() {
            override fun onAdClicked() {
            }
            override fun onAdClosed() {
            }
            override fun onAdFailedToLoad(adError: LoadAdError) {
            }
            override fun onAdLoaded() {
            }
            override fun onAdOpened() {
            }
        }
    }

    /**
     * Shortens large counts with a suffix per power of 1000. Example: 1234567 gives i = 6 and j =
     * 2, so 1234567 / 10^6 = 1.234567 is formatted to three decimals, giving "1.235" plus a space
     * and suffix[2]. Values below 1000 use plain grouping, so 999 gives "999".
     */
    fun decimalCountFormat(number: Number): String {
        val count = number.toLong()
        val suffix =
            arrayOf(
                " ",
                "k",
                getString(R.string.villagevalue1),
                getString(R.string.villagevalue2),
                getString(R.string.villagevalue3),
                getString(R.string.villagevalue4)
            )

        // i is the decimal exponent. A count of 0 gives log10 = -infinity and a negative count
        // gives NaN; both fail i >= 3 and take the plain branch. The fractional part of the
        // argument is dropped by toLong first.
        val i = (floor(log10(count.toDouble()))).toInt()
        val j = i / 3
        //If you want a . instaed of , in the counting
        val valueCount = if (i >= 3 && j < suffix.size) {
            // The replace turns every comma into a point. The grouping and decimal symbols come
            // from the default locale, so where the decimal separator is a comma it also ends up
            // as a point.
            DecimalFormat("##,##0.###").format(count / 10.0.pow((j * 3).toDouble())).replace(",", ".") + " " + suffix[j]
        } else {
            DecimalFormat("#,###").format(count).replace(",", ".")
        }
        return valueCount
    }

    /**
     * Runs before onCreate. It builds a copy of the incoming configuration with font scale 1.0 and
     * the language saved under "Language" in "Settings", falling back to the device language.
     */
    public override fun attachBaseContext(newBase: Context?) {
        val prefsSettings = newBase?.getSharedPreferences("Settings", Context.MODE_PRIVATE)
        val origConfiguration = newBase?.resources?.configuration
        val configuration1 = Configuration(origConfiguration)
        //To make sure that the Font size are unchangable on the App
        configuration1.fontScale = 1.0F
        //Setting up the default language
        if (prefsSettings != null) {
            // The saved value is treated as a bare language code with no region. The ?.let can
            // only produce null if a null was stored explicitly.
            configuration1.setLocale(
                prefsSettings.getString("Language", Locale.getDefault().language)?.let { Locale(it) }
            )
        } else {
            configuration1.setLocale(Locale(Locale.getDefault().language))
        }
        // applyOverrideConfiguration must run before the activity's resources are first accessed;
        // calling it here, ahead of super.attachBaseContext, meets that requirement.
        applyOverrideConfiguration(configuration1)
        super.attachBaseContext(newBase)
    }

    /**
     * Returns true only on API 33 and later when POST_NOTIFICATIONS is already granted. Otherwise
     * on API 33 and later it starts the system request with code 101 and returns false at once,
     * since the answer arrives asynchronously. Below API 33 nothing is checked and the result is
     * false.
     */
    open fun checkNotificationPermission(): Boolean {
        var PermissionBool: Boolean = false
        //This function is for setting up notification preferences under the Android 13 or higher
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(
                    this, Manifest.permission.POST_NOTIFICATIONS
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                Log.e("Permission", "You have permission to send Notifications")
                PermissionBool = true
            } else {
                Log.e("Permission", "You have ask permission to send Notifications");
                ActivityCompat.requestPermissions(
                    this, arrayOf(
                        Manifest.permission.POST_NOTIFICATIONS
                    ), 101
                )
            }
        }
        return PermissionBool
    }

    @Suppress("DEPRECATION")
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.BackToLastPage -> {
                // onBackPressed goes through onBackPressedDispatcher, so if quitDialog was
                // registered, this item opens the quit dialog rather than finishing directly.
                onBackPressed()
                activityTransition()
            }
            R.id.startMenuDiscord -> {
                val startMenuDiscord = Intent(Intent.ACTION_VIEW, Uri.parse("https://discord.example/invite"))
                val dialog = SweetAlertDialog(this, SweetAlertDialog.CUSTOM_IMAGE_TYPE)
                dialog.setCustomImage(R.mipmap.discord)
                dialog.titleText = getString(R.string.cardmain14)
                dialog.contentText = getString(R.string.redirect)
                dialog.cancelText = getString(R.string.cancel)
                dialog.confirmText = getString(R.string.ok)
                dialog.showCancelButton(true)
                // If no installed app can open the invite link, the catch opens the store page for
                // that app instead.
                dialog.setConfirmClickListener { sDialog ->
                    try {
                        startActivity(startMenuDiscord)
                    } catch (e: ActivityNotFoundException) {
                        startActivity(
                            Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse("http://play.google.com/store/apps/details?id=com.discord")
                            )
                        )
                    }
                    sDialog.cancel()
                }
                dialog.setCancelClickListener { sDialog ->
                    sDialog.cancel()
                }
                if (!this.isFinishing) {
                    dialog.show()
                }
            }
            R.id.startMenuSupport -> {
                val startMenuSupport = Intent(Intent.ACTION_VIEW, Uri.parse("https://messenger.example/ch/support/"))
                val dialog = SweetAlertDialog(this, SweetAlertDialog.CUSTOM_IMAGE_TYPE)
                dialog.setCustomImage(R.mipmap.messanger_facebook)
                dialog.titleText = getString(R.string.cardmain7)
                dialog.contentText = getString(R.string.redirecttochannel)
                dialog.cancelText = getString(R.string.cancel)
                dialog.confirmText = getString(R.string.ok)
                dialog.showCancelButton(true)
                // Uses the same fallback pattern: if the link cannot be opened, the store page of
                // the matching app is shown.
                dialog.setConfirmClickListener { sDialog ->
                    try {
                        startActivity(startMenuSupport)
                    } catch (e: ActivityNotFoundException) {
                        startActivity(
                            Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse("http://play.google.com/store/apps/details?id=com.facebook.orca")
                            )
                        )
                    }
                    sDialog.cancel()
                }
                dialog.setCancelClickListener { sDialog ->
                    sDialog.cancel()
                }
                if (!this.isFinishing) {
                    dialog.show()
                }
            }
            R.id.startMenuHomepage -> {
                val startMenuHomepage = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.homepage.example"))
                val dialog = SweetAlertDialog(this, SweetAlertDialog.CUSTOM_IMAGE_TYPE)
                dialog.setCustomImage(R.mipmap.cmhilfe)
                dialog.titleText = getString(R.string.toolbar2)
                dialog.contentText = getString(R.string.redirect)
                dialog.cancelText = getString(R.string.cancel)
                dialog.confirmText = getString(R.string.ok)
                dialog.showCancelButton(true)
                // This item and the next have no ActivityNotFoundException handler, unlike the two
                // items above.
                dialog.setConfirmClickListener { sDialog ->
                    startActivity(startMenuHomepage)
                    sDialog.cancel()
                }
                dialog.setCancelClickListener { sDialog ->
                    sDialog.cancel()
                }
                if (!this.isFinishing) {
                    dialog.show()
                }
            }
            R.id.startMenuCMF -> {
                val startMenuCMF = Intent(Intent.ACTION_VIEW, Uri.parse("https://community.example/group"))
                val dialog = SweetAlertDialog(this, SweetAlertDialog.CUSTOM_IMAGE_TYPE)
                dialog.setCustomImage(R.mipmap.cmf)
                dialog.titleText = getString(R.string.cardmain9)
                dialog.contentText = getString(R.string.redirect)
                dialog.cancelText = getString(R.string.cancel)
                dialog.confirmText = getString(R.string.ok)
                dialog.showCancelButton(true)
                dialog.setConfirmClickListener { sDialog ->
                    startActivity(startMenuCMF)
                    sDialog.cancel()
                }
                dialog.setCancelClickListener { sDialog ->
                    sDialog.cancel()
                }
                if (!this.isFinishing) {
                    dialog.show()
                }
            }
            else -> return super.onOptionsItemSelected(item)
        }
        return true
    }

    //IN APP UPDATES

    val installStateUpdatedListener: InstallStateUpdatedListener =
        InstallStateUpdatedListener { state ->
            if (state.installStatus() == InstallStatus.DOWNLOADED) // After the update is downloaded, show a notification
            // and request user confirmation to restart the app.
            {
                popupSnackbarForCompleteUpdate("Downloaded")
            } else if (state.installStatus() == InstallStatus.INSTALLED) {
                popupSnackbarForCompleteUpdate("Installed")
            }
        }

    /**
     * Each branch anchors an indefinite snackbar to the view with id updatemessage, which must
     * exist in the current layout. The "Downloaded" branch and the fallback branch are identical,
     * and each offers a restart action.
     */
    private fun popupSnackbarForCompleteUpdate(status: String) {
        if (status == "Downloading") {
            val snackbar =
                Snackbar.make(
                    findViewById(R.id.updatemessage),
                    getString(R.string.restarttext),
                    Snackbar.LENGTH_INDEFINITE
                ).setBackgroundTint(Color.parseColor("#FF0000")).setTextColor(Color.parseColor("#FFFFFF"))
            snackbar.show()
        } else if (status == "Downloaded") {
            val snackbar =
                Snackbar.make(
                    findViewById(R.id.updatemessage),
                    getString(R.string.restarttext),
                    Snackbar.LENGTH_INDEFINITE
                ).setBackgroundTint(Color.parseColor("#268EE0")).setTextColor(Color.parseColor("#FFFFFF"))
            // completeUpdate installs the downloaded flexible update and restarts the app; this
            // needs appUpdateManager to be initialized.
            snackbar.setAction(getString(R.string.restart)) { appUpdateManager.completeUpdate() }
            snackbar.setActionTextColor(Color.parseColor("#FFFFFF"))
            snackbar.show()
        } else {
            val snackbar =
                Snackbar.make(
                    findViewById(R.id.updatemessage),
                    getString(R.string.restarttext),
                    Snackbar.LENGTH_INDEFINITE
                ).setBackgroundTint(Color.parseColor("#268EE0")).setTextColor(Color.parseColor("#FFFFFF"))
            snackbar.setAction(getString(R.string.restart)) { appUpdateManager.completeUpdate() }
            snackbar.setActionTextColor(Color.parseColor("#FFFFFF"))
            snackbar.show()
        }
    }

    /**
     * lateinit with no assignment in this class; accessing it before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var appUpdateManager: AppUpdateManager
    @Suppress("DEPRECATION")
    fun checkForAppUpdate() {
        // The request is asynchronous, and only the success listener is attached, so a failed
        // lookup is silently ignored.
        val appUpdateInfoTask = appUpdateManager.appUpdateInfo
        appUpdateInfoTask.addOnSuccessListener { appUpdateInfo ->
            //Check if an update is available and a flexible update is allowed
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && appUpdateInfo.isUpdateTypeAllowed(
                    AppUpdateType.FLEXIBLE
                )
            ) {
                try {
                    // Starts the flexible flow, which downloads in the background while the app
                    // stays usable. The outcome of the consent screen comes back through
                    // activityResultLauncher, and download progress goes to any registered
                    // InstallStateUpdatedListener.
                    appUpdateManager.startUpdateFlowForResult(
                        appUpdateInfo,
                        activityResultLauncher,
                        AppUpdateOptions.newBuilder(AppUpdateType.FLEXIBLE).build()
                    )
                } catch (e: IntentSender.SendIntentException) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Registered in a property initializer, during construction, because activity result callers
     * must be registered before the activity reaches STARTED. Results are only logged.
     */
    val activityResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartIntentSenderForResult()
    ) { result: ActivityResult ->
        when (result.resultCode) {
            AppCompatActivity.RESULT_OK -> {
                Log.v("MyActivity", "Update flow completed!")
            }
            AppCompatActivity.RESULT_CANCELED -> {
                Log.v("MyActivity", "User cancelled Update flow!")
            }
            else -> {
                Log.v(
                    "MyActivity",
                    "Update flow failed with resultCode:" + result.resultCode
                )
            }
        }
    }

    /**
     * Asks for a review when the counter exceeds googleAppRatingFirstShow and at least
     * googleAppRatingTimer minutes have passed since the last request.
     */
    fun googleAppRating() {
        if (googleAppRatingActivated) {
            val appSettings = this.getSharedPreferences("Settings", Context.MODE_PRIVATE)
            // The counter defaults to 1 when absent, so it only passes once something else has
            // stored a value of 6 or more.
            if (appSettings.getInt("GoogleRatingNumber", 1) > googleAppRatingFirstShow) {
                //Time of the last rating request
                val appRatingTime = this.getSharedPreferences("AppRatingTime", Context.MODE_PRIVATE)
                //It will set the number of Millies
                val differenceRatingTime = appRatingTime.getLong(
                    "RatingTime",
                    System.currentTimeMillis() - TimeUnit.MINUTES.toMillis((googleAppRatingTimer + 1).toLong())
                )
                val manager = ReviewManagerFactory.create(this)
                // The review request is created before the time gate, so it is issued even when
                // the gap check then fails and no flow is shown.
                val request = manager.requestReviewFlow()
                if (System.currentTimeMillis() - differenceRatingTime > TimeUnit.MINUTES.toMillis(
                        googleAppRatingTimer.toLong()
                    )
                ) {
                    //Save the time of this rating request
                    val editorAppRatingTime = this.getSharedPreferences("AppRatingTime", Context.MODE_PRIVATE).edit()
                    // The timestamp is stored before the outcome is known, so a failed or unshown
                    // review still starts a new 20-hour wait.
                    editorAppRatingTime.putLong("RatingTime", System.currentTimeMillis()).apply()
                    Log.i("GoogleAppRating", "AppRatingTime:$differenceRatingTime")

                    request.addOnCompleteListener { task: Task<ReviewInfo> ->
                        if (task.isSuccessful) {
                            // We can get the ReviewInfo object
                            val reviewInfo: ReviewInfo? = task.result
                            // launchReviewFlow completes without saying whether the user rated or
                            // whether a dialog was shown, so "Review Success" only means the flow
                            // ended.
                            val flow = if (reviewInfo != null) manager.launchReviewFlow(this, reviewInfo) else null
                            flow?.addOnCompleteListener {
                                // The flow has finished.
                                Log.i("GoogleAppRating", "GoogleAppRating: Review Success")
                            }
                        } else {
                            Log.i("GoogleAppRating", "GoogleAppRating: Review Error")
                        }
                    }
                }
            }
        }
    }


    //CONSENT
    fun dsgov(activity: Activity?) {
        // Set tag for under age of consent. Here false means users are not under age
        // of consent.
        val params = ConsentRequestParameters
            .Builder()
            .setTagForUnderAgeOfConsent(false)
            .build()
        // A null activity leaves consentInformation null and skips the request below entirely.
        consentInformation = if (activity != null) {
            UserMessagingPlatform.getConsentInformation(activity)
        } else {
            null
        }
        if (activity != null) {
            // Refreshes consent status on every call. On success, a form is loaded and shown only
            // if the platform says one is required; both failure paths only log the error code and
            // message.
            consentInformation!!.requestConsentInfoUpdate(
                activity,
                params,
                {
                    UserMessagingPlatform.loadAndShowConsentFormIfRequired(
                        activity
                    ) { loadAndShowError ->
                        if (loadAndShowError != null) {
                            // Consent gathering failed.
                            Log.w(
                                "ContentValues", String.format(
                                    "%s: %s",
                                    loadAndShowError.errorCode,
                                    loadAndShowError.message
                                )
                            )
                        }
                    }
                }
            ) { requestConsentError ->
                // Consent gathering failed.
                Log.w(
                    "ContentValues", String.format(
                        "%s: %s",
                        requestConsentError.errorCode,
                        requestConsentError.message
                    )
                )
            }
        }
    }

    //NATIVE ADS ON DISPLAY
    fun nativeAds(context: Context, templateView: TemplateView) {
        // lateinit lets the ad callback refer to the loader being built; the callback fires only
        // after loadAd, by which time the variable is assigned.
        lateinit var adLoader: AdLoader
        MobileAds.initialize(this) {}

        adLoader = AdLoader.Builder(context, "YOUR_NATIVE_AD_UNIT_ID")
            .forNativeAd { nativeAd ->
                if (adLoader.isLoading) {
                    Log.i("NativeAds", "The AdLoader is still loading ads.")
                } else {
                    Log.i("NativeAds", "The AdLoader has finished loading ads.")
                }
                // If the activity was destroyed while the ad loaded, the ad is destroyed to
                // release it and is not bound to the view.
                if (isDestroyed) {
                    nativeAd.destroy()
                    return@forNativeAd
                }

                // Show the ad.
                templateView.setStyles(
                    NativeTemplateStyle.Builder().withMainBackgroundColor(
                        ColorDrawable(
                            Color.WHITE
                        )
                    ).build()
                )
                // Styles are set before the ad is bound, so the template draws with the white
                // background.
                templateView.setNativeAd(nativeAd)
            }
            .withAdListener(object : AdListener() {
                @SuppressLint("SetTextI18n")
                override fun onAdFailedToLoad(adError: LoadAdError) {
                }
            })
            .withNativeAdOptions(NativeAdOptions.Builder().build())
            .build()
        // One request loads a single native ad; failures reach the empty onAdFailedToLoad and
        // leave the template unchanged.
        adLoader.loadAd(AdRequest.Builder().build())
    }


    lateinit var adView: AdView

    /**
     * ShortcutManager exists only from API 25, so callers must check the version before calling
     * this method.
     */
    @SuppressLint("ReportShortcutUsage")
    @TargetApi(Build.VERSION_CODES.N_MR1)
    fun createShorcut() {
        val shortcutManager = getSystemService(ShortcutManager::class.java)
        // The spins and coins shortcuts open the same screen; only the "SpinSection" extra tells
        // them apart.
        val intentSpinsScreen =
            Intent(applicationContext, FreeSpinsActivity::class.java)
        intentSpinsScreen.action = Intent.ACTION_VIEW
        intentSpinsScreen.putExtra("SpinSection", "Spins")

        val intentCoinsScreen =
            Intent(applicationContext, FreeSpinsActivity::class.java)
        intentCoinsScreen.action = Intent.ACTION_VIEW
        intentCoinsScreen.putExtra("SpinSection", "Coins")

        val intentSpeederScreen =
            Intent(applicationContext, SpeederActivity::class.java)
        intentSpeederScreen.action = Intent.ACTION_VIEW

        val intentVillageScreen =
            Intent(applicationContext, VillageActivity::class.java)
        intentVillageScreen.action = Intent.ACTION_VIEW

        // Calling setShortLabel twice is harmless: the builder keeps the last value, which is the
        // same string.
        val shortcut: ShortcutInfo = ShortcutInfo.Builder(this, "id1")
            .setIntent(intentSpinsScreen)
            .setShortLabel(getString(R.string.cardmain2))
            .setLongLabel(getString(R.string.cardmain2))
            .setShortLabel(getString(R.string.cardmain2))
            .setDisabledMessage(getString(R.string.cardmain2))
            .setIcon(
                Icon.createWithResource(
                    this,
                    R.mipmap.spin
                )
            ).build()

        val shortcut2 = ShortcutInfo.Builder(this, "id2")
            .setIntent(intentCoinsScreen)
            .setShortLabel(getString(R.string.cardmain1))
            .setLongLabel(getString(R.string.cardmain1))
            .setShortLabel(getString(R.string.cardmain1))
            .setDisabledMessage(getString(R.string.cardmain1))
            .setIcon(
                Icon.createWithResource(
                    this,
                    R.mipmap.coins
                )
            ).build()

        val shortcut3 = ShortcutInfo.Builder(this, "id3")
            .setIntent(intentSpeederScreen)
            .setShortLabel(getString(R.string.cardmain10))
            .setLongLabel(getString(R.string.cardmain10))
            .setShortLabel(getString(R.string.cardmain10))
            .setDisabledMessage(getString(R.string.cardmain10))
            .setIcon(Icon.createWithResource(this, R.mipmap.speeder))
            .build()

        val shortcut4 = ShortcutInfo.Builder(this, "id4")
            .setIntent(intentVillageScreen)
            .setShortLabel(getString(R.string.cardmain13))
            .setLongLabel(getString(R.string.cardmain13))
            .setShortLabel(getString(R.string.cardmain13))
            .setDisabledMessage(getString(R.string.cardmain13))
            .setIcon(Icon.createWithResource(this, R.mipmap.village))
            .build()

        val shortcut6 = ShortcutInfo.Builder(this, "id6")
            .setIntent(Intent(Intent.ACTION_VIEW, Uri.parse("https://messenger.example/ch/community/")))
            .setShortLabel(getString(R.string.cardmain11))
            .setLongLabel(getString(R.string.cardmain11))
            .setShortLabel(getString(R.string.cardmain11))
            .setDisabledMessage(getString(R.string.cardmain11))
            .setIcon(Icon.createWithResource(this, R.mipmap.chat))
            .build()
        //Displays shortcuts forward
        shortcutManager!!.setDynamicShortcuts(listOf(shortcut, shortcut2, shortcut3, shortcut4, shortcut6))
    }

}
