// Stand-in: Compose foundation's TextFieldSelectionManager (no selection handles here).
package unnamed;

public final class SelectionController {
}
