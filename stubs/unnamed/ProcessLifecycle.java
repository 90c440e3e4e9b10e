// Stand-in: androidx.lifecycle.ProcessLifecycleOwner with its startup initializer.
package unnamed;

import android.app.Activity;
import android.app.ActivityThread;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;

import java.util.ArrayList;

/**
 * The lifecycle of the whole process: created once attached to the application, started while at
 * least one activity is started, resumed while at least one is resumed. Observers added later are
 * brought up to the current state.
 */
public final class ProcessLifecycle implements LifecycleHost, Application.ActivityLifecycleCallbacks {
    public static final ProcessLifecycle INSTANCE = new ProcessLifecycle();

    /** The registry observers are added to; the process owner is its own registry here. */
    public final ProcessLifecycle lifecycle = this;
    private final ArrayList<LifecycleListener> observers = new ArrayList<>();
    private Application application;
    private int startedCount;
    private int resumedCount;

    private ProcessLifecycle() {
    }

    /** Follows the activities of the given application; called by Initializer at process start. */
    public synchronized void attach(Application app) {
        if (application != null) {
            application.unregisterActivityLifecycleCallbacks(this);
        }
        application = app;
        startedCount = 0;
        resumedCount = 0;
        app.registerActivityLifecycleCallbacks(this);
    }

    public synchronized void addObserver(LifecycleListener observer) {
        // Hosts that install no providers (Robolectric) get attached to the running application.
        if (application == null && ActivityThread.currentApplication() != null) {
            attach(ActivityThread.currentApplication());
        }
        observers.add(observer);
        if (application != null) {
            observer.onCreate(this);
        }
        if (startedCount > 0) {
            observer.onStart(this);
        }
        if (resumedCount > 0) {
            observer.onResume(this);
        }
    }

    public synchronized void removeObserver(LifecycleListener observer) {
        observers.remove(observer);
    }

    private ArrayList<LifecycleListener> snapshot() {
        return new ArrayList<>(observers);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (++startedCount == 1) {
            for (LifecycleListener observer : snapshot()) {
                observer.onStart(this);
            }
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        if (++resumedCount == 1) {
            for (LifecycleListener observer : snapshot()) {
                observer.onResume(this);
            }
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        // Pause and stop go out as soon as the count reaches zero; AndroidX's
        // ProcessLifecycleOwner waits about 700 ms first, so a configuration change sends neither.
        if (resumedCount > 0 && --resumedCount == 0) {
            for (LifecycleListener observer : snapshot()) {
                observer.onPause(this);
            }
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (startedCount > 0 && --startedCount == 0) {
            for (LifecycleListener observer : snapshot()) {
                observer.onStop(this);
            }
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }

    /** Attaches the process lifecycle to the application when the process starts. */
    public static final class Initializer extends ContentProvider {
        @Override
        public boolean onCreate() {
            INSTANCE.attach((Application) getContext().getApplicationContext());
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            return null;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }
}
