/*
 * Enum with a single value, EDGE_EXISTS; any non-null instance equals it.
 */
package unnamed;

public enum EdgeExistence {
    EDGE_EXISTS
}
