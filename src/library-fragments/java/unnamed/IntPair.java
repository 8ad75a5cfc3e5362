/*
 * An immutable pair of int values, exposed as a PairSource.
 */
package unnamed;

public final class IntPair implements PairSource {
    public final int first;
    public final int second;

    public IntPair(int i, int i2) {
        this.first = i;
        this.second = i2;
    }
}
