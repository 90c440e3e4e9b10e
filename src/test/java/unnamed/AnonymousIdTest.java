/*
 * Checks that Analytics keeps one anonymous id in the cydanor_analytics preferences under
 * anonymous_id and returns the stored id on every later load.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AnonymousIdTest {
    @Test
    public void anonymousIdIsKeptAcrossStarts() {
        Context app = RuntimeEnvironment.getApplication();
        // loadAnonymousId uses this static context, so it must be set first.
        Analytics.appContext = app;
        String first = Analytics.loadAnonymousId();
        // A later start reads the stored id instead of making a new one.
        assertEquals(first, Analytics.loadAnonymousId());
        assertEquals(first, app.getSharedPreferences("cydanor_analytics", 0).getString("anonymous_id", null));
    }
}
