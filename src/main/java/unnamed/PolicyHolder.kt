/*
 * PolicyHolder is one class whose companion hands out many ready-made instances, each marked by an
 * integer kind, and every instance implements a long list of interfaces with mostly fixed,
 * constant answers. The companion also holds alignment bias constants and builds a default
 * OptionList once per scheme, caching it on the scheme. Two composable functions draw an animated
 * border and an outlined text-field decoration; each one registers a restart object that calls it
 * again with the arguments it resolved. exportToEpub is a resumable state machine that builds an
 * EPUB on the IO dispatcher and passes its Uri on through the main one, guarded by the shared
 * exporting flag and reporting analytics events.
 */
package unnamed

import android.content.Context
import android.net.Uri
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import androidx.compose.foundation.BorderModifierNodeElement
import androidx.compose.ui.draw.DrawModifierKt

/**
 * kind changes behaviour only in equivalent and toString; every other override and function here
 * acts the same whatever kind an instance was built with.
 */
class PolicyHolder(val kind: Int) : EpubExporter, av, Theme, bk, OverscrollEffect, fr1, vi0, w31, SnapshotPolicy {

    companion object {
        /** The indication that draws nothing but the content. */
        @JvmField val INSTANCE: PolicyHolder = PolicyHolder(0)

        /**
         * Set when an export starts and cleared on each path where exportToEpub returns true or
         * false, so a second call made while one is still running returns false. It is volatile
         * because the export resumes on different dispatchers.
         */
        @JvmField
        @Volatile
        var exporting = false

        @JvmField
        var sharedState: xd1? = null

        /**
         * Each pair reads as horizontal bias then vertical bias on a scale from -1 to 1, so TopEnd
         * is (1, -1): far end horizontally, top vertically.
         */
        @JvmField val TopStart: Placement = Placement(-1.0f, -1.0f)
        @JvmField val TopCenter: Placement = Placement(0.0f, -1.0f)
        @JvmField val TopEnd: Placement = Placement(1.0f, -1.0f)
        @JvmField val CenterStart: Placement = Placement(-1.0f, 0.0f)
        @JvmField val Center: Placement = Placement(0.0f, 0.0f)
        @JvmField val CenterEnd: Placement = Placement(1.0f, 0.0f)
        @JvmField val BottomStart: Placement = Placement(-1.0f, 1.0f)
        @JvmField val BottomCenter: Placement = Placement(0.0f, 1.0f)
        @JvmField val BottomEnd: Placement = Placement(1.0f, 1.0f)
        /**
         * Single-axis biases on the same -1 to 1 scale as the pairs above.
         */
        @JvmField val Start: HorizontalBias = HorizontalBias(-1.0f)
        @JvmField val CenterHorizontally: HorizontalBias = HorizontalBias(0.0f)
        @JvmField val End: HorizontalBias = HorizontalBias(1.0f)
        @JvmField val Top: VerticalBias = VerticalBias(-1.0f)
        @JvmField val CenterVertically: VerticalBias = VerticalBias(0.0f)
        @JvmField val Bottom: VerticalBias = VerticalBias(1.0f)
        /**
         * Kinds 1 to 29 are distinct instances, but only 21, 25 and 29 differ from the rest in
         * equivalent or toString.
         */
        @JvmField val Bottom2: PolicyHolder = PolicyHolder(1)
        @JvmField val Top2: PolicyHolder = PolicyHolder(2)
        @JvmField val Horizontal2: PolicyHolder = PolicyHolder(3)
        @JvmField val Vertical2: PolicyHolder = PolicyHolder(4)
        @JvmField val End2: PolicyHolder = PolicyHolder(5)
        @JvmField val Start2: PolicyHolder = PolicyHolder(6)
        @JvmField val Bottom3: PolicyHolder = PolicyHolder(7)
        @JvmField val Top3: PolicyHolder = PolicyHolder(8)
        @JvmField val Horizontal3: PolicyHolder = PolicyHolder(9)
        @JvmField val Vertical3: PolicyHolder = PolicyHolder(10)
        @JvmField val End3: PolicyHolder = PolicyHolder(11)
        /**
         * This is the single shared value that c() returns.
         */
        @JvmField val Start3: hy = hy(1.0f, 1.0f)
        @JvmField val Bottom4: PolicyHolder = PolicyHolder(12)
        @JvmField val Top4: PolicyHolder = PolicyHolder(13)
        @JvmField val Horizontal4: PolicyHolder = PolicyHolder(14)
        @JvmField val Vertical4: PolicyHolder = PolicyHolder(15)
        @JvmField val End4: PolicyHolder = PolicyHolder(16)
        @JvmField val Start4: PolicyHolder = PolicyHolder(17)
        @JvmField val End5: PolicyHolder = PolicyHolder(18)
        @JvmField val Start5: PolicyHolder = PolicyHolder(19)
        @JvmField val Bottom5: PolicyHolder = PolicyHolder(20)
        @JvmField val NeverEqualPolicy: PolicyHolder = PolicyHolder(21)
        @JvmField val End6: PolicyHolder = PolicyHolder(22)
        @JvmField val Start6: PolicyHolder = PolicyHolder(23)
        @JvmField val Bottom6: PolicyHolder = PolicyHolder(24)
        @JvmField val NullRequestData: PolicyHolder = PolicyHolder(25)
        @JvmField val End7: PolicyHolder = PolicyHolder(26)
        @JvmField val Start7: PolicyHolder = PolicyHolder(27)
        @JvmField val Bottom7: PolicyHolder = PolicyHolder(28)
        @JvmField val ReferentialEqualityPolicy: PolicyHolder = PolicyHolder(29)

        /**
         * The Int argument is not read; the scheme comes from the composer, and rememberDefaults
         * does the work.
         */
        @JvmStatic
        fun getDefaults(i: Int, composer: Composer): OptionList {
            val scheme = composer.consume(mo.a) as lo
            return rememberDefaults(scheme, composer)
        }

        // Builds the default colour set once and caches it on the scheme.
        @JvmStatic
        fun rememberDefaults(scheme: lo, composer: Composer): OptionList {
            // scheme.X caches the result, so only the first call for a given scheme builds an
            // OptionList, and later calls return the same object.
            var value: OptionList? = scheme.X
            // The replace group is started and ended on both the cached and the building path, so
            // the group structure stays the same across compositions.
            composer.startReplaceGroup(1540400102)
            if (value == null) {
                val value2 = fo.h
                val element = mo.c(scheme, 18)
                val element2 = mo.c(scheme, 18)
                // Arguments are positional, so their order fixes which OptionList field receives
                // each colour; value2 fills four consecutive slots, and the text selection colours
                // are read from the current composition.
                val created = OptionList(
                    element,
                    element2,
                    fo.b(0.38f, mo.c(scheme, 18)),
                    mo.c(scheme, 18),
                    value2, value2, value2, value2,
                    mo.c(scheme, 26),
                    mo.c(scheme, 2),
                    composer.consume(TextSelectionColorsKt.LocalTextSelectionColors) as TextSelectionColors,
                    mo.c(scheme, 26),
                    mo.c(scheme, 24),
                    fo.b(0.12f, mo.c(scheme, 18)),
                    mo.c(scheme, 2),
                    mo.c(scheme, 19),
                    mo.c(scheme, 19),
                    fo.b(0.38f, mo.c(scheme, 18)),
                    mo.c(scheme, 19),
                    mo.c(scheme, 19),
                    mo.c(scheme, 19),
                    fo.b(0.38f, mo.c(scheme, 18)),
                    mo.c(scheme, 2),
                    mo.c(scheme, 26),
                    mo.c(scheme, 19),
                    fo.b(0.38f, mo.c(scheme, 18)),
                    mo.c(scheme, 2),
                    mo.c(scheme, 19),
                    mo.c(scheme, 19),
                    fo.b(0.38f, mo.c(scheme, 18)),
                    mo.c(scheme, 19),
                    mo.c(scheme, 19),
                    mo.c(scheme, 19),
                    fo.b(0.38f, mo.c(scheme, 18)),
                    mo.c(scheme, 2),
                    mo.c(scheme, 19),
                    mo.c(scheme, 19),
                    fo.b(0.38f, mo.c(scheme, 19)),
                    mo.c(scheme, 19),
                    mo.c(scheme, 19),
                    mo.c(scheme, 19),
                    fo.b(0.38f, mo.c(scheme, 19)),
                    mo.c(scheme, 19)
                )
                // Writing back before returning is what lets later calls skip the build.
                scheme.X = created
                value = created
            }
            composer.end(false)
            return value
        }
    }

    override fun a() {}

    /**
     * Every instance returns the same companion object, not a new one.
     */
    override fun c(): gy {
        return Start3
    }

    /**
     * mode is not read; the result comes from passing the state's own fields and value to ll1.a
     * and unwrapping it through y01.
     */
    override fun b(value: Long, mode: Int, source: ne1): Long {
        val state = source.f as ll1
        val a2 = ll1.a(state, state.h_2, value, state.g)
        return y01(a2).a
    }

    override fun i(): Boolean = false

    override fun j(): Modifier = ModifierCompanion.INSTANCE

    /**
     * Reports false for any pair of arguments, including identical ones.
     */
    override fun l(a: Any?, b: Any?): Boolean = false

    /**
     * Only the content is drawn, with nothing drawn over or under it.
     */
    override fun g(target: ContentDrawScope) {
        target.drawContent()
    }

    override fun e(): Long = ScaleFactorOps.UNSPECIFIED

    /**
     * A fresh kl1 is built from block.k around the caller's continuation, given the time, and run
     * once. If it suspends, the suspension marker is passed up; otherwise Unit is returned
     * whatever the outcome was.
     */
    override fun k(time: Long, block: kl1, continuation: Continuation<Any?>): Any? {
        val copy = kl1(block.k, continuation)
        copy.j = time
        val unit = Unit
        val outcome = copy.m(unit)
        if (outcome === COROUTINE_SUSPENDED) {
            return outcome
        }
        return unit
    }

    override fun cancel() {}

    override fun getLayoutDirection(): LayoutDirection = LayoutDirection.Ltr

    // changed/defaults carry the Compose compiler's per-argument bit flags.
    fun DrawBorder(
        enabled: Boolean, interactionSource: InteractionSource, modifier: Modifier, colors: OptionList, shape: ArrangementSpec,
        focusedThickness: Float, unfocusedThickness: Float, composer: Composer, changed: Int, defaults: Int
    ) {
        composer.startRestartGroup(1035477640)
        // Each argument owns a 3-bit slot starting at bit 1: enabled uses 2 or 4, a constant false
        // uses 16 or 32, and interactionSource uses 128 or 256. The lower value of each pair means
        // unchanged, the higher means changed.
        var dirty = (if (composer.changed(enabled)) 4 else 2) or changed or (if (composer.changed(false)) 32 else 16) or
                (if (composer.changed(interactionSource)) 256 else 128)
        // Bit 8 in defaults means the caller left modifier out. Its slot is then marked static
        // (0xc00), and ModifierCompanion.INSTANCE replaces it further down.
        val modifierDefault = defaults and 8
        var currentModifier: Modifier
        if (modifierDefault != 0) {
            dirty = dirty or 0xc00
            currentModifier = modifier
        } else if (changed and 0xc00 == 0) {
            currentModifier = modifier
            dirty = dirty or (if (composer.changed(modifier)) 2048 else 1024)
        } else {
            currentModifier = modifier
        }
        dirty = dirty or (if (composer.changed(colors)) 16384 else 8192) or (if (composer.changed(shape)) 131072 else 65536)

        var focusedWidth = focusedThickness
        var unfocusedWidth = unfocusedThickness
        // Widths are compared only when the caller gave no flags for them; a defaulted width
        // (defaults bit 0x40 or 0x80) is recorded as unchanged.
        if (changed and 0x180000 == 0) {
            dirty = dirty or (if (defaults and 0x40 == 0 && composer.changed(focusedWidth)) 1048576 else 524288)
        }
        if (changed and 0xc00000 == 0) {
            dirty = dirty or (if (defaults and 0x80 == 0 && composer.changed(unfocusedWidth)) 8388608 else 4194304)
        }

        // The mask picks the low bit of every slot plus bit 0. The expected value requires each
        // low bit to be set and bit 0 to be clear. For example, enabled unchanged adds 2, but
        // changed adds 4, which clears bit 1 and rules out skipping.
        if (dirty and 0x2492493 == 38347922 && composer.getSkipping()) {
            composer.skipToGroupEnd()
        } else {
            composer.startDefaults()
            // Bit 0 is set by DrawBorderRestart, whose arguments were already resolved on the
            // first pass, so the defaults block is skipped rather than run again.
            if (changed and 1 != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd()
                if (defaults and 0x40 != 0) {
                    // Zeroing the slot of a defaulted width marks it as unknown, so callers
                    // further down compare it instead of trusting the flags.
                    dirty = dirty and 0x380000.inv()
                }
                if (defaults and 0x80 != 0) {
                    dirty = dirty and 0x1c00000.inv()
                }
            } else {
                currentModifier = if (modifierDefault != 0) ModifierCompanion.INSTANCE else currentModifier
                if (defaults and 0x40 != 0) {
                    dirty = dirty and 0x380000.inv()
                    // Defaults are a focused width of 2.0 and an unfocused width of 1.0.
                    focusedWidth = 2.0f
                }
                if (defaults and 0x80 != 0) {
                    dirty = dirty and 0x1c00000.inv()
                    unfocusedWidth = 1.0f
                }
            }
            composer.endDefaults()
            // Shifting by 6 moves the interactionSource slot from bits 7 to 9 down to bits 1 to 3,
            // which `shifted and 0xe` then hands to collectIsPressedAsState as its first slot.
            val shifted = dirty shr 6

            val collectIsPressedAsState = PressInteractionKt.collectIsPressedAsState(interactionSource, composer, shifted and 0xe)
            val isPressed = collectIsPressedAsState.value as Boolean
            val borderState = TextFieldImplKt.animateBorderStrokeAsState(
                enabled, isPressed, colors, focusedWidth, unfocusedWidth, composer,
                (shifted and 0x70000) or ((dirty shr 3 and 0x1c00) or (dirty and 0x7e) or (0xe000 and shifted))
            )
            // Target colour is colors.g when disabled, colors.e when pressed, and otherwise
            // colors.f, animated over a 150 ms tween.
            val border = SingleValueAnimationKt.animateColorAsState(
                if (!enabled) colors.g else if (isPressed) colors.e else colors.f,
                AnimationSpecKt.tween(150, 0, null, 6),
                composer,
                48
            )

            // Stroke width and colour feed the border element, while the animated colour state
            // itself, not its current value, goes to the drawWithCache block.
            val borderStroke = borderState.value as BorderStroke
            val width = borderStroke.width
            val color = borderStroke.color

            BoxKt.Box(
                DrawModifierKt.drawWithCache(
                    currentModifier.then(BorderModifierNodeElement(width, color, shape)),
                    nb1(shape, 9,
                    rw1(
                        wp0(0, 2,
                            State::class.java,
                            border,
                            "value",
                            "getValue()Ljava/lang/Object;"
                        )
                    )
                    )
                ),
                composer,
                0
            )
        }
        // A null scope means nothing here needs restarting. Otherwise the restart keeps the
        // resolved modifier and widths, so a later pass reuses them.
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.block = DrawBorderRestart(
                this, enabled, interactionSource, currentModifier, colors, shape,
                focusedWidth, unfocusedWidth, changed, defaults
            )
        }
    }

    /**
     * Returns -1 for any argument.
     */
    override fun f(obj: Any?): Int = -1

    /**
     * Clears whatever it is given and adds nothing.
     */
    override fun h(cu: cu1) {
        cu.clear()
    }

    /**
     * Kind 21 never counts two values as equal, even one value compared with itself; every other
     * kind uses reference identity, so two equal but distinct strings are not equivalent.
     */
    override fun equivalent(a: Any?, b: Any?): Boolean = when (kind) {
        21 -> false
        else -> a === b
    }

    /**
     * Only kinds 21, 25 and 29 have fixed names; the rest fall back to the default Object string.
     */
    override fun toString(): String = when (kind) {
        21 -> "NeverEqualPolicy"
        25 -> "coil.request.NullRequestData"
        29 -> "ReferentialEqualityPolicy"
        else -> super.toString()
    }

    fun DrawSurface(
        text: String, textField: (Any?, Any?) -> Any?, enabled: Boolean, singleLine: Boolean, transformation: FieldState,
        interactionSource: InteractionSource, label: (Any?, Any?) -> Any?, colors: OptionList, padding: PaddingValues,
        container: ComposeBlock, composer: Composer, changed: Int
    ) {
        composer.startRestartGroup(-350442135)
        // Slots follow the parameter order, and a constant false and two nulls take slots as well,
        // so the layout matches the target call.
        var dirty = if (changed and 6 == 0) {
            (if (composer.changed(text)) 4 else 2) or changed
        } else {
            changed
        }
        if (changed and 0x30 == 0) {
            dirty = dirty or (if (composer.changedInstance(textField)) 32 else 16)
        }
        if (changed and 0x180 == 0) {
            dirty = dirty or (if (composer.changed(enabled)) 256 else 128)
        }
        if (changed and 0xc00 == 0) {
            dirty = dirty or (if (composer.changed(singleLine)) 2048 else 1024)
        }
        if (changed and 0x6000 == 0) {
            dirty = dirty or (if (composer.changed(transformation)) 16384 else 8192)
        }
        if (changed and 0x30000 == 0) {
            dirty = dirty or (if (composer.changed(interactionSource)) 131072 else 65536)
        }
        if (changed and 0x180000 == 0) {
            dirty = dirty or (if (composer.changed(false)) 1048576 else 524288)
        }
        if (changed and 0xc00000 == 0) {
            dirty = dirty or (if (composer.changedInstance(null)) 8388608 else 4194304)
        }
        if (changed and 0x6000000 == 0) {
            dirty = dirty or (if (composer.changedInstance(label)) 67108864 else 33554432)
        }
        if (changed and 0x30000000 == 0) {
            dirty = dirty or (if (composer.changedInstance(null)) 536870912 else 268435456)
        }

        // A second flags word covers further slots of the decoration box. The fixed bits 0xd80000
        // and 0x10000 mark slots whose values never vary here as static or unchanged.
        val extraDirty = 0xd80000 or
                (if (composer.changedInstance(null)) 4 else 2) or
                (if (composer.changedInstance(null)) 32 else 16) or
                (if (composer.changedInstance(null)) 256 else 128) or
                (if (composer.changedInstance(null)) 2048 else 1024) or
                (if (composer.changed(colors)) 16384 else 8192) or
                0x10000

        val currentPadding: PaddingValues
        // Skipping needs both words to pass their masks, each meaning no slot is flagged as
        // changed.
        if (dirty and 0x12492493 == 306783378 && extraDirty and 0x492493 == 4793490 && composer.getSkipping()) {
            composer.skipToGroupEnd()
            currentPadding = padding
        } else {
            composer.startDefaults()
            val resolved: Int
            // Restart path: the arguments are already resolved, so the padding passed in is kept.
            if (changed and 1 != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd()
                // Clearing bits 0x70000 drops the padding slot's flags, whichever path set the
                // padding.
                resolved = extraDirty and 0x70000.inv()
                currentPadding = padding
            } else {
                // Default padding uses the same TextFieldPadding inset on all four sides.
                val inset = TextFieldImplKt.TextFieldPadding
                currentPadding = PaddingValues(inset, inset, inset, inset)
                resolved = extraDirty and 0x70000.inv()
            }
            composer.endDefaults()
            // These shifts line each argument's slot up with its position in the second call's two
            // flag words.
            val left3 = dirty shl 3
            val right3 = dirty shr 3
            val right9 = dirty shr 9
            val resolvedLeft21 = resolved shl 21
            // The bit expressions move each argument's flags from this function's slot order into
            // the slot order of CommonDecorationBox.
            TextFieldImplKt.CommonDecorationBox(
                TextFieldType.Outlined, text, textField, transformation, label, singleLine, enabled, interactionSource,
                currentPadding, colors, container, composer,
                (left3 and 0x380) or ((left3 and 0x70) or 6) or (right3 and 0x1c00) or
                (right9 and 0xe000) or (right9 and 0x70000) or (right9 and 0x380000) or
                (resolvedLeft21 and 0x1c00000) or (resolvedLeft21 and 0xe000000) or (resolvedLeft21 and 0x70000000),
                (resolved shl 6 and 0x380000) or
                ((resolved shr 9 and 0xe) or (dirty shr 6 and 0x70) or (dirty and 0x380) or (right9 and 0x1c00) or (right3 and 0xe000)) or
                0xc00000
            )
        }

        // DrawSurfaceRestart keeps currentPadding, so a restart reuses the padding chosen on the
        // first pass.
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.block = DrawSurfaceRestart(
                this, text, textField, enabled, singleLine, transformation, interactionSource,
                label, colors, currentPadding, container, changed
            )
        }
    }

    // Hand-written suspend state machine: state 1 resumes after the EPUB is built, state 2 after it is handed on.
    override fun resumeExport(context: Context, pages: List<PageItem>, state: ExportCoroutine): Any? =
        exportToEpub(context, pages, state)

    /**
     * Returns true on success, false on any handled failure or when an export is already running,
     * or the suspension marker while waiting. Context, pages and start time are saved in the
     * coroutine object before each suspension so they survive the resume.
     */
    fun exportToEpub(context: Context, pages: List<PageItem>, continuation: Continuation<Any?>): Any? {
        var currentContext: Context? = context
        var currentPages: List<*> = pages
        val level = EventCategory.ERROR
        val exportCoroutine: ExportCoroutine
        // The top bit of stateIndex marks a resume of this same continuation and is removed before
        // the state is read; any other continuation gets a fresh ExportCoroutine that wraps it.
        if (continuation is ExportCoroutine && (continuation.stateIndex and Int.MIN_VALUE) != 0) {
            exportCoroutine = continuation
            exportCoroutine.stateIndex -= Int.MIN_VALUE
        } else {
            exportCoroutine = ExportCoroutine(this, continuation)
        }
        var result: Any? = exportCoroutine.result
        val suspended = COROUTINE_SUSPENDED
        val state = exportCoroutine.stateIndex

        if (state == 0) {
            ResultChecks.throwOnFailure(result)
            // Returns false straight away while another export holds the flag, without logging
            // anything.
            if (exporting) {
                return false
            }
            exporting = true
            Analytics.logEventDefault("export_started", java.util.Collections.singletonMap("count", pages.size), 2)
        } else if (state != 1 && state != 2) {
            ErrorUtil.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
        }

        try {
            val startTime: Long
            if (state == 0) {
                // Only the first page is checked for being saved, and an empty list fails the same
                // way.
                if (pages.isEmpty() || pages[0].isNotSaved()) {
                    exporting = false
                    Analytics.logEvent(
                        "export_failed", level,
                        java.util.Collections.singletonMap("reason", "page_not_saved")
                    )
                    return false
                }
                startTime = System.currentTimeMillis()
                val create = PageExportCoroutine(context, pages, null, 3)
                exportCoroutine.context = context
                exportCoroutine.pages = pages
                exportCoroutine.startTime = startTime
                // The state is set to 1 before the call, so a suspension resumes after the IO step
                // with the EPUB result.
                exportCoroutine.stateIndex = 1
                result = LaunchUtils.withContext(kotlinx.coroutines.Dispatchers.IO, create, exportCoroutine)
                if (result === suspended) return suspended
            } else {
                startTime = exportCoroutine.startTime
                currentPages = exportCoroutine.pages
                if (state == 1) {
                    currentContext = exportCoroutine.context
                }
                ResultChecks.throwOnFailure(result)
            }

            // States 0 and 1 reach here holding the Uri from the IO step; state 2 has already
            // finished the hand-off.
            if (state != 2) {
                val uri = result as Uri?
                if (uri == null) {
                    exporting = false
                    Analytics.logEvent(
                        "export_failed", level,
                        java.util.Collections.singletonMap("reason", "epub_create_failed")
                    )
                    return false
                }
                // The context is cleared from the state object before the main-dispatcher step,
                // and the result of that step is not inspected.
                val share = PageExportCoroutine(currentContext, uri, null, 2)
                exportCoroutine.context = null
                exportCoroutine.pages = currentPages
                exportCoroutine.startTime = startTime
                exportCoroutine.stateIndex = 2
                if (LaunchUtils.withContext(ViewHolder.main, share, exportCoroutine) === suspended) return suspended
            }

            // Integer division truncates, so 2,999 ms of elapsed time is logged as 2 seconds.
            val duration = ((System.currentTimeMillis() - startTime) / 1000L).toInt()
            Analytics.logEventDefault(
                "export_succeeded",
                mapOf(Pair("count", currentPages.size), Pair("duration_seconds", duration)),
                2
            )
            exporting = false
            return true
        } catch (e: Exception) {
            e.printStackTrace()
            exporting = false
            val reason = Pair("reason", "exception")
            val message = e.message
            val detail = message ?: e.javaClass.simpleName
            Analytics.logEvent("export_failed", level, mapOf(reason, Pair("message", detail)))
            return false
        }
    }

}

/** Restart of DrawBorder with the resolved arguments. */
class DrawBorderRestart(val holder: PolicyHolder, val enabled: Boolean, val source: InteractionSource, val modifier: Modifier, val colors: OptionList,
          val shape: ArrangementSpec, val focused: Float, val unfocused: Float, val changed: Int, val defaults: Int) : (Any?, Any?) -> Any? {
    /**
     * ORing in 1 sends the call down the restart branch, which skips default resolution because
     * these arguments were resolved on the first pass.
     */
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        holder.DrawBorder(enabled, source, modifier, colors, shape, focused, unfocused, composer as Composer, changed or 1, defaults)
        return Unit
    }
}
/** Restart of DrawSurface with the resolved arguments. */
class DrawSurfaceRestart(val holder: PolicyHolder, val text: String, val textField: (Any?, Any?) -> Any?, val enabled: Boolean, val singleLine: Boolean,
          val transformation: FieldState, val source: InteractionSource, val label: (Any?, Any?) -> Any?, val colors: OptionList,
          val padding: PaddingValues, val container: ComposeBlock, val changed: Int) : (Any?, Any?) -> Any? {
    /**
     * As with the border restart, bit 0 makes DrawSurface keep the stored padding instead of
     * rebuilding the default.
     */
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        holder.DrawSurface(text, textField, enabled, singleLine, transformation, source, label, colors, padding, container, composer as Composer, changed or 1)
        return Unit
    }
}
