/*
 * Lifecycle listener that turns app start and stop into session analytics. onStart marks the app
 * foregrounded, records the start time, logs session_start and records a foreground usage event.
 * onStop marks it backgrounded and logs the session length. The other callbacks do nothing.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import java.util.Arrays;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class SessionTracker implements LifecycleListener {

    @Override
    public void onCreate(LifecycleHost lifecycle) {}

    @Override
    public void onStop(LifecycleHost owner) {
        Analytics.inForeground = false;

        Long startTime = Analytics.sessionStartMillis;

        if (startTime != null) {
            long startTimeLong = startTime;
            // Clearing the start time first means a second onStop without an onStart logs nothing.
            Analytics.sessionStartMillis = null;

            // The elapsed milliseconds are divided by 1000.0, so the value is in seconds; e.g.
            // 90500 ms gives 90.5, logged as 90.5s with about 1.508 minutes, and sessions of one
            // second or less are not logged.
            double durationMs = (System.currentTimeMillis() - startTimeLong) / 1000.0;

            if (durationMs > 1.0) {
                Log.d("Analytics", "⏱️ User Session Duration: " + String.format("%.1f", Arrays.copyOf(new Object[]{durationMs}, 1)) + "s");

                Analytics.logEvent("session_end", EventCategory.SYSTEM, MapsKt.mapOf(new Pair[]{
                        new Pair("duration_seconds", durationMs),
                        new Pair("duration_minutes", durationMs / 60.0)
                }));
            }
        }
    }

    @Override
    public void onStart(LifecycleHost owner) {
        Analytics.inForeground = true;

        Analytics.sessionStartMillis = System.currentTimeMillis();

        Analytics.logEventDefault("session_start", null, 4);

        Context context = UsageTracker.context;
        UsageTracker.record(UsageEvent.FOREGROUND);
    }

    @Override
    public void onDestroy(LifecycleHost owner) {}

    @Override
    public void onPause(LifecycleHost owner) {}

    @Override
    public void onResume(LifecycleHost owner) {}
}
