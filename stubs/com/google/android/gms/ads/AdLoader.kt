// Stand-in for the Google Mobile Ads SDK, which is not served here: the loader of native ads; its
// loads report no fill.
package com.google.android.gms.ads

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions

class AdLoader private constructor(private val listener: AdListener?) {
    val isLoading get() = false

    fun loadAd(request: AdRequest) {
        // Always fails with no fill instead of requesting an ad.
        Handler(Looper.getMainLooper()).post { listener?.onAdFailedToLoad(LoadAdError()) }
    }

    class Builder(context: Context, adUnitId: String) {
        private var listener: AdListener? = null

        fun forNativeAd(listener: NativeAd.OnNativeAdLoadedListener) = this

        fun withAdListener(listener: AdListener) = apply { this.listener = listener }

        fun withNativeAdOptions(options: NativeAdOptions) = this

        fun build() = AdLoader(listener)
    }
}
