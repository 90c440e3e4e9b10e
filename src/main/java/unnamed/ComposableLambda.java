/*
 * Provides one three-argument composable body per value of `kind`, chosen by a switch in `invoke`.
 * Each call takes a parameter, the active `Composer` and an int of change flags. Cases 0–19 either
 * skip when the composer lets them, or emit their content and return `Unit.INSTANCE`. Most cases
 * only draw a localized label; others build a cached delete icon, show a share icon, forward to a
 * sheet renderer, build a text field or emit a centered "no results" box. Any other `kind` returns
 * a resolved `String` instead of `Unit`, so callers must know which kind they hold. Case 1 shares
 * static state through `AnimationSpecFactory.cachedIcon`, and case 15 keeps state in the
 * composer's remembered slot.
 */
package unnamed;

import kotlin.Unit;

import com.cydanor.app.R;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;

/**
 * One instance stands for exactly one of the bodies below; several kinds render the same text, for
 * example 7, 10, 12 and 14 all show `action_cancel`, 11 and 13 show `action_confirm`, and 0 and 3
 * show `action_add` at different sizes.
 */
public final class ComposableLambda implements ComposableFunction3 {
    /**
     * Read on every `invoke`; values 0–19 select a case, and any other value, negative ones
     * included, falls to the default branch, which casts `obj1` to `ResourceString`.
     */
    public final int kind; // Identifier for the type of lambda

    /**
     * Stores the selector as given, with no range check, so a wrong kind only shows up as a cast
     * failure or the wrong content at call time.
     */
    public ComposableLambda(int kind) {
        this.kind = kind;
    }

    /**
     * `obj1` is the case-specific parameter, `obj2` the `Composer` and `obj3` an `Integer` of
     * change flags; in cases 0–19 the flags are unboxed to `int`, so a null `obj3` throws
     * `NullPointerException` there.
     */
    @Override
    public final Object invoke(Object obj1, Object obj2, Object obj3) {
        switch (kind) {
            case 0: {
                ModifierFactory modifierFactory = (ModifierFactory) obj1;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;

                // Skips only when bit 0x10 is set and bit 0x01 is clear and the composer reports
                // skipping; for example 16 & 0x11 = 16 allows a skip, while 17 & 0x11 = 17 always
                // renders.
                if ((intValue & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    String text = StringResources.getString(R.string.action_add, composer);
                    TextStyle textStyle = null;
                    // Only the text and composer carry real values; the last argument is a mask of
                    // defaulted parameters, 131070 here, 131062 in case 3 where a font size is
                    // passed and 65530 in case 19 where a color and a theme style are passed.
                    TextHelper.text(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                ModifierFactory modifierFactory = (ModifierFactory) obj1;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;

                if ((intValue & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The icon is built once and kept in a static field, so later calls, from any
                    // instance of kind 1, reuse the same `ImageVector` instead of rebuilding the
                    // path.
                    ImageVector cachedIcon = AnimationSpecFactory.cachedIcon;
                    if (cachedIcon == null) {
                        // The icon is sized and scaled on a 24 by 24 viewport, so all path
                        // coordinates below fall within 0–24.
                        VectorBuilder svgBuilder = new VectorBuilder("Filled.Delete", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int i = PathDefaults.DEFAULT_FILL_TYPE;
                        SolidFill solidColor = new SolidFill(ColorUtils2.brushColor);
                        PathNodeBuilder pathBuilder = new PathNodeBuilder(1);
                        // First subpath draws the bin body: from (6,19) a curve reaches (8,21), a
                        // line runs to (16,21), a curve to (18,19), then up to y 7, across to x 6
                        // and back down 12 to (6,19), giving a box spanning x 6–18 and y 7–21 with
                        // rounded bottom corners.
                        pathBuilder.moveTo(6.0f, 19.0f);
                        pathBuilder.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                        pathBuilder.horizontalLineToRelative(8.0f);
                        pathBuilder.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                        pathBuilder.verticalLineTo(7.0f);
                        pathBuilder.horizontalLineTo(6.0f);
                        pathBuilder.verticalLineToRelative(12.0f);
                        pathBuilder.close();
                        // Second subpath draws the lid: (19,4) to (15.5,4), up-left to (14.5,3),
                        // across to (9.5,3), down-left to (8.5,4), on to (5,4), down to (5,6),
                        // across 14 to (19,6) and back up to (19,4), a bar 14 wide with a raised
                        // handle.
                        pathBuilder.moveTo(19.0f, 4.0f);
                        pathBuilder.horizontalLineToRelative(-3.5f);
                        pathBuilder.lineToRelative(-1.0f, -1.0f);
                        pathBuilder.horizontalLineToRelative(-5.0f);
                        pathBuilder.lineToRelative(-1.0f, 1.0f);
                        pathBuilder.horizontalLineTo(5.0f);
                        pathBuilder.verticalLineToRelative(2.0f);
                        pathBuilder.horizontalLineToRelative(14.0f);
                        pathBuilder.verticalLineTo(4.0f);
                        pathBuilder.close();

                        // Both subpaths go into one path with a solid fill and full alpha, so the
                        // two shapes are painted in a single fill.
                        VectorBuilder.addPath(svgBuilder, pathBuilder.nodes, solidColor, null, 1.0f, 0, 2, 1.0f);
                        ImageVector imageVector = svgBuilder.build();
                        // The local is updated as well as the static field, so the first call also
                        // draws the icon it just built.
                        AnimationSpecFactory.cachedIcon = imageVector;
                        cachedIcon = imageVector;
                    }
                    // Icon, an 8-unit spacer and the label are emitted in this order, so they
                    // appear in that sequence within the caller's layout.
                    IconViews.vectorIcon(cachedIcon, null, null, 0L, composer, 48, 12);
                    MathUtils.Spacer(composer, SizeKt.size(8.0f));
                    String text = StringResources.getString(R.string.action_delete, composer);
                    TextStyle textStyle = null;
                    TextHelper.text(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                SheetState sheetState = (SheetState) obj1;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;

                int i2 = intValue;
                // When the caller passed neither bit 0x02 nor 0x04, the composer is asked whether
                // `sheetState` changed: 4 is ORed in if it did, 2 if not.
                if ((intValue & 6) == 0) {
                    i2 |= composer.changed(sheetState) ? 4 : 2;
                }
                // Skips only if the parameter is known unchanged (bit 0x02), bit 0x10 is set and
                // bit 0x01 is clear; for example 16 becomes 18 when unchanged and may skip, but 20
                // when changed, and 20 & 0x13 = 16 forces rendering.
                if ((i2 & 0x13) == 18 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Only bits 1–3 are forwarded, the ones that describe `sheetState`, so the
                    // callee can make its own skip decision from them.
                    CoroutineUtils.render(sheetState, composer, i2 & 0xe);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                ModifierFactory modifierFactory = (ModifierFactory) obj1;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;

                if ((intValue & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    String text = StringResources.getString(R.string.action_add, composer);
                    TextStyle textStyle = null;
                    // Same label as case 0, but with an explicit 16 sp font size; the 3072 flags
                    // and 131062 mask differ from the other calls to match that extra argument.
                    TextHelper.text(text, null, 0L, UnitUtils.sp(16), null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 3072, 0, 131062);
                }
                return Unit.INSTANCE;
            }
            case 4: {
                ModifierFactory modifierFactory = (ModifierFactory) obj1;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;

                if ((intValue & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Loads the share icon from a drawable resource through the composer on each
                    // composition, unlike case 1, which builds and caches its vector in code.
                    PainterBase iosShareIcon = VectorMath.loadPainterResource(R.drawable.ic_ios_share, composer);
                    IconViews.paintedIcon(iosShareIcon, null, null, 0L, composer, 48, 12);
                    MathUtils.Spacer(composer, SizeKt.size(8.0f));
                    String text = StringResources.getString(R.string.action_export, composer);
                    TextStyle textStyle = null;
                    TextHelper.text(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 5: {
                ModifierFactory modifierFactory = (ModifierFactory) obj1;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;

                if ((intValue & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    String text = StringResources.getString(R.string.profile_update_now, composer);
                    TextStyle textStyle = null;
                    TextHelper.text(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 6: {
                ModifierFactory modifierFactory = (ModifierFactory) obj1;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;

                if ((intValue & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    String text = StringResources.getString(R.string.profile_update_alert_later, composer);
                    TextStyle textStyle = null;
                    TextHelper.text(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 7: {
                ModifierFactory modifierFactory = (ModifierFactory) obj1;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;

                if ((intValue & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    String text = StringResources.getString(R.string.action_cancel, composer);
                    TextStyle textStyle = null;
                    TextHelper.text(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 8: {
                ModifierFactory modifierFactory = (ModifierFactory) obj1;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;

                if ((intValue & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    String text = StringResources.getString(R.string.reading_link_open, composer);
                    TextStyle textStyle = null;
                    TextHelper.text(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 9: {
                ModifierFactory modifierFactory = (ModifierFactory) obj1;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;

                if ((intValue & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    String text = StringResources.getString(R.string.reading_link_save, composer);
                    TextStyle textStyle = null;
                    TextHelper.text(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 10: {
                ModifierFactory modifierFactory = (ModifierFactory) obj1;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;

                if ((intValue & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    String text = StringResources.getString(R.string.action_cancel, composer);
                    TextStyle textStyle = null;
                    TextHelper.text(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 11: {
                ModifierFactory modifierFactory = (ModifierFactory) obj1;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;

                if ((intValue & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    String text = StringResources.getString(R.string.action_confirm, composer);
                    TextStyle textStyle = null;
                    TextHelper.text(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 12: {
                ModifierFactory modifierFactory = (ModifierFactory) obj1;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;

                if ((intValue & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    String text = StringResources.getString(R.string.action_cancel, composer);
                    TextStyle textStyle = null;
                    TextHelper.text(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 13: {
                ModifierFactory modifierFactory = (ModifierFactory) obj1;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;

                if ((intValue & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    String text = StringResources.getString(R.string.action_confirm, composer);
                    TextStyle textStyle = null;
                    TextHelper.text(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 14: {
                ModifierFactory modifierFactory = (ModifierFactory) obj1;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;

                if ((intValue & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    String text = StringResources.getString(R.string.action_cancel, composer);
                    TextStyle textStyle = null;
                    TextHelper.text(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 15: {
                TextFieldState state = (TextFieldState) obj1;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;

                int i3 = intValue;
                if ((intValue & 6) == 0) {
                    // Change detection for the state depends on bit 0x08: with it clear `changed`
                    // compares the value, with it set `changedInstance` is used instead.
                    i3 |= ((intValue & 8) == 0 ? composer.changed(state) : composer.changedInstance(state)) ? 4 : 2;
                }
                if ((i3 & 0x13) == 18 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TextFieldDefaults textFieldDefaults = TextFieldDefaults.INSTANCE;
                    // The field is given a fixed height of 4 units on a bare modifier, with no
                    // width constraint applied here.
                    Modifier modifier = SizeKt.height(ModifierCompanion.INSTANCE, 4.0f);
                    long color1 = ColorUtils2.defaultColor;
                    long color2 = ColorUtils2.overrideColor;

                    // A color equal to 16 (unspecified) falls back to the theme's text field color
                    TextFieldColors textFieldColors = TextFieldDefaults.textColors((ColorPalette) composer.consume(LocalColors.LOCAL));
                    // `color2` supplies slots 1, 2, 4, 6, 7 and 9, and `color1` supplies slots 3,
                    // 5, 8 and 10; for example, if `color2` is 16, slot 1 takes
                    // `textFieldColors.color1` while slot 3 still uses `color1` when that is set.
                    long resolveOptionalColor1 = color2 != 16 ? color2 : textFieldColors.color1;
                    long resolveOptionalColor2 = color2 != 16 ? color2 : textFieldColors.color2;
                    long resolveOptionalColor3 = color1 != 16 ? color1 : textFieldColors.color3;
                    long resolveOptionalColor4 = color2 != 16 ? color2 : textFieldColors.color4;
                    long resolveOptionalColor5 = color1 != 16 ? color1 : textFieldColors.color5;
                    long resolveOptionalColor6 = color2 != 16 ? color2 : textFieldColors.color6;
                    long resolveOptionalColor7 = color2 != 16 ? color2 : textFieldColors.color7;
                    long resolveOptionalColor8 = color1 != 16 ? color1 : textFieldColors.color8;
                    long resolveOptionalColor9 = color2 != 16 ? color2 : textFieldColors.color9;
                    long resolveOptionalColor10 = color1 != 16 ? color1 : textFieldColors.color10;

                    // The ten resolved values keep the slot order of the theme colors, so swapping
                    // two arguments would move a color onto a different part of the field.
                    TextFieldColors outerLambdaTextFieldColors = new TextFieldColors(resolveOptionalColor1, resolveOptionalColor2, resolveOptionalColor3, resolveOptionalColor4, resolveOptionalColor5, resolveOptionalColor6, resolveOptionalColor7, resolveOptionalColor8, resolveOptionalColor9, resolveOptionalColor10);
                    // On first composition the slot holds the empty marker, so a new
                    // `IconContentLambda(14)` is stored; later recompositions reuse that same
                    // instance, keeping the label lambda stable between passes.
                    Object rememberedValue = composer.rememberedValue();
                    if (rememberedValue == ComposerConstants.EMPTY) {
                        rememberedValue = new IconContentLambda(14);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    Function2 outerLambdaLabelSlot = (Function2) rememberedValue;
                    // Fixed flags are ORed with the state's change bits (`i3 & 14`), so the text
                    // field sees the same change information this case computed.
                    textFieldDefaults.TextField(state, modifier, false, outerLambdaTextFieldColors, outerLambdaLabelSlot, null, 0.0f, 0.0f, composer, 0x6d86038 | (i3 & 14), 36);
                }
                return Unit.INSTANCE;
            }
            case 16: {
                ModifierFactory modifierFactory = (ModifierFactory) obj1;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;

                if ((intValue & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    String text = StringResources.getString(R.string.reading_search_previous, composer);
                    TextStyle textStyle = null;
                    TextHelper.text(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 17: {
                ModifierFactory modifierFactory = (ModifierFactory) obj1;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;

                if ((intValue & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    String text = StringResources.getString(R.string.reading_search_next, composer);
                    TextStyle textStyle = null;
                    TextHelper.text(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 18: {
                ModifierFactory modifierFactory = (ModifierFactory) obj1;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;

                if ((intValue & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    String text = StringResources.getString(R.string.action_done, composer);
                    TextStyle textStyle = null;
                    TextHelper.text(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 19: {
                RangePair rangePair = (RangePair) obj1;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;

                if ((intValue & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The box fills the available width and adds 32 units of padding on every side
                    // around the message.
                    Modifier modifier = PaddingKt.padding(SizeKt.FillWholeMaxWidth, 32.0f);
                    // Uses a box policy centered on both axes, so the single text child sits in
                    // the middle of the padded area.
                    BoxMeasurePolicy measurePolicy = BoxLayouts.measurePolicy(PolicyHolder.Center, false);

                    // Emits a layout node centring the "no results" text
                    int key = composer.compoundKeyHash;
                    // The local map and the materialized modifier are read before the node starts,
                    // because they are written into the node right after it is created or reused.
                    CompositionLocalMap localMap = composer.currentCompositionLocalMap();
                    Modifier materializedModifier = StreamUtils.materialize(composer, modifier);
                    UiNodeHolder.Companion.getClass();
                    NodeFactory factory = ComposeUiNodeCompanion.Constructor;
                    // Starts a reusable node that must be closed by `composer.end(true)` below;
                    // when inserting, a new node is created from the factory, otherwise the
                    // existing one is reused.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(composer, ComposeUiNodeCompanion.SetMeasurePolicy, measurePolicy);
                    Updater.set(composer, ComposeUiNodeCompanion.SetLocalMap, localMap);
                    // The key hash is written only on insertion or when the remembered value
                    // differs from it, which avoids an update on recompositions where it is
                    // unchanged.
                    if (composer.inserting || !LaunchUtils.areEqual(composer.rememberedValue(), key)) {
                        Restorer.applyKeyHash(key, composer, key, ComposeUiNodeCompanion.SetCompositeKeyHash);
                    }
                    Updater.set(composer, ComposeUiNodeCompanion.SetModifier, materializedModifier);

                    String stringText = StringResources.getString(R.string.reading_search_no_results, composer);
                    // Style and color come from the theme through composition locals, so the
                    // message follows theme changes instead of using fixed values.
                    TextStyle textStyle = ((TypographyHolder) composer.consume(TypographyLocal.LOCAL)).style;
                    long textColor = ((ColorPalette) composer.consume(LocalColors.LOCAL)).onSurface;
                    TextHelper.text(stringText, null, textColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 0, 0, 65530);

                    // Closes the node started above; without it the composer's group nesting would
                    // be left unbalanced for everything emitted after this call.
                    composer.end(true);
                }
                return Unit.INSTANCE;
            }
            default: {
                ResourceString rs = (ResourceString) obj1;
                Composer c = (Composer) obj2;
                Integer ci = (Integer) obj3;

                // Wraps the lookup in a replaceable group with a fixed key, closed right after by
                // `end(false)`, so the string read sits in its own group.
                c.startReplaceGroup(-409848629);
                String r = StringResources.getString(rs.resId, c);
                c.end(false);
                // Returns the localized `String` rather than `Unit`, so this branch is the only
                // one a caller can use to obtain a value.
                return r;
            }
        }
    }
}
