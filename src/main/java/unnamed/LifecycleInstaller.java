/*
 * Static helpers that attach lifecycle handling to an Activity. registerCallback hands a callback
 * to the activity's writer when both support it. installLifecycleDispatcher adds a tagged report
 * fragment, at most once per fragment manager.
 */
package unnamed;

import android.app.Activity;
import android.app.FragmentManager;
import android.os.Build;

public abstract class LifecycleInstaller {
    public static void registerCallback(Activity activity, ActivityCallback activityCallback) {
        activityCallback.getClass();
        // Does nothing when the activity or its writer lacks the expected interface.
        if (activity instanceof CallbackHost) {
            EpubWriter writer = ((CallbackHost) activity).getWriter();
            if (writer instanceof CallbackRegistry) {
                ((CallbackRegistry) writer).register(activityCallback);
            }
        }
    }

    public static void installLifecycleDispatcher(Activity activity) {
        // On API 29 and above, activity lifecycle callbacks are registered as well; the fragment
        // below is still added on every version.
        if (Build.VERSION.SDK_INT >= 29) {
            LifecycleReportFragment.ActivityCallbacks.Companion.getClass();
            activity.registerActivityLifecycleCallbacks(new LifecycleReportFragment.ActivityCallbacks());
        }
        FragmentManager fragmentManager = activity.getFragmentManager();
        if (fragmentManager.findFragmentByTag("androidx.lifecycle.LifecycleDispatcher.report_fragment_tag") == null) {
            fragmentManager.beginTransaction().add(new LifecycleReportFragment(), "androidx.lifecycle.LifecycleDispatcher.report_fragment_tag").commit();
            // Runs the commit at once, so a later call finds the tag and does not add a second
            // fragment.
            fragmentManager.executePendingTransactions();
        }
    }
}
