// Stand-in: the content of Material 3's ModalBottomSheet: a composable of (column scope, composer, changed).
package unnamed;

public interface SheetContentBlock extends ComposableFunction3 {
}
