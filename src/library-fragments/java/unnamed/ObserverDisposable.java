/*
 * Pairs an observer with the PublishSubject it subscribed to, and uses the inherited AtomicBoolean
 * as the disposed flag. dispose uses compareAndSet, so removal from the subject runs once even if
 * dispose is called twice or from several threads.
 */
package unnamed;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.subjects.PublishSubject;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ObserverDisposable extends AtomicBoolean implements Disposable {
    private static final long serialVersionUID = 3562861878281475070L;
    public final Observer observer;
    public final PublishSubject subject;

    public ObserverDisposable(Observer observer, PublishSubject publishSubject) {
        this.observer = observer;
        this.subject = publishSubject;
    }

    @Override
    public final void dispose() {
        if (compareAndSet(false, true)) {
            this.subject.remove(this);
        }
    }

    @Override
    public final boolean isDisposed() {
        return get();
    }
}
