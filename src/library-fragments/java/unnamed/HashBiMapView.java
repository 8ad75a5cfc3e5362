/*
 * Presents the inverse direction of a HashBiMap: each lookup, insert and removal here treats the
 * delegate's values as keys and its keys as values. The view holds no entries of its own, so it
 * and the delegate stay in step. Queries and the keySet and values views swap the matching
 * delegate calls. get and remove hash the argument and search the delegate directly. inverse()
 * hands back the delegate itself, so inverting twice returns the original map.
 */
package unnamed;

import com.google.common.annotations.GwtIncompatible;
import com.google.common.collect.BiMap;
import com.google.common.collect.HashBiMap;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.AbstractMap;
import java.util.Set;

public final class HashBiMapView extends AbstractMap implements BiMap, Serializable {
    public final HashBiMap delegate;
    /**
     * Built on the first entrySet() call and cached; being transient, it is rebuilt after
     * deserialization.
     */
    public transient BiMapEntrySet entrySetView;

    public HashBiMapView(HashBiMap hashBiMap) {
        this.delegate = hashBiMap;
    }

    @GwtIncompatible("serialization")
    private void readObject(ObjectInputStream objectInputStream) throws IOException, ClassNotFoundException {
        objectInputStream.defaultReadObject();
        this.delegate.p = this;
    }

    @Override
    public final void clear() {
        this.delegate.clear();
    }

    @Override
    public final boolean containsKey(Object obj) {
        return this.delegate.containsValue(obj);
    }

    @Override
    public final boolean containsValue(Object obj) {
        return this.delegate.containsKey(obj);
    }

    @Override
    public final Set entrySet() {
        BiMapEntrySet biMapEntrySet = this.entrySetView;
        if (biMapEntrySet != null) {
            return biMapEntrySet;
        }
        BiMapEntrySet biMapEntrySet2 = new BiMapEntrySet(this.delegate);
        this.entrySetView = biMapEntrySet2;
        return biMapEntrySet2;
    }

    @Override
    public final Object forcePut(Object obj, Object obj2) {
        // forcePut passes true and put passes false to the same delegate call, so the two differ
        // only in that flag.
        return this.delegate.n(obj, obj2, true);
    }

    @Override
    public final Object get(Object obj) {
        HashBiMap hashBiMap = this.delegate;
        // The argument is hashed and searched in the delegate through i; -1 yields null, otherwise
        // the delegate's entry at that same index in a is returned.
        int valueHash = HashUtil.smearedHash(obj);
        int i = hashBiMap.i(valueHash, obj);
        if (i == -1) {
            return null;
        }
        return hashBiMap.a[i];
    }

    @Override
    public final BiMap inverse() {
        return this.delegate;
    }

    @Override
    public final Set keySet() {
        return this.delegate.values();
    }

    @Override
    public final Object put(Object obj, Object obj2) {
        return this.delegate.n(obj, obj2, false);
    }

    @Override
    public final Object remove(Object obj) {
        HashBiMap hashBiMap = this.delegate;
        int valueHash = HashUtil.smearedHash(obj);
        int i = hashBiMap.i(valueHash, obj);
        if (i == -1) {
            return null;
        }
        // The partner is read before the delegate call on index i, so the value returned is the
        // one mapped before removal.
        Object obj2 = hashBiMap.a[i];
        hashBiMap.q(i, valueHash);
        return obj2;
    }

    @Override
    public final int size() {
        return this.delegate.c;
    }

    @Override
    public final Set values() {
        return this.delegate.keySet();
    }
}
