@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.NULL

// Folds each collected value into the accumulator; the first value is stored as is
class TransformCollector(
    val accumulator: Ref.ObjectRef<Any?>,
    val transform: suspend (Any?, Any?) -> Any?
) : FlowCollector<Any?>
{
    override suspend fun emit(value: Any?)
    {
        // NULL marks that nothing has been collected yet, so a real null value still goes through
        // transform.
        val current = accumulator.element
        accumulator.element = if(current !== NULL) transform(current, value) else value
    }
}
