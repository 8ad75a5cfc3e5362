/*
 * Shows the privacy text with working links and a close button that records acceptance. onCreate
 * sets up the transition, back handling and toolbar from BaseActivity. It then starts the Mobile
 * Ads SDK, sets up the banner and renders the HTML text. Pressing close stores ReadPrivacy as true
 * in the Settings preferences, opens MainActivity and finishes this screen.
 */
package com.zennetix.freespins_coins

import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.Menu
import android.view.View
import android.widget.Button
import android.widget.TextView

import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.initialization.InitializationStatus

class PrivacyActivity : BaseActivity() {
    private lateinit var privacytext: TextView
    private lateinit var close: Button

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.privacy)
        activityTransition()
        backButtonPressedDispatcher()
        menuToolbar(getString(R.string.cardmain3), "");
        privacytext = findViewById(R.id.privacytext)
        close = findViewById(R.id.close)
        // The inherited adView field is bound to this layout's view before adViewBanner is called.
        adView = findViewById(R.id.adView)
        MobileAds.initialize(
            this
        ) { initializationStatus: InitializationStatus ->
            handleAdsInitialized(
                initializationStatus
            )
        }
        adViewBanner()
        val preferences = getSharedPreferences("Settings", MODE_PRIVATE)
        htmlText(privacytext, getString(R.string.privacytext))
        // LinkMovementMethod makes links in the rendered HTML respond to taps; without it they are
        // drawn but do nothing.
        privacytext.setMovementMethod(LinkMovementMethod.getInstance())
        privacytext.setLinksClickable(true)
        close.setOnClickListener { v: View? ->
            acceptPrivacy(
                preferences,
                this,
                v
            )
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.back, menu)
        return true
    }

    companion object {
        private fun handleAdsInitialized(initializationStatus: InitializationStatus) {
        }

        // Remembers that the privacy text was read and moves on to the main screen
        private fun acceptPrivacy(preferences: SharedPreferences, activity: PrivacyActivity, v: View?) {
            val editor =
                preferences.edit()
            editor.putBoolean("ReadPrivacy", true)
            // apply saves the flag in the background, so opening the next screen does not wait on
            // disk writes.
            editor.apply()
            activity.startActivity(Intent(activity, MainActivity::class.java))
            activity.activityTransition()
            // Finishing removes this screen from the back stack, so Back from MainActivity does
            // not come back here.
            activity.finish()
        }
    }
}
