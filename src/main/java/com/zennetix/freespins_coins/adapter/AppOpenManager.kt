package com.zennetix.freespins_coins.adapter

import android.app.Activity
import android.util.Log

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd

/**
 * Shows an app-open ad each time the app comes to the foreground. The first start only loads one,
 * so an ad appears from the next start on, and each loaded ad is shown once.
 */
class AppOpenManager(private val activity: Activity) {

    private var appOpenAd: AppOpenAd? = null
    private var isLoadingAd = false

    /**
     * Has no effect until it is added to a lifecycle. Every event other than ON_START is ignored.
     */
    val defaultLifecycleObserver = LifecycleEventObserver { _, event ->
        if (event == Lifecycle.Event.ON_START) {
            showAdIfAvailable()
        }
    }

    private fun loadAd() {
        // Only one load at a time, and none while an ad is waiting to be shown.
        if (isLoadingAd || appOpenAd != null) {
            return
        }
        isLoadingAd = true
        val adRequest = AdRequest.Builder().build()
        // On failure appOpenAd stays null, so the next ON_START starts a fresh load.
        AppOpenAd.load(activity, "ca-app-pub-0000000000000000/0000000000", adRequest, object : AppOpenAd.AppOpenAdLoadCallback() {
            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                Log.d("AppOpenManager", loadAdError.toString())
                isLoadingAd = false
            }

            override fun onAdLoaded(ad: AppOpenAd) {
                Log.d("AppOpenManager", "Ad was loaded.")
                appOpenAd = ad
                isLoadingAd = false
            }
        })
    }

    private fun showAdIfAvailable() {
        val ad = appOpenAd
        if (ad == null) {
            loadAd()
            return
        }
        // The reference is cleared before showing so the same ad is never shown twice.
        appOpenAd = null
        ad.show(activity)
        // Loading the next ad right after showing gives the following start an ad, if the load has
        // finished by then.
        loadAd()
    }
}
