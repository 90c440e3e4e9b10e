// Stand-in: Kotlin's Function2 under the name the merged code uses.
package unnamed;

public interface Function2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
