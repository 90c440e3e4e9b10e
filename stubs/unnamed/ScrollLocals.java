// Stand-in: Compose UI's LocalClipboardManager and LocalWindowInfo.
package unnamed;

public final class ScrollLocals {
    private static final Qualifier CLIPBOARD = new Qualifier();
    private static final ResourceHolderImpl WINDOW = new ResourceHolderImpl();
    /**
     * With no provider, these locals give shared instances, where Compose's locals throw.
     */
    public static final StaticLocal qualifier = new StaticLocal(() -> CLIPBOARD);
    public static final StaticLocal resources = new StaticLocal(() -> WINDOW);

    private ScrollLocals() {
    }
}
