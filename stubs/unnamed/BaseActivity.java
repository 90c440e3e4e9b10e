// Stand-in: androidx.activity.ComponentActivity (lifecycle owner, view model store owner and
// saved state owner of the views it shows).
package unnamed;

import android.app.Activity;
import android.os.Bundle;

import java.util.ArrayList;

/** An activity that sends its lifecycle to LifecycleListeners and keeps a ViewModelStore. */
public class BaseActivity extends Activity implements LifecycleHost, ViewModelStoreOwner, HasDefaultViewModelProviderFactory, OnBackPressedDispatcherOwner {
    private final ArrayList<LifecycleListener> observers = new ArrayList<>();
    private final ViewModelStore viewModelStore = new ViewModelStore();
    /** 0 initialized, 1 created, 2 started, 3 resumed. */
    private int state;

    /** Back presses go to the callbacks added here; with none enabled, the activity's own back runs. */
    private final OnBackPressedDispatcher backDispatcher = new OnBackPressedDispatcher(this::superOnBackPressed);

    @Override
    public OnBackPressedDispatcher getDispatcher() {
        return backDispatcher;
    }

    @Override
    public void onBackPressed() {
        backDispatcher.onBackPressed();
    }

    private void superOnBackPressed() {
        super.onBackPressed();
    }

    @Override
    public ViewModelStore getViewModelStore() {
        return viewModelStore;
    }

    /** View models are created with this activity's application. */
    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        // Only the application here; ComponentActivity also adds the saved state and view model
        // store owners and the intent's extras as default arguments.
        return new CreationExtras(getApplication());
    }

    @Override
    public void addObserver(LifecycleListener observer) {
        // A duplicate is added again and gets each event twice; LifecycleRegistry ignores an
        // observer already added.
        observers.add(observer);
        if (state >= 1) {
            observer.onCreate(this);
        }
        if (state >= 2) {
            observer.onStart(this);
        }
        if (state >= 3) {
            observer.onResume(this);
        }
    }

    @Override
    public void removeObserver(LifecycleListener observer) {
        observers.remove(observer);
    }

    private void dispatch(int event) {
        for (LifecycleListener observer : new ArrayList<>(observers)) {
            switch (event) {
                case 0: observer.onCreate(this); break;
                case 1: observer.onStart(this); break;
                case 2: observer.onResume(this); break;
                case 3: observer.onPause(this); break;
                case 4: observer.onStop(this); break;
                default: observer.onDestroy(this); break;
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        state = 1;
        dispatch(0);
    }

    @Override
    protected void onStart() {
        super.onStart();
        state = 2;
        dispatch(1);
    }

    @Override
    protected void onResume() {
        super.onResume();
        state = 3;
        dispatch(2);
    }

    @Override
    protected void onPause() {
        state = 2;
        dispatch(3);
        super.onPause();
    }

    @Override
    protected void onStop() {
        state = 1;
        dispatch(4);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        state = 0;
        dispatch(5);
        if (!isChangingConfigurations()) {
            viewModelStore.clear();
        }
        super.onDestroy();
    }
}
