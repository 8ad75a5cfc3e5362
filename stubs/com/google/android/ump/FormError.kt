// Stand-in for Google's User Messaging Platform (consent), which is not served here: the error of
// a consent step; this stand-in never reports one.
package com.google.android.ump

class FormError(val errorCode: Int, val message: String)
