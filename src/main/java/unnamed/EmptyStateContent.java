/*
 * Holds the arguments for three composable content bodies and runs the one chosen by kind when the
 * composer invokes it. Kind 0 draws a loading toggle bar whose content is a nested kind-1 instance
 * built from its own fields plus the incoming padding. It also overlays an empty-state message and
 * button when reading is blocked, search is inactive and there are no pages. Kind 1 renders the
 * page list with a remembered item handler. Kind 2, and any other value, builds remembered page
 * callbacks for the item details view, rebuilding each only when its keys change.
 */
package unnamed;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

import android.content.Context;

import androidx.compose.foundation.layout.FillElement;

import com.cydanor.app.R;

import java.util.List;
import androidx.compose.foundation.FoundationModifiers;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;

// Composable content lambdas; kind selects which body runs.
public final class EmptyStateContent implements ComposableFunction3 {
    /**
     * Set by the constructor used: the ReaderViewModel/PaddingValues one gives 1, the Viewer one
     * gives 2, and the ReaderViewModel/ListState one gives 0; invoke switches on it, and 2 falls
     * to the default branch.
     */
    public final int kind;
    /**
     * The generic slots hold constructor arguments in a layout that differs per kind: kind 1 keeps
     * padding in sixth, kind 0 a MutableState and kind 2 an ActionCallback. invoke casts them back
     * by the same layout, so a constructor and its case must change together.
     */
    public final Object first;
    public final Object second, third, fourth, sixth;
    public final Object fifth;
    /**
     * Shared by all kinds; it is captured by the remembered handlers and serves as a remember key
     * in kinds 1 and 2.
     */
    public final Context context;

    /**
     * Kind 1 constructor, used by kind 0 to build the nested list content; padding is the value
     * kind 0 receives as p1.
     */
    public EmptyStateContent(ReaderViewModel self,
            PaddingValues padding, ListState listContent,
            List items, Block handleClick,
            Context context, Block onTtsHighlightCleared) {
        kind = 1;
        first = self; sixth = padding; second = listContent; third = items;
        fourth = handleClick;
        this.context = context;
        fifth = onTtsHighlightCleared;
    }

    /**
     * Kind 2 constructor; the slot order here must match the casts in invoke's default branch.
     */
    public EmptyStateContent(Viewer self, ActionCallback setStatus,
            PageItem page, Context context,
            CoroutineScope scope, ActionCallback updateTags,
            ActionCallback updateNotes) {
        kind = 2;
        first = self; second = setStatus; third = page;
        this.context = context;
        fourth = scope;
        fifth = updateTags; sixth = updateNotes;
    }

    /**
     * Kind 0 constructor. invoke reads its fourth and fifth arguments back as handleClick and
     * onTtsHighlightCleared and forwards them into the nested kind-1 instance.
     */
    public EmptyStateContent(ReaderViewModel viewModel,
            ListState list,
            List pages, Block onAddMetaToSearchQuery,
            Context context, Block onNavigateToPage,
            MutableState listState) {
        kind = 0;
        first = viewModel;
        second = list; third = pages; fourth = onAddMetaToSearchQuery;
        this.context = context;
        fifth = onNavigateToPage;
        sixth = listState;
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        Unit unit = Unit.INSTANCE;
        // Value rememberedValue returns for a slot never written; each remember block compares
        // against it so its object is built on first composition.
        EmptyMarker empty = ComposerConstants.EMPTY;
        switch (kind) {
            case 0: {
                ReaderViewModel viewModel = (ReaderViewModel) first;
                ListState listContent = (ListState) second;
                List pages = (List) third;
                Block handleClick = (Block) fourth;

                Block onTtsHighlightCleared = (Block) fifth;
                MutableState listState = (MutableState) sixth;
                PaddingValues padding = (PaddingValues) p1;
                Composer composer = (Composer) p2;
                int changed = (Integer) p3;
                // When the caller reported nothing for padding, ask the composer and mark it 4
                // (changed) or 2 (unchanged), so the skip test below can use the mark.
                if ((changed & 6) == 0)
                    changed = changed | (composer.changed(padding) ? 4 : 2);
                // The masked value must equal exactly 18, which needs the 2 (unchanged) mark from
                // above rather than 4; only then, and only if the composer allows it, is the body
                // skipped.
                if ((changed & 0x13) == 18 && composer.getSkipping())
                    composer.skipToGroupEnd();
                else {
                    boolean isLoading = (Boolean) viewModel.isLoading.getValue();
                    // The ReaderAction is rebuilt only when a different viewModel instance
                    // arrives; otherwise the cached callback is reused across recompositions.
                    boolean key = composer.changedInstance(viewModel);
                    Object obj = composer.rememberedValue();
                    if (key || obj == empty) {
                        obj = new ReaderAction(viewModel, 1);
                        composer.updateRememberedValue(obj);
                    }
                    ActionCallback updateDeliveryMode = (ActionCallback) obj;
                    FillElement fill = SizeKt.FillWholeMaxSize;
                    // Fills the available size and pads only the top, by the incoming padding's
                    // top value.
                    Modifier boxPadding = PaddingKt.paddingWithDefaults(fill, 0.0F, padding.topPadding(), 0.0F, 0.0F, 13);
                    // A kind-1 instance built from this instance's fields and the incoming padding
                    // becomes the bar's content, so the list itself is drawn by case 1.
                    Object args = LaunchUtils.composableLambda(-145158250, new EmptyStateContent(viewModel, padding, listContent, pages, handleClick, context, onTtsHighlightCleared), composer);
                    ToggleBar.show(isLoading, updateDeliveryMode, boxPadding, null, null, null, args, composer, 1572864);
                    // The overlay appears only when interaction is blocked, no search is active
                    // and the view model holds no pages. Both branches open exactly one replace
                    // group, which the end(false) after the if closes.
                    if ((Boolean) viewModel.readerInteractionBlocked.getValue() && !viewModel.isSearchActive() && viewModel.getPages().isEmpty()) {
                        composer.startReplaceGroup(-530365018);
                        // Same top-only padding as the bar, so the overlay covers the same area.
                        boxPadding = PaddingKt.paddingWithDefaults(fill, 0.0F, padding.topPadding(), 0.0F, 0.0F, 13);
                        LocalKey colorsLocal = LocalColors.LOCAL;
                        // Box filling the content area behind the empty-state message
                        Modifier modifier2 = FoundationModifiers.background(boxPadding, ((ColorPalette) composer.consume(colorsLocal)).background, ShapeDefaults.RECTANGLE);
                        BoxMeasurePolicy measurePolicy = BoxLayouts.measurePolicy(Alignments.ITEM_ALIGNMENT, false);
                        // Key hash and local map are captured before the node starts, so they can
                        // be written into it just after.
                        int currentCompositeKeyHash = composer.compoundKeyHash;
                        CompositionLocalMap currentCompositionLocalMap = composer.currentCompositionLocalMap();
                        Modifier materializedModifier = StreamUtils.materialize(composer, modifier2);
                        NodeFactory factory = ComposeUiNodeCompanion.Constructor;
                        // Creates a layout node on first insertion and reuses the existing one on
                        // recomposition; this box node is closed by the second end(true).
                        composer.startReusableNode();
                        if (composer.inserting)
                            composer.createNode(factory);
                        else
                            composer.useNode();
                        NodeSetter p1Copy = ComposeUiNodeCompanion.SetMeasurePolicy;
                        Updater.set(composer, p1Copy, measurePolicy);
                        NodeSetter p2Copy = ComposeUiNodeCompanion.SetLocalMap;
                        Updater.set(composer, p2Copy, currentCompositionLocalMap);
                        NodeSetter p4 = ComposeUiNodeCompanion.SetCompositeKeyHash;
                        // The key hash is written only when inserting or when the stored value
                        // differs, avoiding a redundant update on each recomposition.
                        if (composer.inserting || !LaunchUtils.areEqual(composer.rememberedValue(), currentCompositeKeyHash))
                            Restorer.applyKeyHash(currentCompositeKeyHash, composer, currentCompositeKeyHash, p4);
                        NodeSetter setModifier = ComposeUiNodeCompanion.SetModifier;
                        Updater.set(composer, setModifier, materializedModifier);
                        // Column holding the message and the button
                        HorizontalAlignment horizontal = HorizontalAlignment.CENTER;
                        // Column children are spaced 20 apart and centred horizontally.
                        ColumnPolicy columnPolicy = IconFactory.policy(new Dimension(20.0F), horizontal, composer, 54);
                        int currentCompositeKeyHash3 = composer.compoundKeyHash;
                        CompositionLocalMap currentCompositionLocalMap2 = composer.currentCompositionLocalMap();
                        materializedModifier = StreamUtils.materialize(composer, ModifierCompanion.INSTANCE);
                        composer.startReusableNode();
                        if (composer.inserting)
                            composer.createNode(factory);
                        else
                            composer.useNode();
                        Updater.set(composer, p1Copy, columnPolicy);
                        Updater.set(composer, p2Copy, currentCompositionLocalMap2);
                        if (composer.inserting || !LaunchUtils.areEqual(composer.rememberedValue(), currentCompositeKeyHash3))
                            Restorer.applyKeyHash(currentCompositeKeyHash3, composer, currentCompositeKeyHash3, p4);
                        Updater.set(composer, setModifier, materializedModifier);
                        String text = StringResources.getString(R.string.home_empty, composer);
                        long fontSize = UnitUtils.sp(16);
                        // Message drawn at 16sp in the palette's onSurface colour at half opacity.
                        TextHelper.text(text, null, ColorUtils2.withAlpha(0.5F, ((ColorPalette) composer.consume(colorsLocal)).onSurface), fontSize, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058);
                        Object key2 = composer.rememberedValue();
                        // Remembered with no key, so the SnapConfig is built once for this slot
                        // and keeps the listState it was first given.
                        if (key2 == empty) {
                            key2 = new SnapConfig(listState, 4);
                            composer.updateRememberedValue(key2);
                        }
                        CoroutineUtils.button((ActionCallback) key2, null, false, ShapeUtils.rounded(20.0F), null, null, null, ThrowableUtils.buttonContent, composer, 805306374, 502);
                        // Closes the column node, then the box node, in reverse of the order they
                        // were started.
                        composer.end(true);
                        composer.end(true);
                    } else
                        composer.startReplaceGroup(-555183246);
                    // Closes whichever replace group the if or the else branch opened.
                    composer.end(false);
                }
                return unit;
            }
            case 1: {
                ReaderViewModel viewModel = (ReaderViewModel) first;
                PaddingValues padding = (PaddingValues) sixth;
                ListState listContent = (ListState) second;
                List pages = (List) third;
                Block handleClick = (Block) fourth;

                Block onTtsHighlightCleared = (Block) fifth;
                Composer c = (Composer) p2;
                int changed = (Integer) p3;
                // Skips only when the masked flags equal 16 and the composer allows skipping.
                if ((changed & 0x11) == 16 && c.getSkipping()) c.skipToGroupEnd();
                else {
                    FillElement fill = SizeKt.FillWholeMaxSize;
                    // Bottom padding drops to 0 while search is visible, otherwise it comes from
                    // the stored padding; the other sides use defaults.
                    PaddingValues listPadding = PaddingKt.paddingValuesWithDefaults(
                        viewModel.isSearchVisible() ? 0.0F : padding.bottomPadding(), 7);
                    // Bitwise | rather than || makes every changed check run, so each key's slot
                    // is compared on every pass; any difference rebuilds the ActionHandler.
                    boolean rememberValue = c.changedInstance(pages)
                            | c.changedInstance(viewModel) | c.changed(handleClick);
                    boolean key13 = c.changedInstance(context)
                            | rememberValue | c.changed(onTtsHighlightCleared);
                    Object obj2 = c.rememberedValue();
                    if (key13 || obj2 == empty) {
                        ActionHandler handler = new ActionHandler(pages,
                                viewModel, handleClick, context, onTtsHighlightCleared);
                        c.updateRememberedValue(handler);
                        obj2 = handler;
                    }
                    // Renders the list with the remembered handler as item content, the stored
                    // list state, a fill-size modifier and the computed padding.
                    EpubWriter.renderFrame(6, 248, null, null, c, null, (Block) obj2, listContent, fill, listPadding, false);
                }
                return unit;
            }
            default: {
                // No skip check in this branch: every pass reads the theme again and re-evaluates
                // each remembered callback.
                Viewer viewer = (Viewer) first;
                ActionCallback onLoadHtml = (ActionCallback) second;
                PageItem bubble = (PageItem) third;
                CoroutineScope clipboardManager = (CoroutineScope) fourth;
                ActionCallback onWaitForHtml = (ActionCallback) fifth;
                ActionCallback onRevokeSharedUris = (ActionCallback) sixth;

                Composer c = (Composer) p2;
                Theme st = viewer.getTheme();
                boolean key = c.changedInstance(viewer);
                Object obj = c.rememberedValue();
                if (key || obj == empty) {
                    obj = new ViewerBlock(viewer, 1);
                    c.updateRememberedValue(obj);
                }
                Block onClick = (Block) obj;
                // Each callback below follows one pattern: compare its keys and build a fresh
                // object only when a key changed or the slot is empty. Callbacks that capture
                // bubble are keyed on it, so none acts on an earlier page.
                boolean key4 = c.changedInstance(viewer) | c.changed(bubble);
                Object obj5 = c.rememberedValue();
                if (key4 || obj5 == empty) {
                    obj5 = new PageAction(viewer, bubble, 0);
                    c.updateRememberedValue(obj5);
                }
                ActionCallback onTrackToggle = (ActionCallback) obj5;
                boolean key8 = c.changedInstance(viewer) | c.changed(bubble);
                Object obj9 = c.rememberedValue();
                if (key8 || obj9 == empty) {
                    obj9 = new PageAction(viewer, bubble, 1);
                    c.updateRememberedValue(obj9);
                }
                ActionCallback onVoiceChange = (ActionCallback) obj9;
                boolean key12 = c.changedInstance(viewer);
                Object obj13 = c.rememberedValue();
                if (key12 || obj13 == empty) {
                    obj13 = new ToggleAction(viewer, 13);
                    c.updateRememberedValue(obj13);
                }
                ActionCallback onGaplessToggle = (ActionCallback) obj13;
                boolean key16 = c.changedInstance(context) | c.changed(bubble);
                Object obj17 = c.rememberedValue();
                if (key16 || obj17 == empty) {
                    obj17 = new ShareLaunchAction(context, bubble, 0);
                    c.updateRememberedValue(obj17);
                }
                ActionCallback onPitchChanged = (ActionCallback) obj17;
                // Keyed on the scope, the context and the page, since the ShareAction captures all
                // three.
                boolean key18 = c.changedInstance(clipboardManager) | c.changedInstance(context) | c.changed(bubble);
                Object obj21 = c.rememberedValue();
                if (key18 || obj21 == empty) {
                    obj21 = new ShareAction(clipboardManager, context, bubble, 0);
                    c.updateRememberedValue(obj21);
                }
                ActionCallback copyContent = (ActionCallback) obj21;
                boolean key22 = c.changedInstance(viewer) | c.changed(bubble);
                Object obj25 = c.rememberedValue();
                if (key22 || obj25 == empty) {
                    obj25 = new PageAction(viewer, bubble, 2);
                    c.updateRememberedValue(obj25);
                }
                ActionCallback onSearchContextToggle = (ActionCallback) obj25;
                boolean key26 = c.changedInstance(viewer) | c.changed(bubble);
                // Constructor-supplied callbacks are keys too, so swapping onWaitForHtml rebuilds
                // the FlingTracker.
                boolean key27 = key26 | c.changed(onWaitForHtml);
                Object obj29 = c.rememberedValue();
                if (key27 || obj29 == empty) {
                    obj29 = new FlingTracker(viewer, bubble, onWaitForHtml, 7);
                    c.updateRememberedValue(obj29);
                }
                ActionCallback onWordTapped = (ActionCallback) obj29;
                boolean key30 = c.changedInstance(viewer) | c.changed(bubble);
                boolean key31 = key30 | c.changed(onRevokeSharedUris) | c.changed(onLoadHtml);
                Object obj33 = c.rememberedValue();
                if (key31 || obj33 == empty) {
                    SelectAction onSelect = new SelectAction(viewer, bubble, onRevokeSharedUris, onLoadHtml, 1);
                    c.updateRememberedValue(onSelect);
                    obj33 = onSelect;
                }
                // Passes the theme and the callbacks to the details view together with the page's
                // content and the current value of its openRequested flag.
                ItemDetails.content(st, onClick, onLoadHtml, onTrackToggle, onVoiceChange, onGaplessToggle, onPitchChanged, copyContent, onSearchContextToggle, onWordTapped, (ActionCallback) obj33, bubble.content(), (Boolean) bubble.openRequested.getValue(), c, 0);
                return unit;
            }
        }
    }
}
