// Stand-in for the Google Mobile Ads SDK, which is not served here: the options of a native ad
// load.
package com.google.android.gms.ads.nativead

class NativeAdOptions private constructor() {
    class Builder {
        fun build() = NativeAdOptions()
    }
}
