// Stand-in: Compose Material's TextFieldDefaults (the filled text field's decoration box).
package unnamed;

import kotlin.jvm.functions.Function2;

public final class FieldSurface {
    /** DecorationBox: runs the inner text field (label, shape and colours are not drawn here). */
    public void Draw(String text, Function2 textField, boolean enabled, boolean singleLine, FieldState transformation,
            InteractionSource source, Function2 label, ArrangementSpec shape, OptionList colors, Object prefix,
            Object container, Composer composer, int changed) {
        textField.invoke(composer, 0);
    }
}
