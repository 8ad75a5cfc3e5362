/*
 * Builds a flow for each collector, fed by its own channel. MulticasterStartAction runs with the
 * queue before the first element, the imported inlined transform reshapes the elements, and
 * MulticasterCompletionAction gets the same queue when the flow ends.
 */
package unnamed

import androidx.paging.multicast.Multicaster
import androidx.paging.multicast.`Multicaster$flow$1$invokeSuspend$$inlined$transform$1`
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.consumeAsFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

// synthetic class
class MulticasterFlowLambda : suspend (FlowCollector<Any?>) -> Unit {
  val thisRef: Multicaster<*>

  override suspend fun invoke(collector: FlowCollector<Any?>) {
    // Int.MAX_VALUE is Channel.UNLIMITED, so sends into this queue never suspend.
    val messageQueue: Channel<Any?> = Channel(Int.MAX_VALUE)
    val started: Flow<Any?> = messageQueue.consumeAsFlow().onStart(MulticasterStartAction(this, messageQueue, null))
    val completed: Flow<Any?> = flow(`Multicaster$flow$1$invokeSuspend$$inlined$transform$1`(started, null))
      .onCompletion(MulticasterCompletionAction(this, messageQueue, null))
    completed.collect(collector)
  }

  constructor(thisRef: Multicaster<*>) {
    this.thisRef = thisRef
  }
}
