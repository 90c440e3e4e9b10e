// Stand-in: androidx.lifecycle ReportFragment: an invisible fragment that tells the activity's listeners of its lifecycle.
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.app.Fragment;
import android.os.Bundle;

/**
 * Only tells listener of create, start and resume; unlike androidx's ReportFragment, no lifecycle
 * event reaches the activity's lifecycle, and the nested activity callbacks do nothing.
 */
public class LifecycleReportFragment extends Fragment {
    public ActivityCallback listener;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (listener != null) {
            listener.onCreate();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (listener != null) {
            listener.onStart();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (listener != null) {
            listener.onResume();
        }
    }

    /** The activity callbacks registered on API 29 and up (events are reported by the fragment here). */
    public static class ActivityCallbacks implements Application.ActivityLifecycleCallbacks {
        public static final Companion Companion = new Companion();

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }

        /** Kotlin companion of ActivityCallbacks. */
        public static final class Companion {
        }
    }
}
