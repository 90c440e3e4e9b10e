// Stand-in: Compose foundation's border element (width, brush or colour, shape); not drawn here.
package androidx.compose.foundation

import unnamed.Modifier

class BorderModifierNodeElement(val width: Any?, val brush: Any?, val shape: Any?) : Modifier
