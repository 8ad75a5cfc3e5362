// Stand-in for Google's User Messaging Platform (consent), which is not served here: the
// parameters of a consent information update.
package com.google.android.ump

class ConsentRequestParameters private constructor() {
    class Builder {
        /**
         * The flag is ignored here, unlike the SDK.
         */
        fun setTagForUnderAgeOfConsent(underAge: Boolean) = this

        fun build() = ConsentRequestParameters()
    }
}
