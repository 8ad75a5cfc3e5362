/*
 * Splits i into level floor(log2(i+1)) and remainder, which is i+1 without its top bit; for
 * example, i=5 gives 6, level 2, remainder 2.
 */
package unnamed;

import java.util.Iterator;

public final class Log2Iterable implements Iterable {
    public final int level;
    public final long remainder;

    public Log2Iterable(int i) {
        i++;
        this.level = (int) Math.floor(Math.log((double) i) / Math.log(2.0d));
        this.remainder = (((long) Math.pow(2.0d, (double) this.level)) - 1L) & ((long) i);
    }

    @Override
    public final Iterator iterator() {
        return new Log2Iterator(this);
    }
}
