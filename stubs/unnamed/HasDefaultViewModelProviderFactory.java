// Stand-in: androidx.lifecycle.HasDefaultViewModelProviderFactory (an owner that supplies creation extras).
package unnamed;

public interface HasDefaultViewModelProviderFactory {
    CreationExtras getDefaultViewModelCreationExtras();
}
