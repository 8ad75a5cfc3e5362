/*
 * Callback that resumes the held continuation with Unit for any cause, null included; kind is
 * stored but not read here.
 */
package unnamed

import kotlinx.coroutines.CancellableContinuation

// synthetic class
class ResumeUnitLambda : (Throwable?) -> Unit {
  val kind: Int

  val thisRef: CancellableContinuation<kotlin.Unit?>

  operator override fun invoke(cause: Throwable?): kotlin.Unit {
    this.thisRef.resumeWith(Result.success(Unit))
    return Unit
  }

  constructor(thisRef: CancellableContinuation<kotlin.Unit?>, n: Int) {
    this.kind = n
    this.thisRef = thisRef
  }
}
