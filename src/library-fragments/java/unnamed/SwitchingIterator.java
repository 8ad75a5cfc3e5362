/*
 * One iterator class serving four source types; the constructor used sets kind, and position means
 * something different for each. Kind 0 yields at most one value, the map's value for a key, and
 * allows one remove. Kind 1 walks a Path's ChildKey array from index b up to, but not including,
 * c. Kind 2 counts down the bit positions of a Log2Iterable, producing one SubsetEntry per bit.
 * Kind 3 reads zzhgu's list a, filling it from iterator b on demand.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzhgu;
import com.google.firebase.database.core.Path;
import com.google.firebase.database.snapshot.ChildKey;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class SwitchingIterator implements Iterator {
    // Selects which source type this iterator walks: 0 map key view, 1 path, 2 bit mask, 3 lazy list.
    public final int kind;
    public final Iterable source;
    public int position;

    public SwitchingIterator(zzhgu lazyList) {
        this.kind = 3;
        this.source = lazyList;
        this.position = 0;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        switch (this.kind) {
            case 0:
                // The single element is available only before next is called and only while the
                // key is still in the map.
                if (this.position == 0) {
                    MapKeyView mapKeyView = (MapKeyView) this.source;
                    if (mapKeyView.parent.map.containsKey(mapKeyView.key)) {
                        return true;
                    }
                }
                return false;
            case 1:
                return this.position < ((Path) this.source).c;
            case 2:
                // Counts down, so iteration ends after bit 0 has been returned.
                return this.position >= 0;
            default:
                int i = this.position;
                zzhgu lazyList = (zzhgu) this.source;
                // Elements remain if cached ones are left or the backing iterator can supply
                // another.
                return i < lazyList.a.size() || lazyList.b.hasNext();
        }
    }

    @Override // java.util.Iterator
    public final Object next() {
        switch (this.kind) {
            case 0:
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                // Moving to 1 puts the iterator in the only state remove accepts.
                this.position++;
                MapKeyView mapKeyView = (MapKeyView) this.source;
                return mapKeyView.parent.map.get(mapKeyView.key);
            case 1:
                if (!hasNext()) {
                    throw new NoSuchElementException("No more elements.");
                }
                ChildKey[] childKeyArr = ((Path) this.source).a;
                int i = this.position;
                ChildKey childKey = childKeyArr[i];
                this.position = i + 1;
                return childKey;
            case 2:
                Log2Iterable log2Iterable = (Log2Iterable) this.source;
                long j = log2Iterable.bits;
                int i2 = this.position;
                SubsetEntry subsetEntry = new SubsetEntry();
                // For example, bits 0b101 at position 1 give bitClear true and weight 2; at
                // position 2 they give false and 4.
                subsetEntry.bitClear = (j & (1L << i2)) == 0;
                subsetEntry.weight = (int) Math.pow(2.0d, i2);
                this.position--;
                return subsetEntry;
            default:
                int i3 = this.position;
                zzhgu lazyList = (zzhgu) this.source;
                if (i3 < lazyList.a.size()) {
                    int i4 = this.position;
                    this.position = i4 + 1;
                    return lazyList.a.get(i4);
                }
                // Once the cache is used up, one element is pulled into the list and next retries,
                // this time returning it from the cache.
                lazyList.a.add(lazyList.b.next());
                return next();
        }
    }

    @Override // java.util.Iterator
    public final void remove() {
        switch (this.kind) {
            case 0:
                // Remove is valid only right after next. Setting -1 then makes hasNext false and
                // rejects a second remove.
                CollectionChecks.checkRemove(this.position == 1);
                this.position = -1;
                MapKeyView mapKeyView = (MapKeyView) this.source;
                mapKeyView.parent.map.remove(mapKeyView.key);
                return;
            case 1:
                throw new UnsupportedOperationException("Can't remove component from immutable Path!");
            case 2:
                // Remove is accepted but does nothing for bit masks.
                return;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public SwitchingIterator(Path path) {
        this.kind = 1;
        this.source = path;
        // Starts at the Path's b offset rather than 0.
        this.position = path.b;
    }

    public SwitchingIterator(Log2Iterable log2Iterable) {
        this.kind = 2;
        this.source = log2Iterable;
        // Starts at the highest bit index. A length of 0 gives -1, so there are no elements.
        this.position = log2Iterable.length - 1;
    }

    public SwitchingIterator(MapKeyView mapKeyView) {
        this.kind = 0;
        // position defaults to 0, meaning the single value has not been returned yet.
        this.source = mapKeyView;
    }
}
