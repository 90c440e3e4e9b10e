/*
 * Exercises the app's Compose runtime directly. A hand-written composable drives a Composer the
 * way compiled code does, and the tests check its texts, remembered state, recomposition after
 * clicks and a hosted Android view. A second test checks composition locals and disposable
 * effects. ComposeHostView hosts the composition in an activity and provides texts() and click()
 * to read and drive it.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.webkit.WebView;

import androidx.compose.foundation.ClickableElement;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;
import androidx.compose.ui.viewinterop.AndroidView_androidKt;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ComposeRuntimeTest {
    /**
     * Gets one entry per run of counter, so its size counts compositions and identity checks show
     * whether state survived.
     */
    final List<Object> seen = new ArrayList<>();

    /** A counter written as the app's compiled composables are: remembered state, a text, a button. */
    final Function2 counter = (c, changed) -> {
        Composer composer = (Composer) c;
        composer.startRestartGroup(1001);
        Object state = composer.rememberedValue();
        // EMPTY means this is the first composition, so the state is created and stored in the
        // slot; later runs get back the same object.
        if (state == ComposerConstants.EMPTY) {
            state = ScrollUtil.mutableStateOf(0, SnapshotPolicy.DEFAULT);
            composer.updateRememberedValue(state);
        }
        MutableState count = (MutableState) state;
        seen.add(state);
        TextHelper.text("Count " + count.getValue(), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
        if ((Integer) count.getValue() > 0) {
            // The two branches use different group keys, 7 and 8, so the composer can tell them
            // apart and swap their contents when count becomes positive.
            composer.startReplaceGroup(7);
            TextHelper.text("Positive", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
            composer.end(false);
        } else {
            composer.startReplaceGroup(8);
            composer.end(false);
        }
        ActionCallback onAdd = () -> {
            count.setValue((Integer) count.getValue() + 1);
            return Unit.INSTANCE;
        };
        // The button's UI node is created while inserting and reused afterwards; the click handler
        // reaches it through the modifier set by Updater.
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(ComposeUiNodeCompanion.Constructor);
        } else {
            composer.useNode();
        }
        Updater.set(composer, ComposeUiNodeCompanion.SetModifier, ModifierCompanion.INSTANCE.then(new ClickableElement(null, null, true, null, null, onAdd)));
        TextHelper.text("Add", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
        composer.end(true);
        // Hosts a WebView whose update block tags it with the current count.
        AndroidView_androidKt.AndroidView(context -> new WebView((android.content.Context) context), null, view -> {
            ((WebView) view).setTag(count.getValue());
            return Unit.INSTANCE;
        }, composer, 0);
        // endRestartGroup returns a scope when state was read; setting counter as its block lets
        // that scope rerun this lambda after a state write.
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = this.counter;
        }
        return Unit.INSTANCE;
    };

    @Test
    public void composesRemembersAndRecomposesOnStateWrite() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ComposeHostView host = new ComposeHostView(activity);
        host.setContent(new ComposeBlock(42, counter, true));
        activity.setContentView(host);
        assertSame(host, ComposeHostView.of(activity));
        assertEquals(List.of("Count 0", "Add"), host.texts());
        assertTrue(((LayoutHolder) host.getChildAt(0)).typedView instanceof WebView);

        host.click("Add");
        host.click("Add");

        assertEquals(List.of("Count 2", "Positive", "Add"), host.texts());
        // 3 runs means the first composition plus one for each click; the first and last entries
        // are the same object, so the remembered state survived.
        assertEquals(3, seen.size());
        assertSame(seen.get(0), seen.get(2));
        // There is still one child: the WebView holder was updated in place, its tag now 2, not
        // added again.
        assertEquals(1, host.getChildCount());
        assertEquals(2, ((LayoutHolder) host.getChildAt(0)).typedView.getTag());
    }

    @Test
    public void localsAndEffectsFollowTheComposition() {
        LocalKey local = new LocalKey(() -> "default");
        MutableState shown = ScrollUtil.mutableStateOf(true, SnapshotPolicy.DEFAULT);
        List<String> log = new ArrayList<>();
        Composer composer = new Composer(new LayoutNode());
        composer.setContent(() -> {
            log.add((String) composer.consume(local));
            // Consumed before this line the local gives the factory's default, and after it the
            // provided value, until endProviders.
            composer.startProviders(new ValueSpec[]{local.provides("provided")});
            log.add((String) composer.consume(local));
            if ((Boolean) shown.getValue()) {
                composer.startReplaceGroup(3);
                StreamUtils.disposableEffect(Unit.INSTANCE, scope -> (DisposableEffectResult) () -> log.add("disposed"), composer);
                composer.end(false);
            }
            composer.endProviders();
            return Unit.INSTANCE;
        });
        shown.setValue(false);

        // The first composition logs default then provided. Setting shown to false recomposes and
        // logs them again, and removing the group runs its effect's dispose.
        assertEquals(List.of("default", "provided", "default", "provided", "disposed"), log);
    }
}
