/*
 * A function that ignores its argument and always returns the same boxed Long.
 */
package unnamed

class ConstantLong(val value: Long) : (Any?) -> Any? {
    override operator fun invoke(p1: Any?): Any = value
}
