/*
 * Static helpers that serve several unrelated parts of an Android reader app. The EPUB builders
 * write the package document, the NCX table of contents, each chapter's XHTML and a references
 * page, and writeZipEntry stores these strings in a zip stream. The builders must agree on naming:
 * every chapter file is "chapter" + id + ".xhtml", and the last entry is always references.xhtml.
 * The Compose functions follow the composer protocol: each one opens a restart group, packs
 * per-parameter change bits into $dirty, skips when nothing changed, and registers a restart block
 * with its arguments. The other helpers compute touch regions from the semantics tree, look up
 * interop views and focus bounds, handle coroutine exceptions, binary-search sorted arrays and
 * format values.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.Region;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewParent;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicReference;
import java.util.regex.Pattern;
import java.util.zip.CRC32;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import kotlin.ExceptionsKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.text.Charsets;
import kotlin.text.Regex;
import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.internal.DispatchedContinuation;
import androidx.compose.ui.focus.FocusOwnerImpl;
import androidx.compose.ui.viewinterop.AndroidView_androidKt;

/**
 * Holds only static helpers and constants, plus abstract hooks that concrete subclasses implement.
 */
public abstract class EpubWriter {
    /**
     * Two-slot int scratch array, allocated in the static initializer below.
     */
    public final static int[] intPair;
    public final static GlobalState globalState = new GlobalState();
    public final static int[] emptyIntArray = new int[0];
    /**
     * Fallback bounds of 10 by 10 pixels, used by addTouchRegions for overlay nodes whose parent
     * has no attached provider.
     */
    public static final RectBounds tenByTenRect = new RectBounds(0.0f, 0.0f, 10.0f, 10.0f);
    public final static Continuation[] emptyArray = new Continuation[0];
    /**
     * Each of these ComposeBlock constants is built once, in the static initializer, from a fixed
     * integer key and its own lambda instance. Callers can reuse them without allocating on every
     * composition.
     */
    public static final ComposeBlock crossfadeCache;
    public final static Object[] emptyObjectArray = new Object[0];
    public static final ComposeBlock fadeInCache;
    public static final ComposeBlock pressCache;
    public final static long[] emptyLongArray = new long[0];
    public static final ComposeBlock shrinkCache;
    /**
     * A ThreadMap with size zero and empty backing arrays, shared as an empty value.
     */
    public final static ThreadMap emptySnapshot = new ThreadMap(0, new long[0], new Object[0]);
    public static final ComposeBlock scaleOutCache;
    public static final ComposeBlock fadeOutCache;
    public static final ComposeBlock dismissCache;
    public static final ComposeBlock scaleInCache;
    public final static OwnerMarker noOwnerMarker = new OwnerMarker("NO_OWNER", 1);
    public static final ComposeBlock expandCache;
    public static final ComposeBlock slideOutCache;
    public static final ComposeBlock slideInCache;

    /**
     * Builds the touch-region map for a whole tree. A session handle is created from the factory,
     * and the root's window rectangle is rounded into a Region. That Region is the starting clip
     * for the recursive walk in addTouchRegions.
     */
    public static final TouchRegions computeTouchRegions(SessionFactory root) {
        SessionHandle all = root.create();
        TouchRegions result = TouchRegionsDefaults.EMPTY;

        TouchRegions output = new TouchRegions();
        DataProvider rootProvider = all.provider;
        // A root that is detached or not placed gives an empty TouchRegions, because the walk is
        // never started.
        if (rootProvider.isAttached() && rootProvider.isPlaced()) {
            RectBounds rootRect = all.getRect();
            // Math.round rounds each edge on its own, so 10.4 becomes 10 and 10.5 becomes 11.
            int left = Math.round(rootRect.left);
            int top = Math.round(rootRect.top);
            int right = Math.round(rootRect.right);
            int bottom = Math.round(rootRect.bottom);
            // This clip is in root coordinates. It shrinks during the walk as nodes subtract their
            // own area from it.
            Region clip = new Region(left, top, right, bottom);
            // The root is passed both as the reference root and as the first node. One fresh
            // scratch Region is shared by every level of the recursion.
            addTouchRegions(clip, all, output, all, new Region());
        }

        return output;
    }

    public EpubWriter() {
        new AtomicReference<>(null);
    }

    /**
     * Abstract hooks with no body here. Each concrete subclass supplies them, and none of the
     * static helpers in this class call them.
     */
    public abstract OwnerState getOwner();

    public abstract void onItemAdded(ItemRef item);

    public abstract void onItemRemoved(ItemRef item);

    public abstract void onThreadEvent(SnapshotRef ref, Thread thread);

    public abstract boolean tryConsume(ChannelRef channel, TokenRef token);

    public abstract boolean tryDispatch(ChannelRef channel, Object expected, Object update);

    public abstract boolean tryTransfer(ChannelRef channel, SnapshotRef expected, SnapshotRef update);

    public abstract void onTransition(SnapshotRef first, SnapshotRef second);

    /**
     * Recursive step of the touch-region walk. A node is visited only if the remaining clip is
     * non-empty or the node shares the root's z-order, and only if it is attached and placed or is
     * an overlay. Its bounds are rounded and intersected with the clip. A visible node is stored
     * and its children are visited, topmost first. The node may then cut its own rectangle out of
     * the clip, so nodes visited later cannot claim that area.
     */
    public static final void addTouchRegions(Region clip, SessionHandle root, TouchRegions result, SessionHandle current, Region scratchRegion) {
        int zOrder = root.zOrder;
        DataProvider nodeSourceLayoutNode = current.provider;
        int currentZ = current.zOrder;

        // A detached or unplaced node is only processed further when it is an overlay.
        boolean treatAsEmpty = !nodeSourceLayoutNode.isAttached() || !nodeSourceLayoutNode.isPlaced();
        // Once the clip is empty, only nodes on the root's z layer are still examined. Nodes on
        // other layers are dropped.
        if (!clip.isEmpty() || currentZ == zOrder) {
            if (!treatAsEmpty || current.isOverlay) {
                Object sourceLayoutNode = current.outerNode;
                SessionRequest request = current.request;

                // A merging request takes its bounds from the merging target, when one exists,
                // instead of from the node's own outer node.
                if (request.isMerging) {
                    ModifierNodeBase focusTarget = MathUtils.findMergingTarget(nodeSourceLayoutNode);
                    if (focusTarget != null) {
                        sourceLayoutNode = focusTarget;
                    }
                }

                ModifierNodeBase semantics = ((ModifierNodeBase) sourceLayoutNode).node;
                SemanticKey boundsKey = SemanticKeys.boundsKey;
                // Whether the request carries the bounds key chooses between two ways of
                // measuring: the root's boundsOf, or a touch rectangle clipped step by step up the
                // parent chain.
                Object boundsValue = request.props.get(boundsKey);
                boolean hasAction = boundsValue != null;
                RectBounds rect;

                // A semantics node that is not attached gives empty bounds. With empty bounds the
                // intersection below fails.
                if (semantics.node.isAttached) {
                    if (!hasAction) {
                        LayoutNode layoutNode = NodeUtils.requireNode(semantics, 8);
                        rect = CoroutineUtils.findRoot(layoutNode).boundsOf(layoutNode, true);
                    } else {
                        LayoutNode layoutNode = NodeUtils.requireNode(semantics, 8);
                        if (layoutNode.getCoordinator().isAttached) {
                            LayoutNode rootNode = CoroutineUtils.findRoot(layoutNode);
                            // The MutableRect is cached on the layout node and created lazily with
                            // zero edges. Every call overwrites all four edges, so stale values
                            // never carry over.
                            MutableRect rect1 = layoutNode.touchRect;
                            if (rect1 == null) {
                                rect1 = new MutableRect();
                                rect1.left = 0.0f;
                                rect1.top = 0.0f;
                                rect1.right = 0.0f;
                                rect1.bottom = 0.0f;
                                layoutNode.touchRect = rect1;
                            }

                            long positionInRoot = layoutNode.getPositionOffset();
                            long local = layoutNode.toLocal(positionInRoot);
                            // The rectangle starts at the negated local offset and spans the
                            // measured size. Example: local offset (5, 3), width 100, height 40
                            // gives left -5, top -3, right 105, bottom 43.
                            rect1.left = -Offset.getX(local);
                            rect1.top = -Offset.getY(local);
                            float width = layoutNode.getWidth();
                            // the low 32 bits of the packed size hold the height
                            float height = (int) (layoutNode.measuredSize & 4294967295L);
                            rect1.right = Offset.getX(local) + width;
                            rect1.bottom = Offset.getY(local) + height;
                            // Climbs one parent at a time, letting each level update the
                            // rectangle, until it reaches rootNode. If isDone reports true at any
                            // step, the bounds collapse to RectBounds.EMPTY. The loop requires
                            // rootNode to be reachable through the parent chain.
                            if (layoutNode != rootNode) {
                                while (true) {
                                    layoutNode.updateRect(rect1, false, true);
                                    if (rect1.isDone()) {
                                        rect = RectBounds.EMPTY;
                                        break;
                                    }
                                    layoutNode = layoutNode.parent;
                                    if (layoutNode == rootNode) {
                                        rect = new RectBounds(rect1.left, rect1.top, rect1.right, rect1.bottom);
                                        break;
                                    }
                                }
                            } else {
                                rect = new RectBounds(rect1.left, rect1.top, rect1.right, rect1.bottom);
                            }
                        } else {
                            rect = RectBounds.EMPTY;
                        }
                    }
                } else {
                    rect = RectBounds.EMPTY;
                }

                // The rounded edges are kept in locals because scratchRegion is overwritten by the
                // recursive calls below. The later clip subtraction therefore uses these ints and
                // not the region.
                int l = Math.round(rect.left);
                int t = Math.round(rect.top);
                int r = Math.round(rect.right);
                int b = Math.round(rect.bottom);
                scratchRegion.set(l, t, r, b);

                int insertedValue;
                // Nodes on the root's layer are stored under key -1. Nodes on other layers are
                // keyed by their own z-order.
                if (currentZ != zOrder) {
                    insertedValue = currentZ;
                } else {
                    insertedValue = -1;
                }

                // op replaces scratchRegion with its intersection with the clip and returns true
                // only when the result is non-empty.
                if (scratchRegion.op(clip, Region.Op.INTERSECT)) {
                    // The bounds are taken before recursing, while scratchRegion still holds this
                    // node's intersection.
                    Rect bounds = scratchRegion.getBounds();
                    TouchRegion touchRegion = new TouchRegion(current, bounds);
                    result.put(insertedValue, touchRegion);
                    List children = SessionHandle.getChildren(current, 4);
                    // Children are visited from the last index down to 0. Later children therefore
                    // get first claim on the clip before earlier siblings.
                    for (int i = children.size() - 1; i > -1; --i) {
                        addTouchRegions(clip, root, result, (SessionHandle) children.get(i), scratchRegion);
                    }

                    // The subtraction happens after the children, so children still see their
                    // parent's area. The full rounded rectangle is removed, not only its visible
                    // part.
                    if (shouldSubtractRegion(current)) {
                        clip.op(l, t, r, b, Region.Op.DIFFERENCE);
                    }

                    return;
                }

                // An overlay that falls outside the clip is still recorded, using its parent's
                // rectangle or the 10 by 10 fallback.
                if (current.isOverlay) {
                    RectBounds rectInWindow;
                    SessionHandle parent2 = current.getParent();
                    DataProvider parentProvider;
                    if (parent2 != null && (parentProvider = parent2.provider) != null && parentProvider.isAttached()) {
                        rectInWindow = parent2.getRect();
                    } else {
                        rectInWindow = tenByTenRect;
                    }
                    TouchRegion tr = new TouchRegion(current, new Rect(Math.round(rectInWindow.left), Math.round(rectInWindow.top), Math.round(rectInWindow.right), Math.round(rectInWindow.bottom)));
                    result.put(insertedValue, tr);
                    return;
                }

                // A hidden node that is not an overlay is recorded only on the root's layer. It is
                // stored with the bounds of the now-empty scratch region.
                if (insertedValue == -1) {
                    TouchRegion targetRegion = new TouchRegion(current, scratchRegion.getBounds());
                    result.put(insertedValue, targetRegion);
                }
            }
        }
    }

    /**
     * Decides whether a node hides what lies beneath it for touch. It returns true for merging
     * requests, or when any property key is marked important. An empty property map, or one with
     * no important key, returns false.
     */
    public static final boolean shouldSubtractRegion(SessionHandle node) {
        SessionRequest semanticsConfig = node.request;
        if (semanticsConfig.isMerging) {
            return true;
        } else {
            Iterable keys = (Iterable) semanticsConfig.props.keySet();
            // A key set with no entries returns false at once. Otherwise the loop returns false
            // after the last key, or true at the first important key.
            if (!(keys instanceof Collection) || !((Collection<?>) keys).isEmpty()) {
                Iterator iterator = keys.iterator();

                while (true) {
                    if (!iterator.hasNext()) {
                        return false;
                    }

                    SemanticKey key = (SemanticKey) iterator.next();
                    if (key.isImportant) {
                        break;
                    }
                }

                return true;
            } else {
                return false;
            }
        }
    }

    // Returns 1 for bold, 2 for italic, 3 for both and 0 for neither.
    public static final int getTypefaceStyle(FontWeight weight, int style) {
        // Any weight at or above the bold weight counts as bold. Only a style value of exactly 1
        // counts as italic.
        FontWeight bold = FontWeight.BOLD;
        boolean isBold = LaunchUtils.compare(weight.weight, bold.weight) >= 0;
        boolean isItalic = style == 1;
        if (isItalic && isBold) {
            return 3;
        }
        if (isBold) {
            return 1;
        }
        if (isItalic) {
            return 2;
        }
        return 0;
    }

    /**
     * Builds the references page: one numbered list item per page, in page order. Each item links
     * to the chapter URL and shows the title with the URL in brackets. A book with no pages yields
     * an empty ordered list.
     */
    public static String buildReferencesHtml(Book book) {
        ArrayList pages = book.pages;
        int size = pages.size();
        String referenceListItems = "";
        int i = 0;
        while (i < size) {
            Object item = pages.get(i);
            i++;
            Chapter chapter = (Chapter) item;
            String url = chapter.url;
            // The URL is escaped twice on purpose, once for the href attribute and once for the
            // visible label. The title is escaped as well.
            String escapedUrl = Collect.escapeXml(url);
            String escapedTitle = Collect.escapeXml(chapter.title);
            String escapedLabel = Collect.escapeXml(url);
            referenceListItems = referenceListItems + "\n            <li><a href=\"" + escapedUrl + "\">" + escapedTitle + " (" + escapedLabel + ")</a></li>\n            ";
        }
        // The break-all rule lets long URLs wrap inside the list instead of overflowing the page.
        String displayName = StringUtils.trimIndent("\n        <?xml version=\"1.0\" encoding=\"UTF-8\" ?>\n        <html xmlns=\"http://www.w3.org/1999/xhtml\">\n            <head>\n                <title>References</title>\n                <style>\n                    li {\n                        word-break: break-all;\n                    }\n                </style>\n            </head>\n            <body>\n                <h2>References</h2>\n                <ol>\n        " + referenceListItems + "\n                </ol>\n            </body>\n        </html>\n        ");
        return displayName;
    }

    public EpubWriter(int marker) {
    }

    /**
     * Rounds each edge on its own, so (0.4, 0.5, 9.6, 10.49) becomes (0, 1, 10, 10).
     */
    public static final Bounds toIntRect(RectBounds rect) {
        return new Bounds(Math.round(rect.left), Math.round(rect.top), Math.round(rect.right), Math.round(rect.bottom));
    }

    /**
     * Linear scan over the view-to-holder map, comparing each key's semanticsId. The first match
     * in iteration order wins. When no entry matches, the do-while leaves candidate null and the
     * method returns null.
     */
    public static final LayoutHolder findHolderById(ComposeHostView hostView, int semanticsId) {
        Iterator iterator = ((Iterable) hostView.getLayoutNodeToHolder().entrySet()).iterator();
        Object candidate;
        do {
            if (!iterator.hasNext()) {
                candidate = null;
                break;
            }
            candidate = iterator.next();
        } while (((DataProvider) ((Map.Entry) candidate).getKey()).semanticsId != semanticsId);
        Map.Entry entry = (Map.Entry) candidate;
        if (entry != null) {
            return (LayoutHolder) entry.getValue();
        }
        return null;
    }

    static {
        // Runs once when the class loads. Each cache pairs its constant key with a freshly built
        // lambda object, and the false flag is passed through unchanged.
        fadeInCache = new ComposeBlock(-1986340628, new ComposableLambda(8), false);
        fadeOutCache = new ComposeBlock(247675797, new ComposableLambda(9), false);
        slideInCache = new ComposeBlock(-937399372, new ComposableLambda(10), false);
        slideOutCache = new ComposeBlock(998520058, new ComposableLambda(11), false);
        scaleInCache = new ComposeBlock(-604938824, new ComposableLambda(12), false);
        scaleOutCache = new ComposeBlock(774735635, new LambdaFactory(3), false);
        expandCache = new ComposeBlock(10995417, new LambdaFactory(4), false);
        shrinkCache = new ComposeBlock(-1133145029, new ComposableLambda(13), false);
        crossfadeCache = new ComposeBlock(1558363385, new ComposableLambda(14), false);
        dismissCache = new ComposeBlock(-1356929452, new LambdaFactory(1), false);
        pressCache = new ComposeBlock(-11175245, new LambdaFactory(2), false);
        intPair = new int[2];
    }

    /**
     * Uses the identity hash, so overridden hashCode methods are ignored. An identity hash of 255
     * gives "ff".
     */
    public static final String identityHex(Object target) {
        String hex = Integer.toHexString(System.identityHashCode(target));
        return hex;
    }

    /**
     * Asks the focus property's action to fill an empty list, and returns the first entry only
     * when the action reports true. The request must carry the focus key with a non-null action,
     * or the result is null. An action that returns true must add at least one node, because
     * get(0) is read without a size check.
     */
    public static final FocusableNode findFirstFocusable(SessionRequest request) {
        ArrayList nodes = new ArrayList<>();
        SemanticKey focusKey = SemanticKeys.focusKey;
        Object value = request.props.get(focusKey);
        FocusProperty property = (FocusProperty) value;
        if (property != null) {
            Block action = (Block) property.action;
            if (action != null && (Boolean) action.invoke(nodes)) {
                return (FocusableNode) nodes.get(0);
            }
        }

        return null;
    }

    /**
     * Sends the exception to the context's CoroutineExceptionHandler when there is one. If the
     * context has no handler, the default handling is used. If the handler itself throws a
     * different throwable, that throwable is wrapped with the original attached as suppressed, and
     * the wrapper goes to the default handling instead.
     */
    public static final void handleCoroutineException(CoroutineContext context, Throwable exception) {
        try {
            CoroutineExceptionHandler handler = (CoroutineExceptionHandler) context.get(CoroutineExceptionHandler.Key);
            if (handler != null) {
                handler.handleException(context, exception);
                return;
            }
        } catch (Throwable handlerError) {
            // When the handler rethrows the same exception object, no wrapper is made, so the
            // exception does not suppress itself.
            if (exception != handlerError) {
                RuntimeException wrapped = new RuntimeException("Exception while trying to handle coroutine exception", handlerError);
                ExceptionsKt.addSuppressed(wrapped, exception);
                exception = wrapped;
            }

            ColorUtils.handleDefault(context, exception);
            return;
        }

        ColorUtils.handleDefault(context, exception);
    }

    /**
     * Makes a debug string that survives a throwing toString. Dispatched continuations use their
     * own toString. Any other continuation becomes its toString plus "@" plus its identity hash in
     * hex. If toString throws, the class name is used in its place.
     */
    public static final String safeToString(Continuation continuation) {
        Object text;
        if (!(continuation instanceof DispatchedContinuation)) {
            Object attempt;
            try {
                attempt = continuation + "@" + identityHex(continuation);
            } catch (Throwable error) {
                // A thrown error is captured as a failure value instead of propagating.
                // exceptionOrNull below tells the two outcomes apart.
                attempt = new ResultFailure(error);
            }

            if (ResultUtils.exceptionOrNull(attempt) != null) {
                String className = continuation.getClass().getName();
                text = className + "@" + identityHex(continuation);
            } else {
                text = attempt;
            }
        } else {
            text = continuation.toString();
        }

        return (String) text;
    }

    /**
     * Maps role codes to Android widget class names. Only 0, 1, 3, 5 and 6 have a name; every
     * other code, including 2 and 4, gives null.
     */
    public static final String widgetClassName(int intRole) {
        String className;
        if (intRole == 0) {
            className = "android.widget.Button";
        } else if (intRole == 1) {
            className = "android.widget.CheckBox";
        } else if (intRole == 3) {
            className = "android.widget.RadioButton";
        } else if (intRole == 5) {
            className = "android.widget.ImageView";
        } else if (intRole == 6) {
            className = "android.widget.Spinner";
        } else {
            className = null;
        }

        return className;
    }

    /**
     * Needs an exact match on the whole 64-bit id. Any other value gives "Unknown".
     */
    public static String colorSpaceName(long id) {
        String name;
        if (longsEqual(id, 12884901888L)) {
            name = "Rgb";
        } else if (longsEqual(id, 12884901889L)) {
            name = "Xyz";
        } else if (longsEqual(id, 12884901890L)) {
            name = "Lab";
        } else if (longsEqual(id, 17179869187L)) {
            name = "Cmyk";
        } else {
            name = "Unknown";
        }

        return name;
    }

    /**
     * Formats a float with one decimal place. NaN and both infinities get fixed strings before any
     * arithmetic.
     */
    public static final String toStringRounded(float value) {
        if (Float.isNaN(value)) {
            return "NaN";
        } else {
            if (Float.isInfinite(value)) {
                if (value < 0.0F) {
                    return "-Infinity";
                }

                return "Infinity";
            }

            // This always evaluates to 1, so the factor is 10 and the decimals > 0 branch below is
            // the one taken.
            int decimals = Math.max(1, 0);
            float factor = (float) Math.pow(10.0, decimals);
            float scaled = value * factor;
            int truncated = (int) scaled;
            // Rounds half up by truncation. For 2.46, scaled is 24.6, truncated is 24, and the
            // remainder 0.6 ≥ 0.5 gives 25, then 2.5. For -2.46 the cast truncates toward zero to
            // -24, and the remainder -0.6 is below 0.5, so the result is -2.4.
            float rounded = (scaled - truncated >= 0.5F ? truncated + 1 : truncated) / factor;
            String text;
            if (decimals > 0) {
                text = String.valueOf(rounded);
            } else {
                text = String.valueOf((int) rounded);
            }

            return text;
        }
    }

    /**
     * Builds the NCX table of contents. Each page gets one navPoint with a 1-based playOrder in
     * page order, and the references entry always comes last. Three pages give playOrder 1, 2 and
     * 3, and 4 for references. The ids and src values follow the "chapter" + id scheme used by
     * buildOpf.
     */
    public static String buildNcx(Book book) {
        ArrayList pages = book.pages;
        int size = pages.size();
        String navPoints = "";
        int index = 0;
        int i = 0;
        while (i < size) {
            Object item = pages.get(i);
            i++;
            int playOrder = index + 1;
            // index can only be negative after counting past Integer.MAX_VALUE. throwIndexOverflow
            // throws in that case, so the throw null that follows it never runs.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            Chapter chapter = (Chapter) item;
            String chapterId = chapter.id;
            String escapedTitle = Collect.escapeXml(chapter.title);
            String contentId = chapter.id;
            navPoints = navPoints + "\n            <navPoint id=\"chapter" + chapterId + "\" playOrder=\"" + playOrder
                    + "\">\n                <navLabel><text>" + escapedTitle
                    + "</text></navLabel>\n                <content src=\"chapter" + contentId
                    + ".xhtml\"/>\n            </navPoint>\n            ";
            index = playOrder;
        }

        // The language and book id are inserted as they are; only the titles are escaped. The book
        // id must match the identifier written by buildOpf, as the template's own note requires.
        String language = book.lang;
        String bookId = book.id;
        String escapedBookTitle = Collect.escapeXml(book.title);
        int referencesPlayOrder = pages.size() + 1;
        String ncx = StringUtils.trimIndent("\n        <?xml version=\"1.0\" encoding=\"UTF-8\"?>\n        <ncx version=\"2005-1\" xml:lang=\""
                + language
                + "\" xmlns=\"http://www.daisy.org/z3986/2005/ncx/\">\n            <head>\n                <meta name=\"dtb:uid\" content=\""
                + bookId
                + "\"/> <!-- same as in .opf -->\n                <meta name=\"dtb:depth\" content=\"1\"/> <!-- 1 or higher -->\n                <meta name=\"dtb:totalPageCount\" content=\"0\"/> <!-- must be 0 -->\n                <meta name=\"dtb:maxPageNumber\" content=\"0\"/> <!-- must be 0 -->\n            </head>\n            <docTitle>\n                <text>"
                + escapedBookTitle
                + "</text>\n            </docTitle>\n            <docAuthor>\n                <text>Created by Leafbinder</text>\n            </docAuthor>\n            <navMap>\n                "
                + navPoints + "\n                <navPoint id=\"references\" playOrder=\"" + referencesPlayOrder
                + "\">\n                    <navLabel><text>References</text></navLabel>\n                    <content src=\"references.xhtml\"/>\n                </navPoint>\n            </navMap>\n        </ncx>\n        ");
        return ncx;
    }

    /**
     * Starts a float animation state at rest. Bit 2 of defaultsMask replaces the given velocity
     * with 0: a mask of 2 gives velocity 0, and a mask of 0 keeps initialVelocity. Both timestamps
     * start at Long.MIN_VALUE, and the state is not running.
     */
    public static AnimationState createAnimationState(float initialValue, float initialVelocity, int defaultsMask) {
        float velocity = (defaultsMask & 2) != 0 ? 0.0F : initialVelocity;
        AnimationState state = new AnimationState(Converters.FLOAT, Float.valueOf(initialValue), new Vector(velocity), Long.MIN_VALUE, Long.MIN_VALUE, false);
        return state;
    }

    /**
     * Registers a back-press callback that follows the current lifecycle and dispatcher. The
     * callback always invokes the latest onBack.
     */
    public static final void installBackHandler(boolean enabled, ActionCallback onBack, Composer $composer, int $changed) {
        $composer.startRestartGroup(-361453782);
        // Each parameter gets a 3-bit slot, where 4 means changed and 2 means unchanged. The mask
        // 19 (1 + 2 + 16) equals 18 only when both slots read unchanged and bit 0 is clear. Only
        // then may the body be skipped.
        if (((($composer.changed(enabled) ? 4 : 2) | $changed | ($composer.changed(onBack) ? 32 : 16)) & 19) == 18 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            // Wrapping onBack in updated state lets the remembered objects below call the newest
            // lambda without being rebuilt.
            State currentOnBack = ScrollUtil.rememberUpdatedState(onBack, $composer);
            $composer.startReplaceGroup(-971159753);
            Object stateSlot = $composer.rememberedValue();
            EmptyMarker empty = ComposerConstants.EMPTY;
            // The callback state is created only on first composition. Later changes to enabled
            // reach it through the side-effect callback, not through a rebuild.
            if (stateSlot == empty) {
                stateSlot = new BackCallbackState(currentOnBack, enabled);
                $composer.updateRememberedValue(stateSlot);
            }

            BackCallbackState state = (BackCallbackState) stateSlot;
            $composer.end(false);
            $composer.startReplaceGroup(-971159481);
            // The callback is rebuilt when the state object or enabled changes. sideEffect then
            // runs it after each successful composition.
            boolean callbackInvalid = $composer.changed(state) | $composer.changed(enabled);
            Object callbackSlot = $composer.rememberedValue();
            if (callbackInvalid || callbackSlot == empty) {
                callbackSlot = new BackCallback(state, enabled);
                $composer.updateRememberedValue(callbackSlot);
            }

            ActionCallback callback = (ActionCallback) callbackSlot;
            $composer.end(false);
            StreamUtils.sideEffect(callback, $composer);
            OnBackPressedDispatcherOwner dispatcherOwner = CompositionLocals.current($composer);
            // A back handler cannot work without a dispatcher owner, so a missing one is reported
            // through ErrorUtil.fail.
            if (dispatcherOwner == null) {
                ErrorUtil.fail("No OnBackPressedDispatcherOwner was provided via LocalOnBackPressedDispatcherOwner");
                return;
            }

            OnBackPressedDispatcher onBackDispatcher = dispatcherOwner.getDispatcher();
            LifecycleHost lifecycleOwner = (LifecycleHost) $composer.consume(AndroidCompositionLocals_androidKt.getLocalLifecycleOwner());
            $composer.startReplaceGroup(-971159120);
            // The effect block is rebuilt when the dispatcher, the lifecycle owner or the state
            // changes. disposableEffect is keyed on the lifecycle owner and the dispatcher, so a
            // change to either one disposes the old registration and runs the effect again.
            boolean effectInvalid = $composer.changed(onBackDispatcher) | $composer.changed(lifecycleOwner) | $composer.changed(state);
            Object effectSlot = $composer.rememberedValue();
            if (effectInvalid || effectSlot == empty) {
                effectSlot = new LifecycleEffectBlock(onBackDispatcher, lifecycleOwner, state, 2);
                $composer.updateRememberedValue(effectSlot);
            }

            Block effect = (Block) effectSlot;
            $composer.end(false);
            StreamUtils.disposableEffect(lifecycleOwner, onBackDispatcher, effect, $composer);
        }

        // The restart block re-invokes the function with the same arguments and the original
        // $changed bits.
        RecomposeScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.block = new BackHandlerRestart(enabled, onBack, $changed, 0);
        }
    }

    /**
     * Hosts a browser view through AndroidView. The factory creates the view from the parameters
     * that define it. A separate update block carries mode, url and the progress callback, so
     * changing any of those three does not recreate the view.
     */
    public static final void BrowserViewComposable(String documentId, ReaderMode mode, UUID resourceId, boolean observeProgress, String url, ActionCallback onProgressChange, Block onTextSelected, Block onImageSelected, Block onLinkSaved, Modifier modifier, Composer $composer, int $changed) {
        $composer.startRestartGroup(254223400);
        int $dirty = $changed;
        // For each parameter, the composer is asked only when the caller left that slot's bits at
        // zero. Otherwise the caller's known state is kept.
        if (($changed & 6) == 0) {
            int documentFlag = $composer.changed(documentId) ? 4 : 2;
            $dirty = documentFlag | $changed;
        }

        int flag;
        if (($changed & 48) == 0) {
            flag = $composer.changed(mode.ordinal()) ? 32 : 16;
            $dirty |= flag;
        }

        if (($changed & 384) == 0) {
            flag = $composer.changedInstance(resourceId) ? 256 : 128;
            $dirty |= flag;
        }

        if (($changed & 3072) == 0) {
            flag = $composer.changed(observeProgress) ? 2048 : 1024;
            $dirty |= flag;
        }

        if (($changed & 24576) == 0) {
            flag = $composer.changed(url) ? 16384 : 8192;
            $dirty |= flag;
        }

        if (($changed & 196608) == 0) {
            flag = $composer.changedInstance(onProgressChange) ? 131072 : 65536;
            $dirty |= flag;
        }

        if (($changed & 1572864) == 0) {
            flag = $composer.changedInstance(onTextSelected) ? 1048576 : 524288;
            $dirty |= flag;
        }

        if (($changed & 12582912) == 0) {
            flag = $composer.changedInstance(onImageSelected) ? 8388608 : 4194304;
            $dirty |= flag;
        }

        if (($changed & 100663296) == 0) {
            flag = $composer.changedInstance(onLinkSaved) ? 67108864 : 33554432;
            $dirty |= flag;
        }

        if (($changed & 805306368) == 0) {
            flag = $composer.changed(modifier) ? 536870912 : 268435456;
            $dirty |= flag;
        }

        // 306783378 is the "unchanged" value 2 in each of the ten 3-bit slots: 2 + 16 + 128 + … +
        // 268435456. With bit 0 clear as well, composition can be skipped.
        if ((306783379 & $dirty) == 306783378 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            // The tracker and the main-thread Handler are remembered once for the life of this
            // call site. Callbacks posted through the Handler run on the UI thread.
            Object trackerSlot = $composer.rememberedValue();
            EmptyMarker empty = ComposerConstants.EMPTY;
            if (trackerSlot == empty) {
                trackerSlot = new BrowserTracker();
                $composer.updateRememberedValue(trackerSlot);
            }

            BrowserTracker browserTracker = (BrowserTracker) trackerSlot;
            Object handlerSlot = $composer.rememberedValue();
            if (handlerSlot == empty) {
                handlerSlot = new Handler(Looper.getMainLooper());
                $composer.updateRememberedValue(handlerSlot);
            }

            Handler mainHandler = (Handler) handlerSlot;
            boolean trackerChanged = $composer.changedInstance(browserTracker);
            // Each ($dirty & mask) == value test checks one parameter's slot for "changed".
            // 234881024 covers onLinkSaved, 29360128 onImageSelected, 3670016 onTextSelected, 7168
            // observeProgress and 14 documentId. Identity changes of the tracker, the handler or
            // resourceId also force a new factory.
            boolean factoryInvalid = ($dirty & 234881024) == 67108864 | trackerChanged | $composer.changedInstance(mainHandler) | ($dirty & 29360128) == 8388608;
            int observeBits = $dirty & 7168;
            factoryInvalid = ($dirty & 3670016) == 1048576 | (factoryInvalid | observeBits == 2048) | $composer.changedInstance(resourceId);
            int documentBits = $dirty & 14;
            factoryInvalid = factoryInvalid | documentBits == 4;
            Object factorySlot = $composer.rememberedValue();
            if (factoryInvalid || factorySlot == empty) {
                factorySlot = new BrowserViewFactory(observeProgress, onTextSelected, browserTracker, resourceId, documentId, onLinkSaved, mainHandler, onImageSelected);
                $composer.updateRememberedValue(factorySlot);
            }

            Block factory = (Block) factorySlot;
            // The update block depends on mode (mask 112), url (57344), onProgressChange (458752),
            // observeProgress, documentId, the tracker and resourceId.
            boolean callbacksInvalid = ($dirty & 112) == 32 | $composer.changedInstance(browserTracker) | observeBits == 2048 | $composer.changedInstance(resourceId) | documentBits == 4 | ($dirty & 57344) == 16384 | ($dirty & 458752) == 131072;
            Object callbacksSlot = $composer.rememberedValue();
            if (callbacksInvalid || callbacksSlot == empty) {
                ViewCallbacks callbacks = new ViewCallbacks(mode, browserTracker, observeProgress, resourceId, documentId, url, onProgressChange);
                $composer.updateRememberedValue(callbacks);
                callbacksSlot = callbacks;
            }

            // Shifting right by 24 moves the modifier slot from bits 28–30 down to bits 4–6. That
            // is AndroidView's second parameter slot, which matches the modifier argument.
            AndroidView_androidKt.AndroidView(factory, modifier, (Block) callbacksSlot, $composer, $dirty >> 24 & 112);
        }

        RecomposeScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.block = new BrowserViewRestart(documentId, mode, resourceId, observeProgress, url, onProgressChange, onTextSelected, onImageSelected, onLinkSaved, modifier, $changed);
        }
    }

    /**
     * The new Canvas draws straight into the image's bitmap. Anything drawn through the wrapper
     * therefore changes that bitmap.
     */
    public static final CanvasWrapper createCanvasWrapper(BitmapImage brush) {
        Canvas emptyCanvas = EmptyCanvas.canvas;
        CanvasWrapper wrapper = new CanvasWrapper();
        wrapper.canvas = new Canvas(brush.bitmap);
        return wrapper;
    }

    /**
     * Renders the ready value of uiState through StateRenderer. While the state is not ready,
     * nothing is rendered and only a restart block is registered.
     */
    public static final void renderStateful(UiState uiState, ActionCallback onAction, Modifier modifier, Slot placeholder, Composer $composer, int $changed) {
        $composer.startRestartGroup(645832757);
        int $dirty = $changed;
        if (($changed & 6) == 0) {
            int stateFlag = $composer.changed(uiState) ? 4 : 2;
            $dirty = stateFlag | $changed;
        }

        int flag;
        if (($changed & 48) == 0) {
            flag = $composer.changedInstance(onAction) ? 32 : 16;
            $dirty |= flag;
        }

        // ORing in 384 fills the modifier slot. The modifier parameter therefore never blocks
        // skipping.
        $dirty |= 384;

        if (($changed & 3072) == 0) {
            flag = $composer.changedInstance(placeholder) ? 2048 : 1024;
            $dirty |= flag;
        }

        if (($dirty & 1171) == 1170 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            StateValue value = (StateValue) uiState.state.getValue();
            // A state that is not ready closes the restart group early. It registers a restart
            // without the modifier and returns before rendering anything.
            if (!(value instanceof ReadyState)) {
                RecomposeScope earlyScope = $composer.endRestartGroup();
                if (earlyScope != null) {
                    earlyScope.block = new StatefulEarlyRestart(uiState, onAction, placeholder, $changed);
                    return;
                }

                return;
            }

            boolean valueChanged = $composer.changed(value);
            Object slot = $composer.rememberedValue();
            // The StateBox is rebuilt only when the ready value compares as changed. Otherwise the
            // remembered box is reused.
            if (valueChanged || slot == ComposerConstants.EMPTY) {
                slot = new StateBox(ColorUtils.wrapValue(((ReadyState) value).value));
                $composer.updateRememberedValue(slot);
            }

            StateBox stateBox = (StateBox) slot;
            StateRenderer.render(stateBox, onAction, placeholder, $composer, $dirty & 8176);
            // After rendering, the modifier variable holds the empty ModifierCompanion. The
            // restart block below receives that value, not the caller's modifier.
            modifier = ModifierCompanion.INSTANCE;
        }

        Modifier finalModifier = modifier;
        RecomposeScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.block = new StatefulRestart(uiState, onAction, finalModifier, placeholder, $changed);
        }
    }

    /**
     * Emits one layout node with a box measure policy. Inside the node it draws content, then the
     * stateful renderer on top. When haveState is true, the node also gets a pointer-input
     * modifier tied to the state.
     */
    public static final void renderAnimatedSection(UiState stateWrapper, ActionCallback onAction, Slot placeholder, Modifier modifier, boolean haveState, ComposeBlock content, Composer $composer, int $changed) {
        $composer.startRestartGroup(-84584070);
        int $dirty = $changed;
        if (($changed & 6) == 0) {
            int stateFlag = $composer.changed(stateWrapper) ? 4 : 2;
            $dirty = stateFlag | $changed;
        }

        int flag;
        if (($changed & 48) == 0) {
            flag = $composer.changedInstance(onAction) ? 32 : 16;
            $dirty |= flag;
        }

        if (($changed & 384) == 0) {
            flag = $composer.changedInstance(placeholder) ? 256 : 128;
            $dirty |= flag;
        }

        // 3072 fills the modifier slot (shift 10), so only the other five parameters decide
        // skipping. Those five are checked against 74898.
        $dirty |= 3072;
        if (($changed & 24576) == 0) {
            flag = $composer.changed(haveState) ? 16384 : 8192;
            $dirty |= flag;
        }

        if (($changed & 196608) == 0) {
            flag = $composer.changedInstance(content) ? 131072 : 65536;
            $dirty |= flag;
        }

        Modifier finalModifier;
        if ((74899 & $dirty) == 74898 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            finalModifier = modifier;
        } else {
            // The node's modifier chain starts from the empty ModifierCompanion, not from the
            // modifier parameter.
            finalModifier = ModifierCompanion.INSTANCE;
            Modifier layoutModifier = haveState ? PointerInput.pointerInput(finalModifier, kotlin.Unit.INSTANCE, new CoroutineBlock(stateWrapper, null, 12)) : finalModifier;
            BoxMeasurePolicy measurePolicy = BoxLayouts.measurePolicy(Alignments.ROOT_ALIGNMENT, true);
            int keyHash = $composer.compoundKeyHash;
            CompositionLocalMap localMap = $composer.currentCompositionLocalMap();
            Modifier materialized = StreamUtils.materialize($composer, layoutModifier);
            ComposeUiNodeCompanion.Constructor.getClass();
            NodeFactory constructor = ComposeUiNodeCompanion.Constructor;
            $composer.startReusableNode();
            // A new node is created only while the composer is inserting. On recomposition the
            // existing node is reused.
            if ($composer.inserting) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }

            Updater.set($composer, ComposeUiNodeCompanion.SetMeasurePolicy, measurePolicy);
            Updater.set($composer, ComposeUiNodeCompanion.SetLocalMap, localMap);
            NodeSetter setKeyHash = ComposeUiNodeCompanion.SetCompositeKeyHash;
            // The composite key hash is written only on insertion or when it differs from the
            // remembered value. This avoids a redundant update.
            if ($composer.inserting || !LaunchUtils.areEqual($composer.rememberedValue(), keyHash)) {
                Restorer.applyKeyHash(keyHash, $composer, keyHash, setKeyHash);
            }

            Updater.set($composer, ComposeUiNodeCompanion.SetModifier, materialized);
            // content's slot sits at bits 16–18. Shifting right by 15 and masking with 14 moves it
            // to bits 1–3, the first slot of content's own $changed.
            content.invoke($composer, $dirty >> 15 & 14);
            // Mask 126 keeps the stateWrapper and onAction slots in the same place. Shifting left
            // by 3 moves the placeholder slot from bits 7–9 to bits 10–12, renderStateful's fourth
            // slot.
            renderStateful(stateWrapper, onAction, null, placeholder, $composer, $dirty & 126 | $dirty << 3 & 7168);
            // end(true) closes the node group opened by startReusableNode.
            $composer.end(true);
        }

        RecomposeScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.block = new AnimatedSectionRestart(stateWrapper, onAction, placeholder, finalModifier, haveState, content, $changed);
        }
    }

    public static Scale unitSize() {
        Scale scale = new Scale(1.0F, 1.0F);
        return scale;
    }

    /**
     * Draws a selectable surface whose content lambda is built from opts. Only isSelected (4/2)
     * and opts (256/128) are checked with the composer. The onSelect slot relies on whatever the
     * caller passed in $changed.
     */
    public static final void renderSurface(boolean isSelected, ActionCallback onSelect, HomeActionMenuCallbacks opts, Composer $composer, int $changed) {
        $composer.startRestartGroup(1676764402);
        int $dirty = $changed | ($composer.changed(isSelected) ? 4 : 2) | ($composer.changed(opts) ? 256 : 128);
        // 146 is 2 + 16 + 128, the "unchanged" value in all three slots. The 16 bit can only come
        // from the caller's $changed.
        if (($dirty & 147) == 146 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            SurfaceHelper.render(isSelected, onSelect, null, 0L, null, null, null, ColorUtils2.baseColor, 0.0F, LaunchUtils.composableLambda(1960068695, new ComposeLambdaSwitch(0, opts), $composer), $composer, $dirty & 14 | 12582960, 1916);
        }

        RecomposeScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.block = new SurfaceRestart(isSelected, onSelect, opts, $changed);
        }
    }

    /**
     * Places value in the upper 32 bits and leaves the lower 32 at zero. 1 gives 4294967296, and
     * -1 gives 0xFFFFFFFF00000000.
     */
    public static final long toHighLong(int value) {
        int zero = Density.zero;
        return (long) value << 32;
    }

    /**
     * Sets up a lazy list. A remembered ListState is created only when bit 2 of $default is set.
     * Defaults are computed for arrangement, alignment, fling and scrolling.
     */
    public static final void renderFrame(int $changed, int $default, HorizontalAlignment horizontalAlignment, VerticalArrangement verticalArrangement, Composer $composer, FlingBehavior flingBehavior, Block content, ListState state, Modifier modifier, PaddingValues contentPadding, boolean scrollEnabled) {
        $composer.startRestartGroup(-740714857);
        int $dirty = ($changed & 6) == 0 ? ($composer.changed(modifier) ? 4 : 2) | $changed : $changed;
        int stateFlag;
        ListState listState;
        if (($default & 2) == 0) {
            listState = state;
            if ($composer.changed(state)) {
                stateFlag = 32;
            } else {
                stateFlag = 16;
            }
        } else {
            listState = state;
            stateFlag = 16;
        }

        $dirty = $dirty | stateFlag;
        // The constant 0xcb2c00 fills slots that are not checked with the composer. Skipping
        // therefore depends on modifier, state, contentPadding and content, and needs 38347922
        // under the mask 0x2492493.
        $dirty = (($changed & 0x180) == 0 ? $dirty | ($composer.changed(contentPadding) ? 256 : 128) : $dirty) | 0xcb2c00 | ($composer.changedInstance(content) ? 67108864 : 33554432);
        HorizontalAlignment alignment;
        VerticalArrangement arrangement;
        FlingBehavior fling;
        if ((0x2492493 & $dirty) == 38347922 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            alignment = horizontalAlignment;
            arrangement = verticalArrangement;
            fling = flingBehavior;
        } else {
            $composer.startDefaults();
            int defaultsDirty;
            // Bit 0 of $changed set, while the defaults are still valid, means the defaults were
            // already computed. In that case the parameters are reused as passed.
            if (($changed & 1) != 0 && !$composer.getDefaultsInvalid()) {
                $composer.skipToGroupEnd();
                defaultsDirty = (($default & 2) != 0 ? $dirty & ~0x70 : $dirty) & ~0x38e000;
                alignment = horizontalAlignment;
                arrangement = verticalArrangement;
                fling = flingBehavior;
            } else {
                if (($default & 2) != 0) {
                    listState = ListStateFactory.remember($composer);
                    // Clearing 0x70 drops the state slot's bits, since the state now comes from
                    // remember and not from the caller.
                    $dirty &= ~0x70;
                }

                VerticalArrangement defaultArrangement = VerticalArrangement.TOP;
                HorizontalAlignment defaultAlignment = HorizontalAlignment.START;
                float spacing = ScrollDefaults.value;
                Density density = (Density) $composer.consume(Locals.density);
                // The spline decay is remembered per density value. The fling behavior is
                // remembered per decay instance, so a density change rebuilds both.
                boolean densityChanged = $composer.changed(density.getDensity());
                Object decaySlot = $composer.rememberedValue();
                EmptyMarker empty = ComposerConstants.EMPTY;
                if (densityChanged || decaySlot == empty) {
                    SplineDecay spline = new SplineDecay(density);
                    decaySlot = new DecaySpec(spline);
                    $composer.updateRememberedValue(decaySlot);
                }

                DecaySpec decaySpec = (DecaySpec) decaySlot;
                boolean decayChanged = $composer.changed(decaySpec);
                Object flingSlot = $composer.rememberedValue();
                if (decayChanged || flingSlot == empty) {
                    flingSlot = new FlingBehavior(decaySpec);
                    $composer.updateRememberedValue(flingSlot);
                }

                fling = (FlingBehavior) flingSlot;
                defaultsDirty = $dirty & ~0x38e000;
                arrangement = defaultArrangement;
                scrollEnabled = true;
                alignment = defaultAlignment;
            }

            $composer.endDefaults();
            LazyListImpl.render(defaultsDirty & 0xe | 0x6000 | defaultsDirty & 0x70 | defaultsDirty & 0x380 | 0x6180c00, defaultsDirty >> 18 & 0x380, alignment, arrangement, $composer, fling, content, listState, modifier, contentPadding, scrollEnabled);
        }

        RecomposeScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.block = new FrameRestart(modifier, listState, contentPadding, arrangement, alignment, fling, scrollEnabled, content, $changed, $default);
        }
    }

    /**
     * Walks up from another's parent and compares each ancestor with view's parent. It returns
     * true when view's parent is another's parent or any of its ancestors. Two siblings match on
     * the first step, and a view with no parent never matches.
     */
    public static final boolean hasCommonAncestor(View view, View another) {
        ViewParent parent = another.getParent();

        while (parent != null) {
            if (parent == view.getParent()) {
                return true;
            }

            parent = parent.getParent();
        }

        return false;
    }

    /**
     * Converts the active focus target's rectangle into coordinates relative to coordinateRoot, by
     * adding the screen offset between the two views. With view at x 100, root at x 40 and focus
     * left 10, the result's left is 70. It returns null when no focus target is active or the
     * target has no rectangle.
     */
    public static final Rect getRelativeBounds(FocusOwnerHandle focusOwner, View view, View coordinateRoot) {
        int[] viewScreenPos = new int[2];
        view.getLocationOnScreen(viewScreenPos);
        int[] rootLocation = new int[2];
        coordinateRoot.getLocationOnScreen(rootLocation);
        FocusTargetNode target = StreamUtils.findActiveFocusTarget(((FocusOwnerImpl) focusOwner).rootFocusNode);
        RectBounds bounds;
        if (target != null) {
            bounds = StreamUtils.focusRect(target);
        } else {
            bounds = null;
        }

        if (bounds == null) {
            return null;
        } else {
            int viewX = viewScreenPos[0];
            int rootX = rootLocation[0];
            int viewY = viewScreenPos[1];
            int rootY = rootLocation[1];
            // The (int) casts truncate toward zero instead of rounding.
            Rect relative = new Rect((int) bounds.left + viewX - rootX, (int) bounds.top + viewY - rootY, (int) bounds.right + viewX - rootX, (int) bounds.bottom + viewY - rootY);
            return relative;
        }
    }

    /**
     * Resolves the Android view behind an interop node, through the holder attached to its layout
     * node. A missing holder or view is reported through ErrorUtil.fail.
     */
    public static final View getInteropView(ModifierNodeBase holder) {
        LayoutHolder interopHolder = (LayoutHolder) NodeUtils.requireHolder(holder.node).view;
        View interopView = interopHolder != null ? interopHolder.getView() : null;
        if (interopView != null) {
            return interopView;
        }

        ErrorUtil.fail("Could not fetch interop view");
        return null;
    }

    /**
     * Every navigation error is printed. An error is reported only once per tracker, and only
     * while loading has not completed. Codes -1 and -10 are never reported.
     */
    public static final void onNavigationError(int errorCode, String description, BrowserTracker tracker, Block onLinkSaved, Handler mainHandler) {
        String message = "[BrowserView] navigation error (" + errorCode + "): " + description;
        System.out.println(message);
        if (!tracker.completed && errorCode != -1 && errorCode != -10 && !tracker.errorReported) {
            // The flag is set before logging, so a second error for the same tracker is not logged
            // or posted again.
            tracker.errorReported = true;
            ArrayList events = Analytics.reporters;
            kotlin.Pair[] params = new kotlin.Pair[2];
            Integer code = errorCode;
            params[0] = new kotlin.Pair("error_code", code);
            params[1] = new kotlin.Pair("description", description);
            Map paramMap = kotlin.collections.MapsKt.mapOf(params);
            Analytics.logEvent("link_save_failed", EventCategory.ERROR, paramMap);
            // The follow-up is posted to the main-thread Handler, so onLinkSaved is reached from
            // the UI thread whichever thread the error arrives on.
            mainHandler.post(new NavigationErrorRunnable(0, description, onLinkSaved));
        }
    }

    /**
     * Binary search over array[0, toIndex), which must be sorted ascending. It returns the index
     * of a match or ~insertionPoint. For [1, 3, 5], searching 4 ends with low = 2 and returns ~2 =
     * -3. With duplicates, any matching index may be returned.
     */
    public static final int binarySearchLong(long[] array, int toIndex, long element) {
        int high = toIndex - 1;
        int low = 0;

        while (low <= high) {
            // The + binds tighter than >>>, so this is (low + high) >>> 1. The unsigned shift
            // stays non-negative even if the sum passes Integer.MAX_VALUE.
            int mid = low + high >>> 1;
            long midVal = array[mid];
            if (midVal < element) {
                low = mid + 1;
            } else {
                if (midVal <= element) {
                    return mid;
                }

                high = mid - 1;
            }
        }

        return ~low;
    }

    /**
     * Wraps a chapter's HTML content in an XHTML page with fixed styling. Image src values are
     * rewritten through the map from source URL to local file name. A chapter with no language
     * falls back to the device locale's language tag.
     */
    public static String buildChapterHtml(Chapter chapter) {
        String language = chapter.language;
        String title = chapter.title;
        if (language == null) {
            language = Locale.getDefault().toLanguageTag();
        }

        String content = chapter.content;
        Map imageFiles = new LinkedHashMap<>();
        ArrayList images = chapter.images;
        int size = images.size();
        int i = 0;
        while (i < size) {
            Object item = images.get(i);
            i++;
            PageImage image = (PageImage) item;
            // Images with blank source URLs are left out of the map. A later image with the same
            // URL overwrites the earlier file name.
            if (!StringUtils.isBlank(image.sourceUrl)) {
                imageFiles.put(image.sourceUrl, image.fileName);
            }
        }

        // Case-insensitive match of src=, with optional spaces around "=". The opening quote is
        // captured and must match the closing quote through \1, and the lazy .*? stops at the
        // first closing quote.
        String fixImageSrc = new Regex("(?i)src\\s*=\\s*([\"'])(.*?)\\1").replace(content, (Function1) new SrcRewriter(3, imageFiles));
        // The title is escaped in both the title element and the heading. The content is inserted
        // as HTML, and the language is inserted as it is.
        String html = StringUtils.trimIndent("\n        <?xml version=\"1.0\" encoding=\"UTF-8\" ?>\n        <html xmlns=\"http://www.w3.org/1999/xhtml\" lang=\""
                + language + "\" xml:lang=\"" + language + "\">\n            <head>\n                <title>" + Collect.escapeXml(title)
                + "</title>\n                <style type=\"text/css\">\n                    body {\n                        font-family: -apple-system,BlinkMacSystemFont,\"Segoe UI\",Helvetica,Arial,sans-serif,\"Apple Color Emoji\",\"Segoe UI Emoji\";\n                        word-break: break-word;\n                        overflow-wrap: break-word;\n                        hyphens: auto;\n                        text-align: justify;\n                        line-height: 1.75em;\n                        letter-spacing: 0.5px;\n                    }\n                    p, section {\n                        display: block;\n                        margin: 1em 0;\n                        unicode-bidi: isolate;\n                    }\n                    a {\n                        color: rgb(76, 117, 164);\n                        text-decoration: none;\n                    }\n                    img {\n                        max-width: 100%;\n                        height: auto;\n                        object-fit: contain;\n                    }\n                    p > img:only-child,\n                    figure > img:only-child,\n                    div > img:only-child,\n                    section > img:only-child,\n                    p > a:only-child > img:only-child,\n                    figure > a:only-child > img:only-child,\n                    div > a:only-child > img:only-child,\n                    section > a:only-child > img:only-child {\n                        margin: 0 auto;\n                        display: block;\n                    }\n                    figure {\n                        display: block;\n                        clear: both;\n                        margin: 0;\n                        padding: 0;\n                    }\n                    figure figcaption {\n                        text-align: center;\n                        font-size: 0.85em;\n                        color: #888;\n                    }\n                    pre {\n                        font-size: 0.85em;\n                        white-space: pre-wrap;\n                        word-break: break-all;\n                        background-color: rgba(0,0,0,0.07);\n                        padding: 0.5em;\n                        overflow: auto;\n                        font-family: Menlo, Monaco, Consolas, \"Courier New\", monospace;\n                    }\n                </style>\n            </head>\n            <body>\n                <h2>"
                + Collect.escapeXml(title) + "</h2>\n                " + fixImageSrc + "\n            </body>\n        </html>\n        ");
        return html;
    }

    /**
     * Builds the default color scheme once per palette object and caches it on that palette. Later
     * calls return the same instance until the cache field is cleared. Disabled and border colors
     * use 0.38 alpha.
     */
    public static ColorScheme rememberDefaultColors(Composer $composer) {
        ColorPalette localColorTokens = (ColorPalette) $composer.consume(LocalColors.LOCAL);
        ColorScheme defaultColorScheme = localColorTokens.cachedColors;
        if (defaultColorScheme == null) {

            defaultColorScheme = new ColorScheme(ColorSchemeLocals.fromToken(localColorTokens, ColorTokens.background), ColorUtils2.overrideColor, ColorSchemeLocals.fromToken(localColorTokens, ColorTokens.foreground), ColorUtils2.overrideColor, ColorUtils2.withAlpha(0.38F, ColorSchemeLocals.fromToken(localColorTokens, ColorTokens.disabled)), ColorUtils2.overrideColor, ColorUtils2.withAlpha(0.38F, ColorSchemeLocals.fromToken(localColorTokens, ColorTokens.disabled)), ColorSchemeLocals.fromToken(localColorTokens, ColorTokens.foreground), ColorSchemeLocals.fromToken(localColorTokens, ColorTokens.accent), ColorUtils2.withAlpha(0.38F, ColorSchemeLocals.fromToken(localColorTokens, ColorTokens.disabled)), ColorUtils2.withAlpha(0.38F, ColorSchemeLocals.fromToken(localColorTokens, ColorTokens.border)), ColorUtils2.withAlpha(0.38F, ColorSchemeLocals.fromToken(localColorTokens, ColorTokens.disabled)));
            localColorTokens.cachedColors = defaultColorScheme;
        }
        return defaultColorScheme;
    }

    /**
     * Same search as binarySearchLong, for int arrays and with the parameters in a different
     * order. It returns the match index or ~insertionPoint.
     */
    public static final int binarySearchInt(int toIndex, int element, int[] array) {
        int high = toIndex - 1;
        int low = 0;
        while (low <= high) {
            int mid = low + high >>> 1;
            int midVal = array[mid];
            if (midVal < element) {
                low = mid + 1;
                continue;
            }
            if (midVal <= element) {
                return mid;
            }
            high = mid - 1;
        }

        return ~low;
    }

    /**
     * Builds the OPF package document. The manifest lists every chapter, then references, toc.ncx
     * and every image; the spine lists the chapters in page order and then references. book.id is
     * the unique identifier that buildNcx also writes as dtb:uid.
     */
    public static String buildOpf(Book book) {
        ArrayList pages = book.pages;
        int size = pages.size();
        String manifestItems = "";
        int i = 0;
        while (i < size) {
            Object item = pages.get(i);
            i++;
            String chapterId = ((Chapter) item).id;
            manifestItems = manifestItems + "\n            <item id=\"chapter" + chapterId + "\" href=\"chapter" + chapterId
                    + ".xhtml\" media-type=\"application/xhtml+xml\"/>\n            ";
        }

        // the first chapter with a non-blank cover decides the cover image
        int coverSearchSize = pages.size();
        int coverIndex = 0;
        Chapter coverChapter = null;
        while (coverIndex < coverSearchSize) {
            Chapter candidate = (Chapter) pages.get(coverIndex);
            coverIndex++;
            String candidateCover = candidate.coverUrl;
            if (candidateCover != null && !StringUtils.isBlank(candidateCover)) {
                coverChapter = candidate;
                break;
            }
        }

        // When no chapter has a cover URL, coverFilename is null. equals then never matches, and
        // no cover meta element is written.
        String coverFilename = coverChapter != null ? coverChapter.coverUrl : null;
        String coverId = null;
        int chapterCount = pages.size();
        String imageItems = "";
        int chapterIndex = 0;
        while (chapterIndex < chapterCount) {
            Object item = pages.get(chapterIndex);
            chapterIndex++;
            Chapter chapter = (Chapter) item;
            ArrayList images = chapter.images;
            int imageCount = images.size();
            int imageIndex = 0;
            while (imageIndex < imageCount) {
                Object imageItem = images.get(imageIndex);
                imageIndex++;
                PageImage image = (PageImage) imageItem;
                // Image ids replace dots, and then any character outside letters, digits, "_" and
                // "-", with "_". Chapter "7" with file "a b.jpg" gets the id img_7_a_b_jpg.
                String dotless = StringUtils.replace(image.fileName, ".", "_");
                Pattern sanitizedFilename = Pattern.compile("[^A-Za-z0-9_-]");
                String sanitized = sanitizedFilename.matcher(dotless).replaceAll("_");
                String imageId = "img_" + chapter.id + "_" + sanitized;
                // The cover id is taken from the first image whose source URL equals the cover
                // URL. Later matches do not replace it.
                if (image.sourceUrl.equals(coverFilename) && coverId == null) {
                    coverId = imageId;
                }

                String fileName = image.fileName;
                String mediaType = image.mimeType;
                imageItems = imageItems + "\n                <item id=\"" + imageId + "\" href=\"images/" + fileName + "\" media-type=\"" + mediaType
                        + "\"/>\n                \n                ";
            }
        }

        String coverEntry = coverId != null ? "<meta name=\"cover\" content=\"" + coverId + "\"/>" : "";
        int spineCount = pages.size();
        String spineItems = "";
        int spineIndex = 0;
        while (spineIndex < spineCount) {
            Object item = pages.get(spineIndex);
            spineIndex++;
            String chapterId = ((Chapter) item).id;
            spineItems = spineItems + "\n            <itemref idref=\"chapter" + chapterId + "\"/>\n            ";
        }

        return StringUtils.trimIndent("\n        <?xml version=\"1.0\"?>\n        <package version=\"2.0\" xmlns=\"http://www.idpf.org/2007/opf\" unique-identifier=\"BookId\">\n            <metadata xmlns:dc=\"http://purl.org/dc/elements/1.1/\" xmlns:opf=\"http://www.idpf.org/2007/opf\">\n                <dc:title>"
                + Collect.escapeXml(book.title) + "</dc:title>\n                <dc:language>" + book.lang
                + "</dc:language>\n                <dc:identifier id=\"BookId\" opf:scheme=\"uuid\">" + book.id
                + "</dc:identifier>\n                <dc:creator opf:file-as=\"\" opf:role=\"aut\">Created by Leafbinder</dc:creator>\n                "
                + coverEntry + "\n            </metadata>\n            <manifest>\n                " + manifestItems
                + "\n                <item id=\"references\" href=\"references.xhtml\" media-type=\"application/xhtml+xml\"/>\n                <item id=\"ncx\" href=\"toc.ncx\" media-type=\"application/x-dtbncx+xml\"/>\n                "
                + imageItems + "\n            </manifest>\n            <spine toc=\"ncx\">\n                " + spineItems
                + "\n                <itemref idref=\"references\" />\n            </spine>\n        </package>\n        ");
    }

    /**
     * Copies every field except the value. The velocity is placed in a new Vector, so the copy
     * does not share the original's vector object.
     */
    public static AnimationState copyWithValue(AnimationState state, float value) {
        float velocity = ((Vector) state.velocityVector).value;
        long lastFrameTime = state.lastFrameTime;
        long finishedTime = state.finishedTime;
        boolean running = state.isRunning;
        return new AnimationState(state.converter, Float.valueOf(value), new Vector(velocity), lastFrameTime, finishedTime, running);
    }

    public static final boolean longsEqual(long first, long second) {
        return first == second;
    }

    /**
     * Writes one UTF-8 text entry into an open zip stream and closes only that entry. When
     * compress is true, the entry keeps the stream's default method, and the stream works out the
     * sizes itself.
     */
    public static final void writeZipEntry(ZipOutputStream stream, String path, String content, boolean compress) throws IOException {
        ZipEntry entry = new ZipEntry(path);
        if (!compress) {
            // stored entries need size and CRC before they are written
            entry.setMethod(0);
            byte[] bytes = content.getBytes(Charsets.UTF_8);
            entry.setSize((long) bytes.length);
            CRC32 crc = new CRC32();
            crc.update(bytes);
            entry.setCrc(crc.getValue());
        }

        stream.putNextEntry(entry);
        // The string is encoded again with the same charset, so these bytes match the size and CRC
        // set for stored entries.
        byte[] data = content.getBytes(Charsets.UTF_8);
        stream.write(data);
        stream.closeEntry();
    }
}
