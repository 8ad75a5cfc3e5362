// Stand-in for the Firebase Realtime Database client, which is not served here: names the
// database key of a record's field (put on the field, as @field:PropertyName or plain).
package com.google.firebase.database

@Target(AnnotationTarget.FIELD)
@Retention(AnnotationRetention.RUNTIME)
annotation class PropertyName(val value: String)
