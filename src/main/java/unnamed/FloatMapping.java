/*
 * Declares a float mapping with map and invert operations.
 */
package unnamed;

public interface FloatMapping {
    float invert(float visiblePortion);

    float map(float value);
}
