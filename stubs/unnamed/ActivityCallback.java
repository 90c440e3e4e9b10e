// Stand-in: androidx.lifecycle ReportFragment.ActivityInitializationListener (told when the activity is created, started, resumed).
package unnamed;

public interface ActivityCallback {
    void onCreate();

    void onStart();

    void onResume();
}
