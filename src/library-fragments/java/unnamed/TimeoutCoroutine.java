/*
 * Runs a coroutine body in the caller's context; when run() is invoked, it cancels that body with
 * a TimeoutCancellationException built from timeMillis and the context's Delay.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.Delay;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.TimeoutKt;
import kotlinx.coroutines.internal.ScopeCoroutine;

public final class TimeoutCoroutine extends ScopeCoroutine implements Runnable {
    public final long timeMillis;

    public TimeoutCoroutine(long j, Continuation continuation) {
        super(continuation.getContext(), continuation);
        this.timeMillis = j;
    }

    @Override
    public final String nameString$kotlinx_coroutines_core() {
        // Debug names carry the timeout; for example, a 500 ms timeout appends (timeMillis=500).
        return super.nameString$kotlinx_coroutines_core() + "(timeMillis=" + this.timeMillis + ")";
    }

    @Override // java.lang.Runnable
    public final void run() {
        Delay delay = DelayKt.getDelay(getContext());
        cancelCoroutine(TimeoutKt.TimeoutCancellationException(this.timeMillis, delay, this));
    }
}
