// Stand-in for the Google Mobile Ads SDK, which is not served here: an app-open ad, of which no
// load ever brings one.
package com.google.android.gms.ads.appopen

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError

abstract class AppOpenAd {
    abstract fun show(activity: Activity)

    abstract class AppOpenAdLoadCallback {
        open fun onAdLoaded(ad: AppOpenAd) {}

        open fun onAdFailedToLoad(error: LoadAdError) {}
    }

    companion object {
        fun load(context: Context, adUnitId: String, request: AdRequest, callback: AppOpenAdLoadCallback) {
            // Always no fill; the SDK would request an ad.
            Handler(Looper.getMainLooper()).post { callback.onAdFailedToLoad(LoadAdError()) }
        }
    }
}
