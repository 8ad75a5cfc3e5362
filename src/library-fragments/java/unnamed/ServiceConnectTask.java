/*
 * Task that, while holding owner.f's lock, adds completionSource to owner.e, registers a zzfvw
 * completion listener on that source's task, increments owner.k and then hands delegateTask to
 * zzfwe.a.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzfvu;
import com.google.android.gms.internal.ads.zzfvw;
import com.google.android.gms.internal.ads.zzfwe;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class ServiceConnectTask extends zzfvu {
    public final TaskCompletionSource completionSource;
    public final zzfvu delegateTask;
    public final zzfwe owner;

    public ServiceConnectTask(zzfwe owner, TaskCompletionSource taskCompletionSource, TaskCompletionSource completionSource, zzfvu delegate) {
        super(taskCompletionSource);
        this.completionSource = completionSource;
        this.delegateTask = delegate;
        this.owner = owner;
    }

    @Override
    public final void zza() {
        synchronized (this.owner.f) {
            zzfwe service = this.owner;
            TaskCompletionSource taskCompletionSource = this.completionSource;
            service.e.add(taskCompletionSource);
            taskCompletionSource.getTask().addOnCompleteListener(new zzfvw(service, taskCompletionSource));
            // getAndIncrement returns the old value, so the first call sees 0 and stays quiet,
            // while each later call, with k still above 0, passes "Already connected to the
            // service." to owner.b.zzc.
            if (this.owner.k.getAndIncrement() > 0) {
                this.owner.b.zzc("Already connected to the service.");
            }
            zzfwe.a(this.owner, this.delegateTask);
        }
    }
}
