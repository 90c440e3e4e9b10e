// Stand-in: kotlin.reflect.KCallable (a callable reference).
package unnamed;

public interface CallableType {
}
