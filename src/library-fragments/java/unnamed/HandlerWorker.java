/*
 * RxJava worker that runs scheduled tasks on a Handler's thread, tagging each posted Message with
 * this worker so that dispose can cancel all of this worker's pending tasks in one call.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.concurrent.TimeUnit;

public final class HandlerWorker extends Scheduler.Worker {
    public final Handler handler;
    public volatile boolean disposed;

    public HandlerWorker(Handler handler) {
        this.handler = handler;
    }

    @Override
    public final void dispose() {
        this.disposed = true;
        // Removal by token matches messages whose obj is this worker, which schedule sets, so
        // other users of the same Handler keep their messages.
        this.handler.removeCallbacksAndMessages(this);
    }

    @Override
    public final boolean isDisposed() {
        return this.disposed;
    }

    @Override
    public final Disposable schedule(Runnable runnable, long delay, TimeUnit timeUnit) {
        if (runnable == null) {
            throw new NullPointerException("run == null");
        } else if (timeUnit == null) {
            throw new NullPointerException("unit == null");
        } else if (this.disposed) {
            return Disposables.disposed();
        } else {
            Runnable onSchedule = RxJavaPlugins.onSchedule(runnable);
            HandlerScheduledRunnable handlerScheduledRunnable = new HandlerScheduledRunnable(this.handler, onSchedule);
            Message obtain = Message.obtain(this.handler, handlerScheduledRunnable);
            obtain.obj = this;
            // toMillis truncates the delay to whole milliseconds, e.g. 1500 microseconds becomes 1
            // ms.
            this.handler.sendMessageDelayed(obtain, timeUnit.toMillis(delay));
            // Checked again after posting: if dispose ran in the meantime, the just-posted task is
            // removed and a disposed Disposable is returned.
            if (!this.disposed) {
                return handlerScheduledRunnable;
            }
            this.handler.removeCallbacks(handlerScheduledRunnable);
            return Disposables.disposed();
        }
    }
}
