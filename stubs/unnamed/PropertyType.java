// Stand-in: kotlin.reflect.KProperty.
package unnamed;

public interface PropertyType extends CallableType {
}
