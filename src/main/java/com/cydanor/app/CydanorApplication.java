/*
 * At process start, applies the saved theme, sets up the static Analytics and UsageTracker once
 * each, then sends an app_launched event and records a launch usage event. The initialized flags
 * keep a repeated onCreate in the same process from adding a second DefaultReporter or
 * SessionTracker observer. The launch event and the usage record are still sent every time.
 */
package com.cydanor.app;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.util.Log;

import java.util.ArrayList;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import unnamed.UsageTracker;
import unnamed.ProcessLifecycle;
import unnamed.EventCategory;
import unnamed.SessionTracker;
import unnamed.Analytics;
import unnamed.SettingsStore;
import unnamed.DefaultReporter;
import unnamed.AppTheme;
import unnamed.UsageEvent;

public final class CydanorApplication extends Application {
    @Override
    public final void onCreate() {
        String versionName;
        super.onCreate();
        // Reads the current appTheme value from the SettingsStore instance for this context and
        // applies it before any analytics work.
        SettingsStore.applyTheme((AppTheme) ((SettingsStore) SettingsStore.creator.getInstance(this)).appTheme.getValue());
        // Taken after the theme is applied, so launchMs covers only the analytics and
        // usage-tracker setup below.
        long currentTimeMillis = System.currentTimeMillis();
        ArrayList reporters = Analytics.reporters;
        if (!Analytics.initialized) {
            Analytics.initialized = true;
            Context applicationContext = getApplicationContext();
            // getClass() acts as a null check: a null context throws NullPointerException here
            // instead of being stored.
            applicationContext.getClass();
            Analytics.appContext = applicationContext;
            DefaultReporter reporter = new DefaultReporter();
            Analytics.reporters.add(reporter);
            String anonymousId = (String) Analytics.anonymousId.getValue();
            anonymousId.getClass();
            boolean debug = false;
            try {
                // DEBUG is read by reflection. A missing field, a non-Boolean value or any
                // exception leaves debug false, so the user-property log is skipped.
                Object value = BuildConfig.class.getField("DEBUG").get(null);
                if (value instanceof Boolean) {
                    debug = ((Boolean) value).booleanValue();
                }
            } catch (Throwable ignored) {
                debug = false;
            }
            if (debug) {
                Log.d("Analytics", "\ud83d\udcca UserProp: anonymous_id = ".concat(anonymousId));
            }
            // The session observer is attached to the process lifecycle only inside the one-time
            // init branch.
            ProcessLifecycle.INSTANCE.lifecycle.addObserver(new SessionTracker());
        }
        Context context = UsageTracker.context;
        if (!UsageTracker.initialized) {
            UsageTracker.initialized = true;
            Context applicationContext2 = getApplicationContext();
            applicationContext2.getClass();
            UsageTracker.context = applicationContext2;
        }
        // Narrowed to int for the event, for example a 37 ms setup gives launch_ms 37.
        long launchMs = System.currentTimeMillis() - currentTimeMillis;
        try {
            String packageVersion = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
            // A null versionName and any lookup failure both become "unknown", so app_version is
            // never null.
            versionName = packageVersion == null ? "unknown" : packageVersion;
        } catch (Throwable ignored) {
            versionName = "unknown";
        }
        ArrayList reporters2 = Analytics.reporters;
        EventCategory category = EventCategory.SYSTEM;
        Pair[] params = new Pair[3];
        params[0] = new Pair("launch_ms", Integer.valueOf((int) launchMs));
        params[1] = new Pair("app_version", versionName);
        params[2] = new Pair("os_version", Build.VERSION.RELEASE);
        Analytics.logEvent("app_launched", category, MapsKt.mapOf(params));
        Context context2 = UsageTracker.context;
        UsageTracker.record(UsageEvent.LAUNCH);
    }
}
