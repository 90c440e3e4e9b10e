package unnamed;

/**
 * A scope whose context is empty, so it carries no job or dispatcher of its own.
 */
public final class DefaultMotionScheme implements CoroutineScope2 {
    public static final DefaultMotionScheme INSTANCE = new DefaultMotionScheme();

    @Override
    public final CoroutineContext getCoroutineContext() {
        return EmptyContext.INSTANCE;
    }
}
