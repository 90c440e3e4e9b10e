// Stand-in: Compose foundation's Arrangement.Horizontal (how a row spaces its children).
package unnamed;

public interface RowArrangement {
}
