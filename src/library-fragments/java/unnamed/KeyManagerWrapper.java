/*
 * Adapts a key manager to the zzgom base by keeping it and forwarding zza to it. The two classes
 * go unchanged to the base constructor.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzggq;
import com.google.android.gms.internal.ads.zzgok;
import com.google.android.gms.internal.ads.zzgom;
import com.google.android.gms.internal.ads.zzgpc;

import java.security.GeneralSecurityException;

public final class KeyManagerWrapper extends zzgom {
    public final zzgok keyManager;

    public KeyManagerWrapper(zzgok zzgokVar, Class cls, Class cls2) {
        super(cls, cls2);
        this.keyManager = zzgokVar;
    }

    @Override // com.google.android.gms.internal.ads.zzgom
    public final zzgpc zza(zzggq zzggqVar) throws GeneralSecurityException {
        // A GeneralSecurityException from the wrapped manager propagates unchanged.
        return this.keyManager.zza(zzggqVar);
    }
}
