// Stand-in: the state a text field's decoration is composed with (passed through only).
package unnamed;

public final class TextFieldState {
}
