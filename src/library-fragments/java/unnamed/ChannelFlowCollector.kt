/*
 * Adapts a flow collector so that every emitted value is handed, together with the channel, the
 * downstream collector and the transform, to a ChannelFlowTransform block that runs in the stored
 * context.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.withContextUndispatched

class ChannelFlowCollector<T>(
    val context: CoroutineContext,
    val value: Any,
    val channel: ReceiveChannel<T>,
    val downstream: FlowCollector<T>,
    val transform: suspend (Any?, Any?) -> Any?
) : FlowCollector<T>
{
    // Handles each collected value in the given context without dispatching
    override suspend fun emit(value: T)
    {
        val newContext = context
        // Unit is the block's argument, and this.value is passed as the thread-context element.
        withContextUndispatched(
            newContext,
            Unit,
            this.value,
            ChannelFlowTransform(channel, downstream, transform, value, null)
        )
    }
}
