// Stand-in: Compose foundation's IndicationNodeFactory (an indication drawn by a modifier node).
package unnamed;

public interface SessionListener {
}
