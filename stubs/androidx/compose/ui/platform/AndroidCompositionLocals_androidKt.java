// Stand-in: Compose UI's Android composition locals; ComposeHostView provides their values.
package androidx.compose.ui.platform;

import unnamed.LocalKey;
import unnamed.StaticLocal;

public final class AndroidCompositionLocals_androidKt {
    public static final LocalKey LocalConfiguration = new LocalKey(() -> {
        throw new IllegalStateException("CompositionLocal LocalConfiguration not present");
    });
    public static final StaticLocal LocalContext = new StaticLocal(() -> {
        throw new IllegalStateException("CompositionLocal LocalContext not present");
    });
    public static final StaticLocal LocalView = new StaticLocal(() -> {
        throw new IllegalStateException("CompositionLocal LocalView not present");
    });
    public static final StaticLocal LocalLifecycleOwner = new StaticLocal(() -> {
        throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
    });
    /** LocalImageVectorCache: one shared cache unless provided. */
    public static final StaticLocal c = new StaticLocal(new SharedDefault(new unnamed.VectorCache()));
    /** LocalResourceIdCache: one shared cache unless provided. */
    public static final StaticLocal d = new StaticLocal(new SharedDefault(new unnamed.TypedValueCache()));

    /** A default that is always the same instance. */
    private static final class SharedDefault implements unnamed.ActionCallback {
        /**
         * Compose's own image vector and resource id cache locals throw when nothing is provided;
         * here every reader gets the one instance made when the class loads.
         */
        private final Object value;

        SharedDefault(Object value) {
            this.value = value;
        }

        @Override
        public Object call() {
            return value;
        }
    }

    private AndroidCompositionLocals_androidKt() {
    }

    public static StaticLocal getLocalLifecycleOwner() {
        return LocalLifecycleOwner;
    }
}
