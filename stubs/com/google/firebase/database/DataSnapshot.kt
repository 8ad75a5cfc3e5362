// Stand-in for the Firebase Realtime Database client, which is not served here: the data at a
// location, as maps, strings, numbers and booleans; getValue builds the app's records through
// their @PropertyName fields, leaving a missing key at its default.
package com.google.firebase.database

class DataSnapshot internal constructor(private val value: Any?) {
    val childrenCount: Long get() = (value as? Map<*, *>)?.size?.toLong() ?: 0

    val children: Iterable<DataSnapshot>
        get() = (value as? Map<*, *>)?.values?.map(::DataSnapshot) ?: emptyList()

    fun exists() = value != null

    fun child(path: String) = DataSnapshot(segments(path).fold(value) { v, name -> (v as? Map<*, *>)?.get(name) })

    fun hasChild(path: String) = child(path).exists()

    @Suppress("UNCHECKED_CAST")
    fun <T> getValue(valueType: Class<T>): T? = convert(value, valueType) as T?

    private fun convert(v: Any?, type: Class<*>): Any? = if (v == null) null else when (type.kotlin.javaObjectType) {
        Boolean::class.javaObjectType -> v as Boolean
        String::class.java -> v as String
        Int::class.javaObjectType -> (v as Number).toInt()
        Long::class.javaObjectType -> (v as Number).toLong()
        else -> type.getDeclaredConstructor().newInstance().also { record ->
            for (field in type.declaredFields) {
                /**
                 * This reads only the record's own declared fields, never setters or inherited
                 * fields, which Firebase also fills.
                 */
                val name = field.getAnnotation(PropertyName::class.java)?.value ?: field.name
                val child = (v as Map<*, *>)[name] ?: continue
                field.isAccessible = true
                field.set(record, convert(child, field.type))
            }
        }
    }
}
