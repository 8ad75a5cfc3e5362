/*
 * Mutable holder for one integer count and one double ratio.
 */
package unnamed;

public final class ValueHolder {
    public int count;
    public double ratio;
}
