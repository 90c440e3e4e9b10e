// Stand-in: a text field's decorationBox, @Composable (innerTextField) -> Unit: invoke(innerTextField, composer, changed).
package unnamed;

import kotlin.jvm.functions.Function3;

public interface DecorationBox extends Function3<Object, Object, Object, Object> {
}
