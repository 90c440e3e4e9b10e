// Stand-in: Compose's node property setter (node, value) -> Unit, used with Composer.apply.
package unnamed;

public interface NodeSetter extends Function2 {
}
