/*
 * Runs a non-null Runnable as a task. Any throwable is reported through zzd and then rethrown, and
 * the task describes itself by the delegate's text.
 */
package unnamed;

import java.util.Objects;

public final class RunnableTask extends AbstractTask implements Runnable {
    public final Runnable delegate;

    public RunnableTask(Runnable runnable) {
        Objects.requireNonNull(runnable);
        this.delegate = runnable;
    }

    @Override // java.lang.Runnable
    public final void run() {
        try {
            this.delegate.run();
        } catch (Throwable th) {
            // The failure is reported first and then rethrown, so the caller still sees it.
            zzd(th);
            throw th;
        }
    }

    @Override
    public final String zza() {
        return Strings.concat("task=[", this.delegate.toString(), "]");
    }
}
