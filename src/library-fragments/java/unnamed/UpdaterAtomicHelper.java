/*
 * Implements HashUtil's atomic operations on a zzgdb future and its Waiter nodes through five
 * AtomicReferenceFieldUpdater instances, each bound to one field. Compare-and-set calls go through
 * zzgdc.zza with the matching updater. The getAndSet calls swap in a shared SENTINEL and return
 * the previous head, and thread and next links use lazySet.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzgdb;
import com.google.android.gms.internal.ads.zzgdc;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class UpdaterAtomicHelper extends HashUtil {
    public final AtomicReferenceFieldUpdater threadUpdater;
    public final AtomicReferenceFieldUpdater waiterNextUpdater;
    public final AtomicReferenceFieldUpdater waiterHeadUpdater;
    public final AtomicReferenceFieldUpdater listenersUpdater;
    public final AtomicReferenceFieldUpdater valueUpdater;

    /**
     * Argument order matters: thread, waiter next, waiter head, listeners, value. Swapping two
     * arguments would make the methods act on the wrong fields.
     */
    public UpdaterAtomicHelper(AtomicReferenceFieldUpdater atomicReferenceFieldUpdater, AtomicReferenceFieldUpdater atomicReferenceFieldUpdater2, AtomicReferenceFieldUpdater atomicReferenceFieldUpdater3, AtomicReferenceFieldUpdater atomicReferenceFieldUpdater4, AtomicReferenceFieldUpdater atomicReferenceFieldUpdater5) {
        this.threadUpdater = atomicReferenceFieldUpdater;
        this.waiterNextUpdater = atomicReferenceFieldUpdater2;
        this.waiterHeadUpdater = atomicReferenceFieldUpdater3;
        this.listenersUpdater = atomicReferenceFieldUpdater4;
        this.valueUpdater = atomicReferenceFieldUpdater5;
    }

    @Override // unnamed.HashUtil
    public final Listener getAndSetListeners(zzgdb future) {
        Listener listener = Listener.SENTINEL;
        // Returns the old listener head and leaves SENTINEL in its place, so a second call gets
        // SENTINEL rather than the list.
        return (Listener) this.listenersUpdater.getAndSet(future, listener);
    }

    @Override // unnamed.HashUtil
    public final boolean casListeners(zzgdb currentFuture, Listener listener, Listener listener2) {
        // Succeeds only if the listeners field still holds listener, replacing it with listener2.
        return zzgdc.zza(this.listenersUpdater, currentFuture, listener, listener2);
    }

    @Override // unnamed.HashUtil
    public final void setNext(Waiter waiter, Waiter waiter2) {
        // lazySet is an ordered write without a full fence, so other threads may see it later than
        // they would a volatile set.
        this.waiterNextUpdater.lazySet(waiter, waiter2);
    }

    @Override // unnamed.HashUtil
    public final Waiter getAndSetWaiters(zzgdb future) {
        Waiter waiter = Waiter.SENTINEL;
        // Returns the old waiter head and leaves SENTINEL behind, so repeated calls return
        // SENTINEL.
        return (Waiter) this.waiterHeadUpdater.getAndSet(future, waiter);
    }

    @Override // unnamed.HashUtil
    public final boolean casWaiters(zzgdb currentFuture, Waiter before, Waiter after) {
        return zzgdc.zza(this.waiterHeadUpdater, currentFuture, before, after);
    }

    @Override // unnamed.HashUtil
    public final void setThread(Waiter waiter, Thread thread) {
        // Also uses lazySet, so the thread link can reach other threads later than a volatile
        // write would.
        this.threadUpdater.lazySet(waiter, thread);
    }

    @Override // unnamed.HashUtil
    public final boolean casValue(zzgdb future, Object obj, Object obj2) {
        // Succeeds only if the value field still holds obj at the moment of the swap.
        return zzgdc.zza(this.valueUpdater, future, obj, obj2);
    }
}
