/*
 * Worker that runs tasks on the calling thread, draining a priority queue of TimedRunnable entries
 * one at a time. The call to enqueue that moves wip from 0 becomes the drainer; calls made
 * meanwhile, including calls from running tasks, only add their entry and return a Disposable for
 * it.
 */
package unnamed;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.disposables.EmptyDisposable;

import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public final class PriorityWorker extends Scheduler.Worker {
    public final PriorityBlockingQueue queue;
    public volatile boolean disposed;
    public final AtomicInteger wip;
    public final AtomicInteger sequence;

    public PriorityWorker() {
        this.queue = new PriorityBlockingQueue();
        this.wip = new AtomicInteger();
        this.sequence = new AtomicInteger();
    }

    public final Disposable enqueue(long time, Runnable runnable) {
        if (this.disposed) {
            return EmptyDisposable.INSTANCE;
        }
        // sequence gives each entry a distinct, increasing number alongside its time.
        TimedRunnable timedRunnable = new TimedRunnable(runnable, time, this.sequence.incrementAndGet());
        this.queue.add(timedRunnable);
        if (this.wip.getAndIncrement() == 0) {
            int missed = 1;
            while (!this.disposed) {
                TimedRunnable next = (TimedRunnable) this.queue.poll();
                if (next == null) {
                    // Subtract the calls already accounted for; a non-zero result means more calls
                    // arrived, so draining continues. E.g. task A enqueues B: wip goes from 1 to
                    // 2, B runs, addAndGet(-1) leaves 1, and the next empty poll brings it to 0.
                    missed = this.wip.addAndGet(-missed);
                    if (missed == 0) {
                        return EmptyDisposable.INSTANCE;
                    }
                } else if (!next.disposed) {
                    next.runnable.run();
                }
            }
            // After dispose, the remaining entries are dropped without running.
            this.queue.clear();
            return EmptyDisposable.INSTANCE;
        }
        return DisposableFactory.fromRunnable(new CancelTask(6, this, timedRunnable));
    }

    @Override
    public final void dispose() {
        this.disposed = true;
    }

    @Override
    public final boolean isDisposed() {
        return this.disposed;
    }

    @Override
    public final Disposable schedule(Runnable runnable) {
        return enqueue(now(TimeUnit.MILLISECONDS), runnable);
    }

    @Override
    public final Disposable schedule(Runnable runnable, long delay, TimeUnit timeUnit) {
        // Despite its name, now holds the due time: current millis plus the delay, e.g. 1000 + 250
        // = 1250.
        long now = now(TimeUnit.MILLISECONDS) + timeUnit.toMillis(delay);
        return enqueue(now, new DelayedRunnable(runnable, this, now, 3));
    }
}
