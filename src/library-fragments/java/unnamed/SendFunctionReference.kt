/*
 * Suspending function object that forwards its argument to one of two receivers. Kind 0 passes it
 * to handle on an IndexedValueHandler, and any other kind to send on a MessageActor, casting the
 * value to suit.
 */
package unnamed

import androidx.paging.multicast.ChannelManager
import kotlin.collections.IndexedValue

// synthetic class
class SendFunctionReference : suspend (Any?) -> Any? {
  val thisRef: Any

  // Selects which receiver method is referenced
  val kind: Int

  override suspend fun invoke(value: Any?): Any? {
    when (this.kind) {
        0 -> return (this.thisRef as IndexedValueHandler).handle(value as IndexedValue<Any?>)
        else -> return (this.thisRef as MessageActor).send(value as ChannelManager.Message<Any?>)
    }
  }

  constructor(thisRef: Any, n: Int) {
    this.thisRef = thisRef
    this.kind = n
  }
}
