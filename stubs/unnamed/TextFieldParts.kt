// Stand-in: Compose Material's outlined text-field pieces (colours, border, decoration box) and the
// foundation/UI types the merged PolicyHolder implements, under the names the merged code uses.
package unnamed

import kotlin.coroutines.Continuation

/** An indication drawn around content: draws the content, then its own effect. */
interface Theme { fun g(target: ContentDrawScope) }
/** The content-draw scope an indication draws in. */
interface ContentDrawScope { fun drawContent() }
interface av { fun a() }
interface gy
interface bk { fun c(): gy }
/** b consumes part of a scroll, e the packed velocity left, j its modifier. */
interface OverscrollEffect { fun b(value: Long, mode: Int, source: ne1): Long; fun i(): Boolean; fun j(): Modifier; fun e(): Long }
/** A frame clock: k runs block at a frame time. */
interface fr1 { fun k(time: Long, block: kl1, continuation: Continuation<Any?>): Any? }
interface vi0 { fun cancel(); fun getLayoutDirection(): LayoutDirection }
interface w31 { fun f(obj: Any?): Int; fun h(cu: cu1); fun l(a: Any?, b: Any?): Boolean }
interface cu1 { fun clear() }
/** A container's shape. */
interface ArrangementSpec
/** A text field's visual transformation. */
interface FieldState
class xd1
class TextSelectionColors
class VerticalBias(val bias: Float)
class hy(val a: Float, val b: Float) : gy
class BorderStroke(val width: Any?, val color: Any?)
class y01(val a: Long)
class ne1(@JvmField val f: Any?)
class ll1(@JvmField val h_2: Any?, @JvmField val g: Any?) {
    companion object {
        /** Consumes nothing: the whole value is left for the caller. */
        @JvmStatic fun a(state: ll1, h2: Any?, value: Long, g: Any?): Long = value
    }
}
/** A frame block: m runs it with the frame time j. */
class kl1(@JvmField val k: Any?, val continuation: Continuation<Any?>?) {
    @JvmField var j: Long = 0L
    fun m(value: Any?): Any? = (k as? (Long) -> Any?)?.invoke(j) ?: value
}
enum class TextFieldType { Filled, Outlined }

/** Text-field colour set; e pressed, f normal, g disabled border colours. */
class OptionList(vararg val values: Any?) {
    val e: Long get() = values[4] as Long
    val f: Long get() = values[5] as Long
    val g: Long get() = values[6] as Long
}
/** Colour scheme: colours by token id; X caches the text-field colour set built from it. */
class lo(val colors: LongArray = LongArray(40) { 0xFF000000L shl 32 }) {
    @JvmField var X: OptionList? = null
}
object mo {
    @JvmField val a: StaticLocal = StaticLocal(ActionCallback { lo() })
    @JvmStatic fun c(scheme: lo, token: Int): Long = scheme.colors[token]
}
object TextSelectionColorsKt { @JvmField val LocalTextSelectionColors: StaticLocal = StaticLocal(ActionCallback { TextSelectionColors() }) }
/** Packed colours: h is unspecified; b copies a colour with a new alpha. */
object fo {
    @JvmField val h: Long = 16L
    /**
     * Ignores alpha and returns color as given; Compose's Color.copy sets the new alpha.
     */
    @JvmStatic fun b(alpha: Float, color: Long): Long = color
}
object PressInteractionKt {
    /** Whether the source is pressed; nothing presses here. */
    @JvmStatic fun collectIsPressedAsState(source: InteractionSource, composer: Composer, changed: Int): State = State { false }
}
object NullSurrogateKt {
    /** The "no value" marker of a sharing start. */
    @JvmField val NO_VALUE: Any = Any()
}
object CoroutineScopeKt {
    /** coroutineScope(block): runs the merged block in a child scope of the continuation's. */
    @JvmStatic fun coroutineScope(block: Any?, continuation: Continuation<Any?>): Any? =
        callSuspend(continuation) { kotlinx.coroutines.coroutineScope { runBlock(block, this) } }
}
object AnimationSpecKt {
    /** A tween of duration ms after delay ms. */
    @JvmStatic fun tween(duration: Int, delay: Int, easing: Any?, mask: Int): Any = intArrayOf(duration, delay)
}
object SingleValueAnimationKt {
    /** The colour as a state (no animation runs here). */
    @JvmStatic fun animateColorAsState(color: Long, spec: Any?, composer: Composer, changed: Int): State = State { color }
}
object BoxKt {
    /** An empty box with the modifier. */
    @JvmStatic fun Box(modifier: Modifier, composer: Composer, changed: Int) {
        // Only a group, no layout node, unlike Compose's Box, which emits one with the modifier.
        composer.startReplaceGroup(-1)
        composer.end(false)
    }
}
object TextFieldImplKt {
    @JvmField val TextFieldPadding: Float = 16.0f
    /** The border (width, colour) for the state. */
    @JvmStatic fun animateBorderStrokeAsState(enabled: Boolean, pressed: Boolean, colors: OptionList, focused: Float, unfocused: Float, composer: Composer, changed: Int): State =
        State { BorderStroke(if (pressed) focused else unfocused, if (!enabled) colors.g else if (pressed) colors.e else colors.f) }
    /** The decoration box: runs the inner text field. */
    @JvmStatic fun CommonDecorationBox(type: TextFieldType, text: String, textField: (Any?, Any?) -> Any?, transformation: FieldState, label: (Any?, Any?) -> Any?,
                     singleLine: Boolean, enabled: Boolean, source: InteractionSource, padding: PaddingValues, colors: OptionList,
                     container: ComposeBlock, composer: Composer, changed: Int, changed1: Int) {
        // Label, container and padding are dropped here; Material composes them around the field.
        textField(composer, 0)
    }
}
class nb1(val shape: Any?, val kind: Int, val block: Any?)
class rw1(val state: Any?)
/** A property reference (receiver's getter by name). */
class wp0(val flags: Int, val arity: Int, val owner: Class<*>, val receiver: Any?, val name: String, val signature: String)

