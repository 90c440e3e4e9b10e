// Stand-in: Compose's ComposeView: holds the content and composes it, once attached, into a
// LayoutNode tree; views made by AndroidView interop are added under it. No measuring or drawing
// of composables. Tests find nodes by text and run their handlers through it.
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public class ComposeHostView extends FrameLayout {
    public final LayoutNode root = new LayoutNode();
    public final Composer composer = new Composer(root);
    private kotlin.jvm.functions.Function2 content;
    private boolean composed;

    /** Callbacks to run after changes are applied (focus handling adds them; this host keeps them). */
    public final CallbackSet tracker = new CallbackSet();
    private final FocusOwnerHandle focusOwner = new FocusOwnerHandle();

    /** Composables do not take focus in this host, so there are no focused bounds. */
    public RectBounds getFocusedBounds() {
        return null;
    }

    /**
     * The interop holders by the semantics layout node (DataProvider) they belong to: none, as no
     * semantics tree is built here.
     */
    public java.util.Map<DataProvider, LayoutHolder> getLayoutNodeToHolder() {
        return java.util.Collections.emptyMap();
    }

    public FocusOwnerHandle getFocusOwner() {
        return focusOwner;
    }

    public ComposeHostView(Context context) {
        super(context);
        composer.afterPass = this::syncViews;
    }

    /** The parent composition is not used: this host composes on its own. */
    public void setParentCompositionContext(Object parent) {
    }

    /** Sets the content; it is composed now when attached, else once attached. */
    public void setContent(kotlin.jvm.functions.Function2 content) {
        this.content = content;
        if (isAttachedToWindow()) {
            compose();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (content != null && !composed) {
            compose();
        }
    }

    private void compose() {
        composed = true;
        composer.setContent(() -> {
            // The activity that shows this view owns its lifecycle.
            Context lifecycleOwner = getContext();
            while (!(lifecycleOwner instanceof Activity) && lifecycleOwner instanceof ContextWrapper) {
                lifecycleOwner = ((ContextWrapper) lifecycleOwner).getBaseContext();
            }
            // Only these four locals are provided here; Compose's view also provides density, the
            // saved-state owner and others, which here fall back to their defaults.
            composer.startProviders(new ValueSpec[]{
                    AndroidCompositionLocals_androidKt.LocalContext.provides(getContext()),
                    AndroidCompositionLocals_androidKt.LocalConfiguration.provides(getResources().getConfiguration()),
                    AndroidCompositionLocals_androidKt.LocalView.provides(this),
                    AndroidCompositionLocals_androidKt.LocalLifecycleOwner.provides(lifecycleOwner)});
            content.invoke(composer, 0);
            composer.endProviders();
            return Unit.INSTANCE;
        });
    }

    /** Keeps the interop views of the tree, in tree order, as the children of this view. */
    private void syncViews() {
        List<View> views = new ArrayList<>();
        for (LayoutNode node : composer.allNodes()) {
            if (node.view != null) {
                views.add(node.view);
            }
        }
        for (int i = getChildCount() - 1; i >= 0; i--) {
            if (!views.contains(getChildAt(i))) {
                removeViewAt(i);
            }
        }
        for (int i = 0; i < views.size(); i++) {
            View view = views.get(i);
            if (view.getParent() != this) {
                if (view.getParent() != null) {
                    ((ViewGroup) view.getParent()).removeView(view);
                }
                // Interop views become direct children of this view, while Compose keeps them in a
                // holder view inside its own composition view.
                addView(view, Math.min(i, getChildCount()), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            }
        }
    }

    // ---- finding nodes and running their handlers (for tests and the launcher)

    /** The host an activity shows as its content, or null. */
    public static ComposeHostView of(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        View child = content == null || content.getChildCount() == 0 ? null : content.getChildAt(0);
        return child instanceof ComposeHostView ? (ComposeHostView) child : null;
    }

    /** Every text the tree shows, in tree order. */
    public List<String> texts() {
        List<String> texts = new ArrayList<>();
        for (LayoutNode node : composer.allNodes()) {
            String text = node.getText();
            if (text != null) {
                texts.add(text);
            }
        }
        return texts;
    }

    /** The first node that shows exactly text, else the first whose text contains it, or null. */
    public LayoutNode findNodeWithText(String text) {
        LayoutNode partial = null;
        for (LayoutNode node : composer.allNodes()) {
            String shown = node.getText();
            if (text.equals(shown)) {
                return node;
            }
            if (partial == null && shown != null && shown.contains(text)) {
                partial = node;
            }
        }
        return partial;
    }

    private LayoutNode require(String text) {
        LayoutNode node = findNodeWithText(text);
        if (node == null) {
            throw new AssertionError("No node shows \"" + text + "\"; shown: " + texts());
        }
        return node;
    }

    /** Runs the click handler of the node showing text (or of its nearest clickable ancestor). */
    public void click(String text) {
        Function0<?> onClick = require(text).findOnClick();
        if (onClick == null) {
            throw new AssertionError("Nothing clickable shows \"" + text + "\"");
        }
        onClick.invoke();
    }

    /** Runs the long-click handler of the node showing text (or of its nearest ancestor). */
    public void longClick(String text) {
        Function0<?> onLongClick = require(text).findOnLongClick();
        if (onLongClick == null) {
            throw new AssertionError("Nothing long-clickable shows \"" + text + "\"");
        }
        onLongClick.invoke();
    }

    /**
     * Hands a pointer event to the pointer input (a remembered PointerInputElement) of the node
     * showing text or of its nearest ancestor that has one, as a touch on that node.
     */
    public void touch(String text, PointerEvent event) {
        for (LayoutNode node = require(text); node != null; node = node.parent) {
            for (Modifier element : node.modifier.elements()) {
                if (element instanceof PointerInputElement) {
                    ((PointerInputElement) element).dispatch(event, getResources().getDisplayMetrics().density);
                    return;
                }
            }
        }
        throw new AssertionError("No pointer input on \"" + text + "\"");
    }

    /** Gives value to the value-change handler of the node showing text (or of its ancestor). */
    public void changeValue(String text, Object value) {
        Function1 onValueChange = require(text).findOnValueChange();
        if (onValueChange == null) {
            throw new AssertionError("No value handler on \"" + text + "\"");
        }
        onValueChange.invoke(value);
    }
}
