// Stand-in: Compose's composed modifiers (Modifier.composed, materialize) and effects
// (DisposableEffect, LaunchedEffect, SideEffect).
package unnamed;

import java.util.Arrays;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

public final class StreamUtils {
    private StreamUtils() {
    }

    private static ImageVector arrowBack;
    private static ImageVector close;

    /** Icons.Filled.ArrowBack (a plain named vector, built once). */
    public static ImageVector getArrowBack() {
        if (arrowBack == null) {
            arrowBack = UiDefaults.icon("Filled.ArrowBack", false);
        }
        return arrowBack;
    }

    /** Icons.Filled.Close (a plain named vector, built once). */
    public static ImageVector getClose() {
        if (close == null) {
            close = UiDefaults.icon("Filled.Close", false);
        }
        return close;
    }

    /** Arrangement.Start: children packed at the start with no gap. */
    public static final RowArrangement defaultArrangement = new SpacedArrangement(0.0F);

    /** Arrangement.Top: children of a column packed at the top with no gap. */
    public static final Dimension top = new Dimension(0.0F);

    /** Material 3's HorizontalDivider: an empty node with the modifier (mask bit 1 defaults it). */
    public static void divider(Modifier modifier, float thickness, long color, Composer composer, int changed, int defaults) {
        // Thickness and color are ignored; Material 3 draws a line with them.
        BoxLayouts.box((defaults & 1) != 0 || modifier == null ? ModifierCompanion.INSTANCE : modifier, composer, 0);
    }

    /** Kotlin's error(): throws IllegalStateException with the message. */
    public static void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }

    /** Modifier.onPlaced: onPlaced gets the layout coordinates once placed (never here: nothing is placed). */
    public static Modifier onPlacedModifier(Modifier modifier, Block onPlaced) {
        return modifier.then(new OnPlacedElement(onPlaced));
    }

    public static final class OnPlacedElement implements Modifier {
        public final Block onPlaced;

        public OnPlacedElement(Block onPlaced) {
            this.onPlaced = onPlaced;
        }
    }

    /** A modifier element built per composition by factory(modifier, composer, changed). */
    public static final class ComposedModifier implements Modifier {
        public final ComposableFunction3 factory;

        public ComposedModifier(ComposableFunction3 factory) {
            this.factory = factory;
        }
    }

    /** Modifier.composed: modifier followed by an element factory builds when materialized. */
    public static Modifier withFactory(Modifier modifier, ComposableFunction3 factory) {
        return modifier.then(new ComposedModifier(factory));
    }

    /** The modifier with every composed element replaced by what its factory builds here. */
    public static Modifier materialize(Composer composer, Modifier modifier) {
        Modifier result = ModifierCompanion.INSTANCE;
        boolean composed = false;
        for (Modifier element : modifier.elements()) {
            if (element instanceof ComposedModifier) {
                composed = true;
                composer.startReplaceGroup(1219399079);
                Modifier built = (Modifier) ((ComposedModifier) element).factory.invoke(ModifierCompanion.INSTANCE, composer, 0);
                result = result.then(materialize(composer, built));
                composer.end(false);
            } else {
                result = result.then(element);
            }
        }
        return composed ? result : modifier;
    }

    /** Remembered effect state: the keys it ran with and what undoes it. */
    static final class Effect implements RememberObserver {
        Object[] keys;
        Object undo;
        Job job;

        void stop() {
            if (undo instanceof DisposableEffectResult) {
                ((DisposableEffectResult) undo).dispose();
            } else if (undo instanceof Function0) {
                ((Function0<?>) undo).invoke();
            }
            undo = null;
            if (job != null) {
                job.cancel(null);
                job = null;
            }
        }

        @Override
        public void onRemembered() {
        }

        @Override
        public void onForgotten() {
            stop();
        }
    }

    /** The effect remembered here, and whether its keys changed (or it is new). */
    private static Effect effect(Composer composer, Object[] keys, boolean[] changed) {
        Object remembered = composer.rememberedValue();
        Effect effect;
        if (remembered == ComposerConstants.EMPTY) {
            effect = new Effect();
            composer.updateRememberedValue(effect);
            changed[0] = true;
        } else {
            effect = (Effect) remembered;
            changed[0] = !Arrays.equals(effect.keys, keys);
        }
        effect.keys = keys;
        return effect;
    }

    /** DisposableEffect: runs effect after composition while key stays; a new key undoes it first. */
    public static void disposableEffect(Object key, Function1 effect, Composer composer) {
        runDisposable(new Object[]{key}, effect, composer);
    }

    public static void disposableEffect(Object key1, Object key2, Function1 effect, Composer composer) {
        runDisposable(new Object[]{key1, key2}, effect, composer);
    }

    private static void runDisposable(Object[] keys, Function1 block, Composer composer) {
        composer.startReplaceGroup(-1371986847);
        boolean[] changed = new boolean[1];
        Effect effect = effect(composer, keys, changed);
        if (changed[0]) {
            composer.runAfterPass(() -> {
                effect.stop();
                effect.undo = block.invoke(DisposableScope.INSTANCE);
            });
        }
        composer.end(false);
    }

    /** LaunchedEffect: starts block on the main thread when keys change, cancelling the last run. */
    public static void launchedEffect(Composer composer, Function2 block, Object... keys) {
        composer.startReplaceGroup(1179185413);
        boolean[] changed = new boolean[1];
        Effect effect = effect(composer, keys, changed);
        if (changed[0]) {
            composer.runAfterPass(() -> {
                effect.stop();
                CoroutineContext context = ViewHolder.main;
                // A fresh Job with no parent; Compose launches in the composition's effect
                // context.
                CoroutineScope scope = CoroutineScopeKt.CoroutineScope(context.plus(JobKt.Job(null)));
                effect.job = BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
            });
        }
        composer.end(false);
    }

    /**
     * Material AlertDialog: one node holding the icon, title, text and buttons given (each a
     * composable (composer, changed) or null); dismissing is left to the buttons.
     */
    public static void alertDialog(ActionCallback onDismiss, Function2 confirmButton, Modifier modifier, Function2 dismissButton, Object icon,
            Object title, Object text, long containerColor, long iconColor, long titleColor, long textColor, Object properties,
            Composer composer, int changed, int changed1) {
        composer.startReplaceGroup(-2081346864);
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(ComposeUiNodeCompanion.Constructor);
        } else {
            composer.useNode();
        }
        Updater.set(composer, ComposeUiNodeCompanion.SetModifier, modifier == null ? ModifierCompanion.INSTANCE : modifier);
        // Colors and properties are ignored, and no dialog window opens as in Material.
        for (Object part : new Object[]{icon, title, text, confirmButton, dismissButton}) {
            if (part != null) {
                ((Function2) part).invoke(composer, 0);
            }
        }
        composer.end(true);
        composer.end(false);
    }

    /** Registers handler on child unless child already completed (SUCCESS); else it waits (PENDING). */
    public static ResumeResult tryResume(unnamed.Job child, boolean invokeImmediately, CancelHandler handler, int flags) {
        if (child.completed) {
            return ResumeResult.SUCCESS;
        }
        child.handlers.add(handler);
        return ResumeResult.PENDING;
    }

    /** SideEffect: runs effect after every composition pass. */
    public static void sideEffect(Function0<?> effect, Composer composer) {
        composer.runAfterPass(effect::invoke);
    }

    /** The focused target at or below root: none, as no composable takes focus here. */
    public static FocusTargetNode findActiveFocusTarget(FocusTargetNode root) {
        return null;
    }

    /** The focus rectangle of a target in root coordinates (nothing is laid out: empty). */
    public static RectBounds focusRect(FocusTargetNode target) {
        return RectBounds.EMPTY;
    }
}
