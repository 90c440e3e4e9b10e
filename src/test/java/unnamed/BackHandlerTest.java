/*
 * Robolectric tests that compose a back handler into a ComposeHostView inside a set-up
 * BaseActivity. They check through the activity's dispatcher when back presses reach it. The main
 * looper is idled after each change so that composition runs before the checks.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import kotlin.Unit;

/** The composed back handler takes back presses while enabled, and leaves them to the activity otherwise. */
@RunWith(RobolectricTestRunner.class)
public class BackHandlerTest {
    @Test
    public void backGoesToTheHandlerWhileEnabled() {
        ActivityController<BaseActivity> controller = Robolectric.buildActivity(BaseActivity.class).setup();
        BaseActivity activity = controller.get();
        MutableState enabled = ScrollUtil.mutableStateOf(Boolean.TRUE, SnapshotPolicy.DEFAULT);
        // A one-element array lets the lambda count presses.
        int[] backs = new int[1];
        ComposeHostView host = new ComposeHostView(activity);
        host.setContent((composer, changed) -> {
            EpubWriter.installBackHandler((Boolean) enabled.getValue(), () -> backs[0]++, (Composer) composer, 0);
            return Unit.INSTANCE;
        });
        activity.setContentView(host);
        // Idling runs the first composition, which registers the handler with the dispatcher.
        shadowOf(Looper.getMainLooper()).idle();

        activity.onBackPressed();
        assertEquals(1, backs[0]);

        enabled.setValue(Boolean.FALSE);
        // Recomposition must run before the dispatcher shows the handler as disabled.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.getDispatcher().hasEnabledCallbacks());
        activity.onBackPressed();
        // The count stays 1, so this press went to the activity instead.
        assertEquals(1, backs[0]);
    }

    @Test
    public void handlerLeavesWhenTheActivityStops() {
        ActivityController<BaseActivity> controller = Robolectric.buildActivity(BaseActivity.class).setup();
        BaseActivity activity = controller.get();
        int[] backs = new int[1];
        ComposeHostView host = new ComposeHostView(activity);
        host.setContent((composer, changed) -> {
            EpubWriter.installBackHandler(true, () -> backs[0]++, (Composer) composer, 0);
            return Unit.INSTANCE;
        });
        activity.setContentView(host);
        shadowOf(Looper.getMainLooper()).idle();
        // Stopping the activity removes the enabled callback, and starting it again restores it,
        // while the composition stays the same.
        controller.pause().stop();
        assertFalse(activity.getDispatcher().hasEnabledCallbacks());
        controller.start().resume();
        assertTrue(activity.getDispatcher().hasEnabledCallbacks());
    }
}
