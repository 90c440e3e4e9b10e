// Stand-in: androidx.browser's CustomTabsIntent: the intent and its start options.
package unnamed;

import android.content.Intent;
import android.os.Bundle;

public final class CustomTabsData {
    public final Intent intent;
    public final Bundle extras;

    public CustomTabsData(Intent intent, Bundle extras) {
        this.intent = intent;
        this.extras = extras;
    }
}
