// Stand-in: androidx.lifecycle.viewmodel.CreationExtras.Empty.
package unnamed;

public final class EmptyCreationExtras extends CreationExtras {
    public static final EmptyCreationExtras INSTANCE = new EmptyCreationExtras();

    private EmptyCreationExtras() {
        super(null);
    }
}
