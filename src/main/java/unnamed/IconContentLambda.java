/*
 * Packs many small callbacks into one Function2 class and picks one by the kind fixed at
 * construction. Kind 0 joins strings. Kinds 1 to 28 and any other value emit one piece of Compose
 * UI: a text label, a drawable or vector icon with a content description, a placeholder, or the
 * app's theme wrapper. Every UI kind takes the Composer as its first argument and an Integer of
 * changed flags as its second, and checks those flags to skip work. Two kinds keep state across
 * calls: kind 19 builds a shared plus icon once, and kind 21 remembers a settings store in the
 * composition.
 */
package unnamed;

import kotlin.Unit;

import android.content.Context;
import android.content.res.Configuration;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.cydanor.app.R;
import androidx.compose.foundation.layout.PaddingKt;

public final class IconContentLambda implements Function2 {
    /**
     * Set once in the constructor and only read by the switch in invoke. Values outside 0 to 28
     * fall through to the search-icon default at the end.
     */
    public final int kind;

    /** The home menu's items: texts and icons of paste link, input link and select. */
    public static final ComposeBlock pasteLinkText = new ComposeBlock(-1560185617, new IconContentLambda(6), false);
    public static final ComposeBlock pasteLinkIcon = new ComposeBlock(1270306224, new IconContentLambda(7), false);
    public static final ComposeBlock inputLinkText = new ComposeBlock(-1208591400, new IconContentLambda(8), false);
    public static final ComposeBlock inputLinkIcon = new ComposeBlock(-363052073, new IconContentLambda(9), false);
    public static final ComposeBlock selectText = new ComposeBlock(-1012107351, new IconContentLambda(10), false);
    public static final ComposeBlock selectIcon = new ComposeBlock(-166568024, new IconContentLambda(11), false);

    /**
     * The kind is not checked here, so a bad value shows up only as the default branch when invoke
     * runs.
     */
    public IconContentLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (kind) {
            case 0: {
                String string = (String) p0;
                Object part = p1;
                // getClass is called only for its side effect: a null accumulator or part throws
                // NullPointerException before any joining happens.
                string.getClass();
                part.getClass();
                // This works as a fold step. For example, ("", "a") gives "a", and ("a", "b")
                // gives "a, b", so no comma ever leads the result.
                return string.length() == 0 ? part.toString() : string + ", " + part;
            }
            case 1: {
                Composer composer = (Composer) p0;
                // This skip test is repeated in every UI branch. When the low two bits of the
                // flags equal 2 and the composer reports it may skip, the branch jumps to the
                // group end and emits nothing. Otherwise it draws its content.
                if ((((Integer) p1).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The literal scheme text is passed directly, with no resource lookup, unlike
                    // the other labels.
                    TextHelper.text("https://", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) p0;
                if ((((Integer) p1).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TextHelper.text(StringResources.getString(R.string.action_share_link, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) p0;
                if ((((Integer) p1).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TextHelper.text(StringResources.getString(R.string.action_export_epub, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) p0;
                if ((((Integer) p1).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TextHelper.text(StringResources.getString(R.string.action_select, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer = (Composer) p0;
                if ((((Integer) p1).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Only this label overrides the colour, using the error colour read from the
                    // current palette.
                    TextHelper.text(StringResources.getString(R.string.action_delete, composer), null, ((ColorPalette) composer.consume(LocalColors.LOCAL)).error, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
                }
                return Unit.INSTANCE;
            }
            case 6: {
                Composer composer = (Composer) p0;
                if ((((Integer) p1).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Kinds 6, 8 and 10 share this form: an 18 sp label with an unspecified
                    // colour, which leaves the colour to the surrounding content. These are the
                    // text halves of the home menu items.
                    TextHelper.text(StringResources.getString(R.string.action_paste_link, composer), null, ColorValues.unspecified, UnitUtils.sp(18), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3456, 0, 131058);
                }
                return Unit.INSTANCE;
            }
            case 7: {
                Composer composer = (Composer) p0;
                if ((((Integer) p1).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Kinds 7, 9 and 11 load a drawable painter with no content description, so
                    // their text partner carries the meaning.
                    IconViews.paintedIcon(VectorMath.loadPainterResource(R.drawable.ic_paste, composer), null, null, ColorValues.unspecified, composer, 3120, 4);
                }
                return Unit.INSTANCE;
            }
            case 8: {
                Composer composer = (Composer) p0;
                if ((((Integer) p1).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TextHelper.text(StringResources.getString(R.string.action_input_link, composer), null, ColorValues.unspecified, UnitUtils.sp(18), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3456, 0, 131058);
                }
                return Unit.INSTANCE;
            }
            case 9: {
                Composer composer = (Composer) p0;
                if ((((Integer) p1).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    IconViews.paintedIcon(VectorMath.loadPainterResource(R.drawable.ic_edit, composer), null, null, ColorValues.unspecified, composer, 3120, 4);
                }
                return Unit.INSTANCE;
            }
            case 10: {
                Composer composer = (Composer) p0;
                if ((((Integer) p1).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TextHelper.text(StringResources.getString(R.string.action_select, composer), null, ColorValues.unspecified, UnitUtils.sp(18), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3456, 0, 131058);
                }
                return Unit.INSTANCE;
            }
            case 11: {
                Composer composer = (Composer) p0;
                if ((((Integer) p1).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    IconViews.paintedIcon(VectorMath.loadPainterResource(R.drawable.ic_check_box, composer), null, null, ColorValues.unspecified, composer, 3120, 4);
                }
                return Unit.INSTANCE;
            }
            case 12: {
                Composer composer = (Composer) p0;
                if ((((Integer) p1).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Kinds 12, 15, 16, 17, 18, 24 and 26 draw a vector icon with a localized
                    // content description.
                    IconViews.vectorIcon(StreamUtils.getClose(), StringResources.getString(R.string.a11y_close_selection, composer), null, 0L, composer, 0, 12);
                }
                return Unit.INSTANCE;
            }
            case 13: {
                Composer composer = (Composer) p0;
                if ((((Integer) p1).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // This draws the same export label as kinds 3 and 28, and kind 27 repeats kind
                    // 2's share label, so each screen gets its own kind with identical output.
                    TextHelper.text(StringResources.getString(R.string.action_export_epub, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 14: {
                Composer composer = (Composer) p0;
                if ((((Integer) p1).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TextHelper.text(StringResources.getString(R.string.home_search_placeholder, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 15: {
                Composer composer = (Composer) p0;
                if ((((Integer) p1).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    IconViews.vectorIcon(StreamUtils.getArrowBack(), StringResources.getString(R.string.a11y_exit_search, composer), null, 0L, composer, 0, 12);
                }
                return Unit.INSTANCE;
            }
            case 16: {
                Composer composer = (Composer) p0;
                if ((((Integer) p1).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    IconViews.vectorIcon(StreamUtils.getClose(), StringResources.getString(R.string.a11y_clear_search, composer), null, 0L, composer, 0, 12);
                }
                return Unit.INSTANCE;
            }
            case 17: {
                Composer composer = (Composer) p0;
                if ((((Integer) p1).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Unlike the other vector icons, this one takes a prebuilt icon field and
                    // passes 6 rather than 0 as the flags argument.
                    IconViews.vectorIcon(MenuIcons.menu, StringResources.getString(R.string.a11y_menu, composer), null, 0L, composer, 6, 12);
                }
                return Unit.INSTANCE;
            }
            case 18: {
                Composer composer = (Composer) p0;
                if ((((Integer) p1).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    IconViews.vectorIcon(UiDefaults.searchIcon(), StringResources.getString(R.string.a11y_search, composer), null, 0L, composer, 0, 12);
                }
                return Unit.INSTANCE;
            }
            case 19: {
                Composer composer = (Composer) p0;
                if ((((Integer) p1).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The icon is stored in a static field, so it is built on the first render by
                    // any instance and reused by all later ones.
                    ImageVector imageVector = IconCache.cachedIcon;
                    if (imageVector == null) {
                        // "+" icon, built once and cached
                        VectorBuilder builder = new VectorBuilder("Filled.Add", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType = PathDefaults.DEFAULT_FILL_TYPE;
                        SolidFill solidColor = new SolidFill(ColorValues.black);
                        PathNodeBuilder pathBuilder = new PathNodeBuilder(1);
                        // The path traces a plus of 2-unit-thick arms centred at (12, 12). It goes
                        // from (19, 13) left to x 13, down to y 19, left to x 11, up to y 13, left
                        // to x 5, up to y 11, right to x 11, up to y 5, right to x 13, down to y
                        // 11, right to x 19, and down to y 13 before closing.
                        pathBuilder.moveTo(19.0f, 13.0f);
                        pathBuilder.horizontalLineToRelative(-6.0f);
                        pathBuilder.verticalLineToRelative(6.0f);
                        pathBuilder.horizontalLineToRelative(-2.0f);
                        pathBuilder.verticalLineToRelative(-6.0f);
                        pathBuilder.horizontalLineTo(5.0f);
                        pathBuilder.verticalLineToRelative(-2.0f);
                        pathBuilder.horizontalLineToRelative(6.0f);
                        pathBuilder.verticalLineTo(5.0f);
                        pathBuilder.horizontalLineToRelative(2.0f);
                        pathBuilder.verticalLineToRelative(6.0f);
                        pathBuilder.horizontalLineToRelative(6.0f);
                        pathBuilder.verticalLineToRelative(2.0f);
                        pathBuilder.close();
                        // The path is filled solid black at full fill and stroke alpha. The icon
                        // call's colour argument can still tint it when drawn.
                        VectorBuilder.addPath(builder, pathBuilder.nodes, solidColor, null, 1.0f, 0, 2, 1.0f);
                        imageVector = builder.build();
                        IconCache.cachedIcon = imageVector;
                    }
                    IconViews.vectorIcon(imageVector, StringResources.getString(R.string.a11y_add_url, composer), null, 0L, composer, 0, 12);
                }
                return Unit.INSTANCE;
            }
            case 20: {
                Composer composer = (Composer) p0;
                if ((((Integer) p1).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Only a 0 and the composer are passed, so everything shown comes from
                    // ResourceText.
                    ResourceText.placeholder(0, composer);
                }
                return Unit.INSTANCE;
            }
            case 21: {
                Composer composer = (Composer) p0;
                if ((((Integer) p1).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    boolean dark;
                    Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.LocalContext);
                    // The remembered slot holds the settings store, so getInstance runs only the
                    // first time this group is composed. Later recompositions read the stored
                    // instance.
                    Object rememberedValue = composer.rememberedValue();
                    if (rememberedValue == ComposerConstants.EMPTY) {
                        rememberedValue = SettingsStore.creator.getInstance(context);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    // appTheme is read through getValue on each composition, so this branch
                    // recomputes dark or light whenever the stored theme changes.
                    int ordinal = ((AppTheme) ((SettingsStore) rememberedValue).appTheme.getValue()).ordinal();
                    if (ordinal == 0) {
                        // follow the system night mode
                        composer.startReplaceGroup(-1448778735);
                        // Dark mode is chosen when the night bits of uiMode, masked by 0x30, equal
                        // the Android night-yes value 32.
                        dark = (((Configuration) composer.consume(AndroidCompositionLocals_androidKt.LocalConfiguration)).uiMode & 0x30) == 32;
                        composer.end(false);
                    } else if (ordinal != 1) {
                        if (ordinal == 2) {
                            composer.startReplaceGroup(-1962372881);
                            composer.end(false);
                            dark = true;
                        } else {
                            // An ordinal above 2 is logged, and null is returned instead of Unit.
                            // The theme wrapper is then not composed at all for this call.
                            composer.startReplaceGroup(-1448780658);
                            composer.end(false);
                            ErrorUtil.logUnknown();
                            return null;
                        }
                    } else {
                        composer.startReplaceGroup(-1962411532);
                        composer.end(false);
                        dark = false;
                    }
                    // Exactly one of the three known branches reaches this point with dark set.
                    ThemeWrapperKt.ThemeWrapper(dark, false, composer, 384);
                }
                return Unit.INSTANCE;
            }
            case 22: {
                Composer composer = (Composer) p0;
                if ((((Integer) p1).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TextHelper.text(StringResources.getString(R.string.profile_update_alert_title, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 23: {
                Composer composer = (Composer) p0;
                if ((((Integer) p1).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TextHelper.text(StringResources.getString(R.string.profile_title, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 24: {
                Composer composer = (Composer) p0;
                if ((((Integer) p1).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    IconViews.vectorIcon(StreamUtils.getArrowBack(), StringResources.getString(R.string.a11y_back, composer), null, 0L, composer, 0, 12);
                }
                return Unit.INSTANCE;
            }
            case 25: {
                Composer composer = (Composer) p0;
                if ((((Integer) p1).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    String string = StringResources.getString(R.string.profile_update_available, composer);
                    TextStyle appStyle = ((TypographyHolder) composer.consume(TypographyLocal.LOCAL)).style;
                    // The update notice has 10 by 5 padding, the palette's primary colour and the
                    // text style from the typography local. It is the only label here that passes
                    // a modifier and a style.
                    TextHelper.text(string, PaddingKt.padding(ModifierCompanion.INSTANCE, 10.0f, 5.0f), ((ColorPalette) composer.consume(LocalColors.LOCAL)).primary, 0L, null, 0L, null, 0L, 0, false, 0, 0, appStyle, composer, 48, 0, 65528);
                }
                return Unit.INSTANCE;
            }
            case 26: {
                Composer composer = (Composer) p0;
                if ((((Integer) p1).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // This draws the same back description as kind 24, but the arrow comes from
                    // ThrowableUtils rather than StreamUtils.
                    IconViews.vectorIcon(ThrowableUtils.getArrowBack(), StringResources.getString(R.string.a11y_back, composer), null, 0L, composer, 0, 12);
                }
                return Unit.INSTANCE;
            }
            case 27: {
                Composer composer = (Composer) p0;
                if ((((Integer) p1).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TextHelper.text(StringResources.getString(R.string.action_share_link, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 28: {
                Composer composer = (Composer) p0;
                if ((((Integer) p1).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TextHelper.text(StringResources.getString(R.string.action_export_epub, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }
        }
        // This runs for any kind not handled above, including negative values. It performs the
        // usual skip check and then draws the same search icon and description as kind 18.
        Composer composer = (Composer) p0;
        if ((((Integer) p1).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        IconViews.vectorIcon(UiDefaults.searchIcon(), StringResources.getString(R.string.a11y_search, composer), null, 0L, composer, 0, 12);
        return Unit.INSTANCE;
    }
}
