// Stand-in: Compose UI's MeasurePolicy as an item layout takes it (kept on the node, not run).
package unnamed;

public interface Measurer {
}
