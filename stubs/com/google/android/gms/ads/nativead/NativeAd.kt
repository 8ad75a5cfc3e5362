// Stand-in for the Google Mobile Ads SDK, which is not served here: a native ad, of which no load
// ever brings one.
package com.google.android.gms.ads.nativead

abstract class NativeAd {
    abstract fun destroy()

    fun interface OnNativeAdLoadedListener {
        fun onNativeAdLoaded(ad: NativeAd)
    }
}
