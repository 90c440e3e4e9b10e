// Stand-in: androidx.lifecycle.ViewModel (its scope is LaunchUtils.scopeOf(viewModel)).
package unnamed;

public abstract class BaseViewModel {
    protected BaseViewModel() {
    }
}
