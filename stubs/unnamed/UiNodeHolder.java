// Stand-in: Compose UI's ComposeUiNode interface; its Companion is only touched for class loading.
package unnamed;

public final class UiNodeHolder {
    public static final Object Companion = new Object();

    private UiNodeHolder() {
    }
}
