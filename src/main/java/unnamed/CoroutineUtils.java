package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/** Shared helpers of the screens. */
public final class CoroutineUtils {
    private CoroutineUtils() {
    }

    /** A bottom sheet's drag handle for sheetState: an empty node (no drawing here). */
    public static void render(SheetState sheetState, Composer composer, int changed) {
        BoxLayouts.box(ModifierCompanion.INSTANCE, composer, changed);
    }

    /**
     * Compose's BasicTextField core: the decoration box around the inner field, a text node showing
     * the value (through transformation) whose new text, when enabled, goes to onValueChange as a
     * TextValue with the cursor at its end. No IME, layout or cursor drawing here.
     */
    public static void basicTextField(TextValue value, Block onValueChange, Modifier modifier, TextStyle style,
            VisualTransform transformation, Block onTextLayout, SessionConfig interactionSource, SolidFill cursorBrush,
            boolean softWrap, int maxLines, int minLines, Options imeOptions, KeyboardActionSet keyboardActions, boolean enabled,
            DecorationBox decorationBox, Composer composer, int changed, int changed1) {
        // Without a transformation the raw text is shown. With one, the filtered text is shown,
        // e.g. a password mask.
        String shown = transformation == null ? value.text.text : transformation.filter(new AnnotatedText(value.text.text)).text.text;
        kotlin.jvm.functions.Function1 onNewText = text -> {
            String newText = String.valueOf(text);
            // The cursor is packed as start in the high 32 bits and end in the low 32. A 5-char
            // text gives (5 << 32) | 5, a collapsed selection at the end.
            long cursorAtEnd = ((long) newText.length() << 32) | newText.length();
            return onValueChange.invoke(new TextValue(new StyledText(newText, null, 6), cursorAtEnd, null));
        };
        Function2 innerTextField = (c, flags) -> {
            TextHelper.text(shown, modifier.then(new SemanticsElement() {
                @Override
                public kotlin.jvm.functions.Function1 getOnValueChange() {
                    // A disabled field exposes no value-change action, so edits never reach
                    // onValueChange.
                    return enabled ? onNewText : null;
                }
            }), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) c, 0, 0, 131070);
            return kotlin.Unit.INSTANCE;
        };
        if (decorationBox == null) {
            // Without a decoration box the field is drawn bare, with flags 0.
            innerTextField.invoke(composer, 0);
        } else {
            decorationBox.invoke(innerTextField, composer, 6);
        }
    }

    /** Kotlin's roundToLong: rounds half up; NaN throws. */
    public static long roundToLong(float value) {
        // Ties go toward positive infinity, e.g. 2.5f gives 3 and -2.5f gives -2.
        return kotlin.math.MathKt.roundToLong(value);
    }

    /** rememberCoroutineScope's scope: main-thread work with its own job (the composer is not needed here). */
    public static ScopeLauncher createScope(Composer composer) {
        // Each call builds a new Job, so cancelling one scope leaves the others running.
        return new ScopeLauncher(ViewHolder.main.plus(kotlinx.coroutines.JobKt.Job(null)));
    }

    /** Kotlin's AbstractList.checkRangeIndexes: 0 <= from <= to <= size, else an exception. */
    public static void checkRange(int from, int to, int size) {
        // Bounds are checked first: (2, 6, 4) fails as out of bounds. Only within bounds does (3,
        // 2, 4) fail as from > to.
        if (from < 0 || to > size) {
            throw new IndexOutOfBoundsException("fromIndex: " + from + ", toIndex: " + to + ", size: " + size);
        }
        if (from > to) {
            throw new IllegalArgumentException("fromIndex: " + from + " > toIndex: " + to);
        }
    }

    /** Kotlin's AbstractList.checkElementIndex: 0 <= index < size, else an exception. */
    public static void checkElementIndex(int index, int size) {
        // index == size is out of range, and size 0 rejects every index.
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + size);
        }
    }

    /**
     * The suspend call whose frame is ContextContinuation: runs block (a suspend function of the
     * context) and hands back its result. A resumed frame (sign bit set) goes on from its label
     * with the value it was resumed with.
     */
    public static Object runContext(Context context, kotlin.jvm.functions.Function2 block, kotlin.coroutines.Continuation continuation) {
        ContextContinuation frame;
        // The sign bit marks a frame being resumed. Clearing it leaves the label, so label 1 goes
        // to the result instead of running block again.
        if (continuation instanceof ContextContinuation && (((ContextContinuation) continuation).resultFlags & Integer.MIN_VALUE) != 0) {
            frame = (ContextContinuation) continuation;
            frame.resultFlags -= Integer.MIN_VALUE;
        } else {
            // Any other continuation gets a fresh frame that starts at label 0.
            frame = new ContextContinuation(continuation);
        }
        if (frame.resultFlags == 0) {
            frame.context = context;
            // The label is set before the call, so a resume of this frame takes the result branch.
            frame.resultFlags = 1;
            // block's result is returned as is, so COROUTINE_SUSPENDED passes up to the caller
            // unchanged.
            return block.invoke(context, frame);
        }
        // A failure the frame was resumed with is rethrown here.
        ResultChecks.throwOnFailure(frame.resumeValue);
        return frame.resumeValue;
    }

    /** Offers text (a page's link) to other apps through the share chooser. */
    public static void share(Context context, String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        // A null title leaves the chooser title to the system.
        Intent chooser = Intent.createChooser(intent, null);
        // Only an activity can start the chooser in its own task. Other contexts, e.g. the
        // application, need NEW_TASK.
        if (!(context instanceof Activity)) {
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(chooser);
    }

    /** Material 3's Button: a node whose click runs onClick, around its content (given no row scope here). */
    public static void button(ActionCallback onClick, Modifier modifier, boolean enabled, Arrangement shape, Object colors, Object elevation,
            Object border, ComposableFunction3 content, Composer composer, int changed, int defaults) {
        Modifier base = modifier == null ? ModifierCompanion.INSTANCE : modifier;
        // The click element is always passed true, whatever enabled says. content gets a null row
        // scope.
        LayoutNodes.node(-1582458012, base.then(new androidx.compose.foundation.ClickableElement(null, null, true, null, null, onClick)), null,
                composer, (c, f) -> content.invoke(null, c, 0));
    }

    /** Material 3's TextButton: a button without border (shape, colours and padding are not drawn). */
    public static void button(ActionCallback onClick, Modifier modifier, boolean enabled, Object shape, Object colors, Object contentPadding,
            ComposableFunction3 content, Composer composer, int changed, int defaults) {
        // Delegates with no shape, elevation or border. contentPadding is dropped.
        button(onClick, modifier, enabled, null, colors, null, null, content, composer, changed, defaults);
    }

    /** findRootCoordinates: the topmost layout node above node (node itself at the top). */
    public static LayoutNode findRoot(LayoutNode node) {
        // Walks parent links upward. A node without a parent is returned as is.
        while (node.parent != null) {
            node = node.parent;
        }
        return node;
    }
}
