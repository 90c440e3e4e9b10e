/*
 * Checks, under Robolectric, the analytics the app emits when it starts: the app_launched event
 * with its launch time and version fields, and session start and end events timed from the process
 * lifecycle. Events are read back from log lines under the "Analytics" tag, so each check depends
 * on the reporter writing them there with an "Event: <name> " prefix.
 */
package com.cydanor.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.os.Build;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import unnamed.Analytics;
import unnamed.DefaultReporter;
import unnamed.ProcessLifecycle;
import unnamed.SessionTracker;

/** The start's analytics: app_launched, sessions on the process lifecycle, set up only once. */
@RunWith(RobolectricTestRunner.class)
public class AnalyticsTest {
    /**
     * Collects the message of every "Analytics" log line that holds "Event: ", the name and a
     * space; the trailing space stops "session" from also matching "session_start". If nothing
     * matches, the list is empty, so a caller's get(0) throws and the test fails.
     */
    private static List<String> events(String name) {
        List<String> found = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Analytics")) {
            if (item.msg.contains("Event: " + name + " ")) {
                found.add(item.msg);
            }
        }
        return found;
    }

    @Test
    public void appLaunchedReachesTheReporter() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof CydanorApplication);
        assertTrue(Analytics.reporters.get(0) instanceof DefaultReporter);
        // get(0) throws if app_launched was never logged.
        String launched = events("app_launched").get(0);
        assertTrue(launched, launched.contains("[SYSTEM] {launch_ms="));
        assertTrue(launched, launched.contains("app_version=26.7.24, os_version=" + Build.VERSION.RELEASE + "}"));
    }

    @Test
    public void sessionIsTimedOnceAndSetupIsNotRepeated() {
        Application app = RuntimeEnvironment.getApplication();
        // Running onCreate a second time must not add the reporter again, so a size of 1 shows
        // that setup is guarded.
        app.onCreate();
        assertEquals(1, Analytics.reporters.size());
        // Robolectric does not install manifest providers; this one attaches the process lifecycle.
        Robolectric.setupContentProvider(ProcessLifecycle.Initializer.class);
        ActivityController<Activity> activity = Robolectric.buildActivity(Activity.class).setup();
        assertEquals(1, events("session_start").size());
        // The session started five seconds ago.
        Analytics.sessionStartMillis = System.currentTimeMillis() - 5000;
        activity.pause().stop();
        // Stopping the process lifecycle ends the session, and exactly one session_end must be
        // logged even though the activity was stopped as well.
        new SessionTracker().onStop(ProcessLifecycle.INSTANCE);

        List<String> ends = events("session_end");
        assertEquals(1, ends.size());
        assertTrue(ends.get(0), ends.get(0).matches(".*\\{duration_seconds=5\\.\\d+, duration_minutes=0\\.08\\d+}"));
    }
}
