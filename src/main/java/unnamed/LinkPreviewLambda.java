/*
 * Builds a link preview's Compose content in two variants. Variant 0 draws a Surface with the
 * medium shape and the surface and onSurface colors read from composition locals. Its content is a
 * new instance of this class with variant 1. Variant 1 emits a full-width padded column showing
 * the link's host, then dismiss, open and copy buttons. Each button's click handler is remembered
 * in the composer and rebuilt only when the view model or its own callback changes.
 */
package unnamed;

import android.net.Uri;

import kotlin.Unit;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;

public final class LinkPreviewLambda implements Function2 {
    public final int variant;
    public final LinkPreviewViewModel viewModel;
    public final Block callback;
    public final ActionCallback action;

    public LinkPreviewLambda(LinkPreviewViewModel linkPreviewViewModel, Block block, ActionCallback actionCallback, int i) {
        this.variant = i;
        this.viewModel = linkPreviewViewModel;
        this.callback = block;
        this.action = actionCallback;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) obj;
                // The low two bits of the changed flags equal 2 when no input changed; if the
                // composer can also skip, the whole group is skipped.
                if ((3 & ((Integer) obj2).intValue()) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Object shape = ((ShapeSet) composer.consume(ShapeLocal.LOCAL)).medium;
                    StaticLocal colorsKey = LocalColors.LOCAL;
                    // The content lambda is keyed with a fixed number so its group keeps the same
                    // identity across recompositions.
                    SurfaceUtils.Surface(null, shape, ((ColorPalette) composer.consume(colorsKey)).surface,
                            ((ColorPalette) composer.consume(colorsKey)).onSurface, 0.0f, 0.0f,
                            LaunchUtils.composableLambda(159972223, new LinkPreviewLambda(this.viewModel, this.callback, this.action, 1), composer),
                            composer, 12582912, 113);
                }
                return unit;
            }
            default: {
                Composer composer2 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    // Fills the maximum width, with 12 horizontal and 8 vertical padding around
                    // the column.
                    Modifier modifier2 = PaddingKt.padding(SizeKt.FillWholeMaxWidth, 12.0f, 8.0f);
                    ColumnPolicy measurePolicy = ColumnLayout.measurePolicy(StreamUtils.top, HorizontalAlignment.START, composer2, 0);
                    int i3 = composer2.compoundKeyHash;
                    CompositionLocalMap locals = composer2.currentCompositionLocalMap();
                    Modifier modifier3 = StreamUtils.materialize(composer2, modifier2);
                    NodeFactory factory = ComposeUiNodeCompanion.Constructor;
                    // Follows the composer's node sequence: start a reusable node, create it when
                    // inserting or reuse the existing one, then set the measure policy, locals,
                    // key hash and modifier. The end(true) call below closes this node.
                    composer2.startReusableNode();
                    if (composer2.inserting) {
                        composer2.createNode(factory);
                    } else {
                        composer2.useNode();
                    }
                    Updater.set(composer2, ComposeUiNodeCompanion.SetMeasurePolicy, measurePolicy);
                    Updater.set(composer2, ComposeUiNodeCompanion.SetLocalMap, locals);
                    NodeSetter setKeyHash = ComposeUiNodeCompanion.SetCompositeKeyHash;
                    // The key hash is written only on first insertion or when the remembered value
                    // differs from it.
                    if (composer2.inserting || !LaunchUtils.areEqual(composer2.rememberedValue(), i3)) {
                        Restorer.applyKeyHash(i3, composer2, i3, setKeyHash);
                    }
                    Updater.set(composer2, ComposeUiNodeCompanion.SetModifier, modifier3);
                    // The host replaces the full link when the link parses and has a host; a bare
                    // word with no scheme has no host and is shown as is.
                    String value2 = (String) this.viewModel.url.getValue();
                    try {
                        Uri uri = Uri.parse(value2);
                        if (uri != null) {
                            String host = uri.getHost();
                            if (host != null) {
                                value2 = host;
                            }
                        }
                    } catch (Exception e) {
                        // the full link is shown when it cannot be parsed
                    }
                    TextStyle textStyles = ((TypographyHolder) composer2.consume(TypographyLocal.LOCAL)).bodyMedium;
                    FillElement fillElement = SizeKt.FillWholeMaxWidth;
                    // Adds 8 of bottom padding below the host text.
                    TextHelper.text(value2, PaddingKt.paddingWithDefaults(fillElement, 0.0f, 0.0f, 0.0f, 8.0f, 7), 0L, 0L,
                            null, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, textStyles, composer2, 48, 0, 65020);
                    // The single bar evaluates both checks on every pass, so the composer reads
                    // its change records in the same order each time.
                    boolean changed = composer2.changedInstance(this.viewModel) | composer2.changed(this.callback);
                    Object appContext = composer2.rememberedValue();
                    EmptyMarker emptyMarker = ComposerConstants.EMPTY;
                    // A handler is created when an input changed or when nothing is remembered
                    // yet, which the EMPTY marker signals; otherwise the stored instance is
                    // reused.
                    if (changed || appContext == emptyMarker) {
                        appContext = new DismissLambda(this.viewModel, this.callback, 1);
                        composer2.updateRememberedValue(appContext);
                    }
                    CoroutineUtils.button((ActionCallback) appContext, fillElement, false, null, null, null, LinkPreviewLabels.dismiss, composer2, 805306416, 508);
                    boolean changed2 = composer2.changedInstance(this.viewModel) | composer2.changed(this.action);
                    Object appContext2 = composer2.rememberedValue();
                    if (changed2 || appContext2 == emptyMarker) {
                        appContext2 = new OpenLambda(this.viewModel, this.action, 1);
                        composer2.updateRememberedValue(appContext2);
                    }
                    CoroutineUtils.button((ActionCallback) appContext2, fillElement, false, null, null, null, LinkPreviewLabels.open, composer2, 805306416, 508);
                    // The copy handler depends only on the view model, so only its change rebuilds
                    // it.
                    boolean changed3 = composer2.changedInstance(this.viewModel);
                    Object appContext3 = composer2.rememberedValue();
                    if (changed3 || appContext3 == emptyMarker) {
                        appContext3 = new CopyLambda(this.viewModel, 19);
                        composer2.updateRememberedValue(appContext3);
                    }
                    CoroutineUtils.button((ActionCallback) appContext3, fillElement, false, null, null, null, LinkPreviewLabels.copy, composer2, 805306416, 508);
                    // Closes the column node opened by startReusableNode.
                    composer2.end(true);
                }
                return unit;
            }
        }
    }
}
