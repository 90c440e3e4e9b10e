package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.content.res.ColorStateList;

import com.cydanor.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** AppCompat tint choice: a drawable id picks its colour list, and the list tells states apart. */
@RunWith(RobolectricTestRunner.class)
public class TintTest {
    @Test
    public void editTextTintFollowsItsState() {
        Context app = RuntimeEnvironment.getApplication();
        DrawableTintHelper tints = new DrawableTintHelper();
        // The edit-text drawable is in a group whose list changes with state.
        ColorStateList list = tints.getTintList(app, R.drawable.abc_edit_text_material);
        int normal = list.getDefaultColor();
        // 0 is returned only if no state in the list matches.
        int focused = list.getColorForState(new int[]{android.R.attr.state_enabled, android.R.attr.state_focused}, 0);
        int disabled = list.getColorForState(ThemeColors.DISABLED_STATES, 0);
        assertNotEquals(normal, focused);
        assertNotEquals(normal, disabled);
        // Checkable buttons take their own list; an id outside every group has no tint.
        assertEquals(app.getColorStateList(R.color.abc_tint_btn_checkable).getDefaultColor(),
                tints.getTintList(app, R.drawable.abc_btn_radio_material).getDefaultColor());
        // A drawable in no group gives null rather than a default list.
        assertNull(tints.getTintList(app, R.drawable.abc_star_black_48dp));
    }
}
