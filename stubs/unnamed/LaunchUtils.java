// Stand-in: Kotlin's Intrinsics helpers and coroutine launch helpers as the merged code calls them.
package unnamed;

public final class LaunchUtils {
    private LaunchUtils() {
    }

    /** Compares two ints, as Kotlin's compareTo compiles to: negative, zero or positive. */
    public static int compare(int a, int b) {
        return Integer.compare(a, b);
    }

    /** Null-safe equality, as Kotlin's == compiles to. */
    public static boolean areEqual(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    /** A lateinit property read before it was set. */
    public static void throwUninitialized(String propertyName) {
        throw new kotlin.UninitializedPropertyAccessException("lateinit property " + propertyName + " has not been initialized");
    }

    /** launch(context, start = DEFAULT) { block } in scope; a null context adds nothing. */
    public static kotlinx.coroutines.Job launch(kotlinx.coroutines.CoroutineScope scope, kotlin.coroutines.CoroutineContext context, kotlin.jvm.functions.Function2 block, int mask) {
        // The mask is ignored: start is always DEFAULT.
        return kotlinx.coroutines.BuildersKt.launch(scope, context == null ? kotlin.coroutines.EmptyCoroutineContext.INSTANCE : context, kotlinx.coroutines.CoroutineStart.DEFAULT, block);
    }

    /** withContext(context) { block }: runs block there and resumes continuation with its result. */
    public static Object withContext(kotlin.coroutines.CoroutineContext context, kotlin.jvm.functions.Function2 block, kotlin.coroutines.Continuation continuation) {
        return kotlinx.coroutines.BuildersKt.withContext(context, block, continuation);
    }

    /** job.join(), for code that passes the continuation by hand. */
    public static Object join(kotlinx.coroutines.Job job, kotlin.coroutines.Continuation continuation) {
        return job.join(continuation);
    }

    /** flow.collect(collector), for code that passes the continuation by hand. */
    public static Object collect(kotlinx.coroutines.flow.Flow flow, kotlinx.coroutines.flow.FlowCollector collector, kotlin.coroutines.Continuation continuation) {
        return flow.collect(collector, continuation);
    }

    /** kotlinx's SafeCollector: checks that values are emitted from the collecting coroutine. */
    public static kotlinx.coroutines.flow.FlowCollector safeCollector(kotlinx.coroutines.flow.FlowCollector collector, kotlin.coroutines.CoroutineContext context) {
        return new kotlinx.coroutines.flow.internal.SafeCollector(collector, context);
    }

    /** Releases a SafeCollector once collecting ends. */
    public static void releaseCollector(kotlinx.coroutines.flow.FlowCollector collector) {
        ((kotlinx.coroutines.flow.internal.SafeCollector) collector).releaseIntercepted();
    }

    /**
     * Scopes here are never cancelled, unlike viewModelScope, which is cancelled when its
     * ViewModel is cleared.
     */
    private static final java.util.Map<Object, kotlinx.coroutines.CoroutineScope> scopes = new java.util.WeakHashMap<>();

    /**
     * viewModelScope: the owner's scope (a SupervisorJob on Dispatchers.Main.immediate), made on
     * first use and kept while the owner lives.
     */
    public static kotlinx.coroutines.CoroutineScope scopeOf(Object owner) {
        synchronized (scopes) {
            kotlinx.coroutines.CoroutineScope scope = scopes.get(owner);
            if (scope == null) {
                scope = kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(
                        kotlinx.coroutines.SupervisorKt.SupervisorJob(null).plus(ViewHolder.main.getImmediate()));
                scopes.put(owner, scope);
            }
            return scope;
        }
    }

    /**
     * A page entry as PageContentLambda replays it: a node showing text (with modifier) whose click
     * gives pageIndex to onClick. The changed and default masks are the compiled call's.
     */
    public static void pageContent(String text, Modifier modifier, Block onClick, int pageIndex, boolean showMessages, int changed,
            int defaults, Composer composer, int changed1, int defaults1) {
        composer.startReplaceGroup(-1536440113);
        Modifier clickable = (modifier == null ? ModifierCompanion.INSTANCE : modifier).then(new androidx.compose.foundation.ClickableElement(
                null, null, true, null, null, () -> onClick.invoke(pageIndex)));
        TextHelper.text(text, clickable, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
        composer.end(false);
    }

    /** Compose's rememberComposableLambda: one ComposeBlock per place, its block kept current. */
    public static ComposeBlock composableLambda(int key, Object block, Composer composer) {
        Object remembered = composer.rememberedValue();
        if (remembered == ComposerConstants.EMPTY) {
            remembered = new ComposeBlock(key, block, true);
            composer.updateRememberedValue(remembered);
        } else {
            ((ComposeBlock) remembered).update(block);
        }
        return (ComposeBlock) remembered;
    }

    /** The name of a Compose KeyboardType value. */
    public static String keyboardTypeName(int type) {
        switch (type) {
            case 0: return "Unspecified";
            case 1: return "Text";
            case 2: return "Ascii";
            case 3: return "Number";
            case 4: return "Phone";
            case 5: return "Uri";
            case 6: return "Email";
            case 7: return "Password";
            case 8: return "NumberPassword";
            case 9: return "Decimal";
            default: return "Invalid";
        }
    }

    /** The colour state list resource resId, resolved against the context's theme. */
    public static android.content.res.ColorStateList getColorStateList(android.content.Context context, int resId) {
        return context.getColorStateList(resId);
    }

    /** A Compose focus direction as the View focus direction (null for enter, exit and unknown ones). */
    public static Integer toAndroidFocusDirection(int direction) {
        switch (direction) {
            case 1: return android.view.View.FOCUS_FORWARD;
            case 2: return android.view.View.FOCUS_BACKWARD;
            case 3: return android.view.View.FOCUS_LEFT;
            case 4: return android.view.View.FOCUS_RIGHT;
            case 5: return android.view.View.FOCUS_UP;
            case 6: return android.view.View.FOCUS_DOWN;
            default: return null;
        }
    }

    /** Asks view to take focus, from direction and rect when a direction is given. */
    public static boolean requestFocus(android.view.View view, Integer direction, android.graphics.Rect rect) {
        return direction == null ? view.requestFocus() : view.requestFocus(direction, rect);
    }
}
