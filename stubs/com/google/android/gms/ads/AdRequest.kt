// Stand-in for the Google Mobile Ads SDK, which is not served here: a request, which no load fills.
package com.google.android.gms.ads

class AdRequest private constructor() {
    class Builder {
        fun build() = AdRequest()
    }
}
