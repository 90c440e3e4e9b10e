/*
 * Renders the home action menu surface in an activity through ComposeHostView, clicks paste, input
 * and select by their string labels, and checks each callback ran once in that order.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.cydanor.app.R;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class HomeMenuTest {
    @Test
    public void homeMenuItemsRunTheirCallbacks() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> clicked = new ArrayList<>();
        // List.add always returns true here, so each lambda records its name and returns Unit.
        HomeActionMenuCallbacks callbacks = new HomeActionMenuCallbacks(
                () -> clicked.add("paste") ? Unit.INSTANCE : null,
                () -> clicked.add("input") ? Unit.INSTANCE : null,
                () -> clicked.add("select") ? Unit.INSTANCE : null);
        ComposeHostView host = new ComposeHostView(activity);
        host.setContent((c, changed) -> {
            EpubWriter.renderSurface(true, () -> Unit.INSTANCE, callbacks, (Composer) c, 0);
            return Unit.INSTANCE;
        });
        activity.setContentView(host);

        host.click(activity.getString(R.string.action_paste_link));
        host.click(activity.getString(R.string.action_input_link));
        host.click(activity.getString(R.string.action_select));
        assertEquals(List.of("paste", "input", "select"), clicked);
    }
}
