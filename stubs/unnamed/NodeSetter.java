// Stand-in: Compose's node property setter (node, value) -> Unit, used with Composer.apply.
package unnamed;

public interface NodeSetter extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
