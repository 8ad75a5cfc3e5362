/*
 * Implements the zzfsv callbacks with all six overrides ignoring their arguments and returning
 * without doing anything.
 */
package unnamed;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.internal.ads.zzfsv;

public final class NoOpCallbacks extends zzfsv {
    @Override
    public final void zzf() {
    }

    @Override
    public final void zzg(int i) {
    }

    @Override
    public final void zzh(int[] iArr) {
    }

    @Override
    public final void zzi(int i) {
    }

    @Override
    public final void zzj(byte[] bArr) {
    }

    @Override
    public final void zze(IObjectWrapper iObjectWrapper, String str, String str2) {
    }
}
