/*
 * Factory whose a() creates a new, empty TreeMap on each call, ordered by the stored comparator. A
 * null comparator means natural key order.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzgbc;

import java.util.Comparator;
import java.util.Map;
import java.util.TreeMap;

public final class TreeMapFactory extends zzgbc {
    public final Comparator comparator;

    public TreeMapFactory(Comparator comparator) {
        this.comparator = comparator;
    }

    @Override // com.google.android.gms.internal.ads.zzgbc
    public final Map a() {
        return new TreeMap(this.comparator);
    }
}
