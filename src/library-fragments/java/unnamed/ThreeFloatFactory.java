/*
 * Functional interface that builds a FloatResult from three float values.
 */
package unnamed;

public interface ThreeFloatFactory {
    FloatResult create(float a, float b, float c);
}
