/*
 * Collects pairs in a list and can split them into two parallel arrays whose runtime element types
 * are the classes given at construction.
 */
package unnamed;

import android.util.Pair;

import java.lang.reflect.Array;
import java.util.ArrayList;

public final class TypedPairList<A, B> extends ArrayList<Pair<A, B>> {
    public final Class keyClass;
    public final Class valueClass;

    public TypedPairList(Class<A> cls, Class<B> cls2) {
        this.keyClass = cls;
        this.valueClass = cls2;
    }

    public final ComponentImpl3 toArrayPair() {
        int size = size();
        // Array.newInstance creates arrays of the actual element classes; for three pairs, index i
        // of both arrays holds the two halves of pair i.
        A[] aArr = (A[]) ((Object[]) Array.newInstance((Class<?>) this.keyClass, size));
        B[] bArr = (B[]) ((Object[]) Array.newInstance((Class<?>) this.valueClass, size));
        for (int i = 0; i < size; i++) {
            aArr[i] = get(i).first;
            bArr[i] = get(i).second;
        }
        return new ComponentImpl3(aArr, bArr);
    }
}
