/*
 * Holds the locals of a suspended fixedPeriodTicker call. On resume, invokeSuspend stores the
 * result, marks label and calls fixedPeriodTicker again with this object as its continuation.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.channels.fixedPeriodTicker

// synthetic class
class FixedPeriodTickerContinuation : ContinuationImpl {
  var delayMillis: Long = 0L

  var initialDelayMillis: Long = 0L

  var label: Int = 0

  var result: Any? = null

  var channel: SendChannel<Any>? = null

  override fun invokeSuspend(result: Result<Any?>): Any? {
    this.result = result
    // OR-ing Integer.MIN_VALUE sets only the sign bit, so the lower bits of label are kept.
    this.label = this.label or Integer.MIN_VALUE
    return fixedPeriodTicker(0L, 0L, null, this)
  }

  constructor(completion: Continuation<Any?>?) : super(completion) {
  }
}
