/*
 * Task that passes the stored enabled flag to setDataCollectionEnabled on the service's h field
 * when a() runs; checkNotNull throws if h is still null.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.measurement.zzds;

public final class SetDataCollectionEnabledTask extends com.google.android.gms.internal.measurement.a {
    public final boolean enabled;
    public final zzds measurementService;

    public SetDataCollectionEnabledTask(zzds service, boolean enabled) {
        super(service, true);
        this.enabled = enabled;
        this.measurementService = service;
    }

    @Override
    public final void a() throws RemoteException {
        Preconditions.checkNotNull(this.measurementService.h).setDataCollectionEnabled(this.enabled);
    }
}
