// Stand-in: androidx.browser's CustomTabsIntent.Builder: a VIEW intent marked as a Custom Tab.
package unnamed;

import android.content.Intent;
import android.os.Bundle;

public final class CustomTabsIntentBuilder {
    public final Intent intent = new Intent("android.intent.action.VIEW");

    /** The int is the builder's flags (unused here). */
    public CustomTabsIntentBuilder(int flags) {
    }

    /** The intent with the (empty) session extra that marks it as a Custom Tab; no start options. */
    public CustomTabsData build() {
        Bundle session = new Bundle();
        session.putBinder("android.support.customtabs.extra.SESSION", null);
        intent.putExtras(session);
        return new CustomTabsData(intent, null);
    }
}
