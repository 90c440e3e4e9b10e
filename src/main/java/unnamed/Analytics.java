package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Map;
import java.util.UUID;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * App-wide analytics: events go to every reporter in reporters; nothing leaves the device. The
 * anonymous id is made once and kept in the shared preferences "cydanor_analytics".
 */
public final class Analytics {
    public static final ArrayList reporters = new ArrayList();
    public static boolean initialized;
    public static Context appContext;
    /**
     * appContext must be set before anonymousId is first read, since loadAnonymousId uses it
     * directly.
     */
    public static final Lazy anonymousId = LazyKt.lazy(Analytics::loadAnonymousId);
    public static volatile boolean inForeground;
    /** Start of the open session, null when none is open. */
    public static volatile Long sessionStartMillis;

    private Analytics() {
    }

    /** Reads the stored anonymous id, or makes and stores a new one. */
    static String loadAnonymousId() {
        SharedPreferences prefs = appContext.getSharedPreferences("cydanor_analytics", 0);
        String id = prefs.getString("anonymous_id", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            // apply writes to disk in the background, but later reads in this process already see
            // the new id.
            prefs.edit().putString("anonymous_id", id).apply();
        }
        return id;
    }

    public static void logEvent(String name, EventCategory category, Map params) {
        // Iterates over a copy so reporters added or removed during dispatch do not break the
        // loop. Every element must be a DefaultReporter.
        for (Object reporter : new ArrayList(reporters)) {
            ((DefaultReporter) reporter).logEvent(name, category, params);
        }
    }

    /** logEvent with the default category USER; bit 4 of mask drops the params. */
    public static void logEventDefault(String name, Map params, int mask) {
        // Whatever else mask holds, the category is always USER.
        logEvent(name, EventCategory.USER, (mask & 4) != 0 ? null : params);
    }
}
