/*
 * Relays an ad-metadata change to a remote callback, picking types by mode: mode 0 casts the
 * source to zzfgd and the target to zzdd, and every other mode casts them to zzfgj and zzby.
 * Either way, the target's zze() runs only when the source's field (i or d) is non-null, and a
 * RemoteException from it is caught and passed to zzcec.zzl with the "#007" message rather than
 * thrown to the caller.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zzby;
import com.google.android.gms.ads.internal.client.zzdd;
import com.google.android.gms.ads.rewarded.OnAdMetadataChangedListener;
import com.google.android.gms.internal.ads.zzayh;
import com.google.android.gms.internal.ads.zzcec;
import com.google.android.gms.internal.ads.zzfgd;
import com.google.android.gms.internal.ads.zzfgj;

public final class AdMetadataListener implements OnAdMetadataChangedListener {
    public final int mode;
    public final IInterface target;
    public final zzayh source;

    /**
     * mode must match the concrete types of source and target, because onAdMetadataChanged casts
     * both by mode and a mismatch throws ClassCastException.
     */
    public AdMetadataListener(zzayh source, IInterface iInterface, int mode) {
        this.mode = mode;
        this.target = iInterface;
        this.source = source;
    }

    @Override
    public final void onAdMetadataChanged() {
        switch (this.mode) {
            case 0:
                zzfgd adSource = (zzfgd) this.source;
                if (adSource.i != null) {
                    try {
                        if (false) {
                            throw (RemoteException) null;
                        }
                        ((zzdd) this.target).zze();
                        return;
                    } catch (RemoteException e) {
                        zzcec.zzl("#007 Could not call remote method.", e);
                        return;
                    }
                } else {
                    // With field i null, the change is dropped without calling the target.
                    return;
                }
            default:
                zzfgj otherAdSource = (zzfgj) this.source;
                if (otherAdSource.d != null) {
                    try {
                        if (false) {
                            throw (RemoteException) null;
                        }
                        ((zzby) this.target).zze();
                        return;
                    } catch (RemoteException e2) {
                        zzcec.zzl("#007 Could not call remote method.", e2);
                        return;
                    }
                } else {
                    return;
                }
        }
    }
}
