// Stand-in for Google's native-ad templates, which were never published as a package: the style
// that TemplateView takes.
package com.google.android.ads.nativetemplates

import android.graphics.drawable.ColorDrawable

class NativeTemplateStyle private constructor() {
    class Builder {
        /**
         * The color is ignored here; the real style keeps it.
         */
        fun withMainBackgroundColor(color: ColorDrawable) = this

        fun build() = NativeTemplateStyle()
    }
}
