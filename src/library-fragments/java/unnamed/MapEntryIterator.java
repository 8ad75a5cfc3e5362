/*
 * A read-only iterator over another iterator, where next() behaves according to a mode fixed at
 * construction. hasNext() asks the underlying iterator in every mode. Mode 0 and the default wrap
 * each Map.Entry in an EntryWrapper tagged 0 or 1, mode 1 returns elements as they are, and mode 2
 * removes each element from its source once read.
 */
package unnamed;

import com.google.common.base.Preconditions;
import com.google.common.collect.UnmodifiableIterator;

import java.util.Iterator;
import java.util.Map;

public final class MapEntryIterator extends UnmodifiableIterator {
    // Selects how elements are produced: 0 and 3 wrap entries, 1 passes through, 2 consumes.
    public final int mode;
    public final Iterator iterator;

    public MapEntryIterator(Iterator it, int i) {
        super();
        this.mode = i;
        this.iterator = it;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        switch (this.mode) {
            case 0:
                return this.iterator.hasNext();
            case 1:
                return this.iterator.hasNext();
            case 2:
                return this.iterator.hasNext();
            default:
                return this.iterator.hasNext();
        }
    }

    @Override // java.util.Iterator
    public final Object next() {
        switch (this.mode) {
            case 0:
                Map.Entry entry = (Map.Entry) this.iterator.next();
                return new EntryWrapper(entry, 0);
            case 1:
                return this.iterator.next();
            case 2:
                Iterator it = this.iterator;
                Object next = it.next();
                // Removing right away shrinks the source as it is read. If the underlying iterator
                // does not support remove, this throws.
                it.remove();
                return next;
            default:
                Map.Entry next2 = (Map.Entry) this.iterator.next();
                // Here a null entry fails with NullPointerException before wrapping; mode 0 does
                // no such check.
                Preconditions.checkNotNull(next2);
                return new EntryWrapper(next2, 1);
        }
    }

    @Override
    public String toString() {
        // Only the consuming mode gets a descriptive string.
        switch (this.mode) {
            case 2:
                return "Iterators.consumingIterator(...)";
            default:
                return super.toString();
        }
    }
}
