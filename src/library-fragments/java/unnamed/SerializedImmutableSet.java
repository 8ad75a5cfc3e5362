/*
 * Serialized form of a set: it stores the element array, and on deserialization readResolve
 * replaces it with an ImmutableSet copied from that array.
 */
package unnamed;

import com.google.common.collect.ImmutableSet;

import java.io.Serializable;

public final class SerializedImmutableSet implements Serializable {
    private static final long serialVersionUID = 0;
    public final Object[] elements;

    public SerializedImmutableSet(Object[] objArr) {
        this.elements = objArr;
    }

    public Object readResolve() {
        return ImmutableSet.copyOf(this.elements);
    }
}
