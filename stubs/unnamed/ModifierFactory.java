// Stand-in: Compose foundation RowScope/ColumnScope (adds a child's weight to its modifier).
package unnamed;

public interface ModifierFactory {
    Modifier modify(Modifier modifier);
}
