// Stand-in for the Google Mobile Ads SDK, which is not served here: a banner that layouts can hold;
// its loads report no fill.
package com.google.android.gms.ads

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.widget.FrameLayout

class AdView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    var adListener: AdListener? = null

    fun loadAd(request: AdRequest) {
        // Always no fill; the SDK would request a banner.
        Handler(Looper.getMainLooper()).post { adListener?.onAdFailedToLoad(LoadAdError()) }
    }
}
