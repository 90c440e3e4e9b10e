/*
 * Renders one of several small Compose UI pieces from a single three-argument function object,
 * where the kind passed at construction picks the body and the captured object supplies its data.
 * Kinds 0 to 3 each draw a group of rows (menu items with dividers, a select-all label, two
 * settings toggles, three link rows) and return Unit, while any other kind builds and returns a
 * Modifier. Each branch casts the captured object and the three arguments to the types that branch
 * expects, so a mismatched pairing fails with a ClassCastException at the first cast. Callbacks
 * are cached in the composer's remembered slots, which are read in call order, so the order of the
 * remember blocks inside a branch must stay the same across recompositions.
 */
package unnamed;

import kotlin.Unit;

import android.content.Context;

import com.cydanor.app.R;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.layout.LayoutModifiers;

public final class ComposeLambdaSwitch implements ComposableFunction3 {
    /**
     * Selects the branch in invoke; 0 to 3 match explicit cases and every other value, including
     * negatives, falls to the default branch.
     */
    public final int kind;
    /**
     * Held as Object and cast per branch, so its real type must agree with kind: callbacks for 0,
     * a view model for 1, settings for 2, a Context for 3, an offset holder otherwise.
     */
    public final Object captured;

    public ComposeLambdaSwitch(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        int n = kind;
        // Sentinel compared by identity against rememberedValue to tell an unfilled slot from a
        // cached callback.
        EmptyMarker emptyMarker = ComposerConstants.EMPTY;
        Unit unit = Unit.INSTANCE;
        Object c = captured;
        switch (n) {
            case 0: {
                HomeActionMenuCallbacks callbacks = (HomeActionMenuCallbacks) c;
                ModifierFactory layoutScope2 = (ModifierFactory) p1;
                Composer composer2 = (Composer) p2;
                int n2 = (Integer) p3;
                // Calling getClass throws NullPointerException on a null first argument, so the
                // branch fails early instead of drawing with a missing scope.
                layoutScope2.getClass();
                // Skips only when the masked flags equal 16 and the composer allows skipping; for
                // example 16 & 17 = 16 skips, while 17 & 17 = 17 or 0 & 17 = 0 draws the items
                // again.
                if ((n2 & 17) == 16 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
                    Modifier modifier = PaddingKt.padding(modifierCompanion, 4);

                    // The callback field is read on every composition, so a replaced callback
                    // takes effect the next time this branch runs.
                    ActionCallback actionCallback2 = callbacks.onPasteLinkClick;
                    SurfaceHelper.dropdownMenuItem(IconContentLambda.pasteLinkText, actionCallback2, modifier, IconContentLambda.pasteLinkIcon, false, null, null, composer2, 3462, 496);
                    // One base colour, faded to 5% alpha, draws both dividers; dividers sit only
                    // between items, so three items get two dividers.
                    long color = ColorUtils2.baseColor;
                    StreamUtils.divider(null, 0.5f, ColorUtils2.withAlpha(0.05f, color), composer2, 432, 1);

                    Modifier modifier2 = PaddingKt.padding(modifierCompanion, 4);
                    actionCallback2 = callbacks.onInputLinkClick;
                    SurfaceHelper.dropdownMenuItem(IconContentLambda.inputLinkText, actionCallback2, modifier2, IconContentLambda.inputLinkIcon, false, null, null, composer2, 3462, 496);
                    StreamUtils.divider(null, 0.5f, ColorUtils2.withAlpha(0.05f, color), composer2, 432, 1);

                    Modifier modifier3 = PaddingKt.padding(modifierCompanion, 4);
                    actionCallback2 = callbacks.onSelectClick;
                    SurfaceHelper.dropdownMenuItem(IconContentLambda.selectText, actionCallback2, modifier3, IconContentLambda.selectIcon, false, null, null, composer2, 3462, 496);
                }
                return unit;
            }
            case 1: {
                ReaderViewModel readerViewModel = (ReaderViewModel) c;
                ModifierFactory modifierFactory = (ModifierFactory) p1;
                Composer composer3 = (Composer) p2;
                int n3 = (Integer) p3;
                modifierFactory.getClass();
                if ((n3 & 17) == 16 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    // The selection state is queried on each composition, and the label flips
                    // between deselect-all and select-all from this one boolean.
                    boolean stateValue = readerViewModel.areAllVisibleSelected();

                    int stringId;
                    if (stateValue) {
                        // Each label path opens its own replace group, so the composer can tell
                        // which path ran last time; the single end call below closes whichever one
                        // was opened.
                        composer3.startReplaceGroup(-1163921022);
                        stringId = R.string.status_deselect_all;
                    } else {
                        composer3.startReplaceGroup(-1163919424);
                        stringId = R.string.status_select_all;
                    }
                    String string = StringResources.getString(stringId, composer3);

                    // Placed after the string lookup so that the lookup falls inside the open
                    // group; moving it above would take the lookup out of the group.
                    composer3.end(false);
                    TextHelper.text(
                            string,
                            SizeKt.size(70),
                            0L,
                            0L,
                            null,
                            0L,
                            new TextAlignment(3),
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            composer3,
                            48,
                            0,
                            130556
                    );
                }
                return unit;
            }
            case 2: {
                SettingsStore settings = (SettingsStore) c;
                ModifierFactory layoutScope3 = (ModifierFactory) p1;
                Composer composer4 = (Composer) p2;
                int n4 = (Integer) p3;
                layoutScope3.getClass();
                if ((n4 & 17) == 16 && composer4.getSkipping()) {
                    composer4.skipToGroupEnd();
                } else {
                    String label = StringResources.getString(R.string.profile_auto_check_clipboard, composer4);
                    // The stored value is cast and unboxed, so a null in the state would throw
                    // NullPointerException here.
                    boolean enabled = (Boolean) settings.autoCheckPasteBoard.getValue();
                    // The callback is remembered and rebuilt only when the settings instance
                    // changes or nothing is cached yet; otherwise the same instance is passed
                    // back, keeping ToggleRow's inputs stable.
                    boolean changed = composer4.changed(settings);
                    Object lambda = composer4.rememberedValue();
                    if (changed || lambda == emptyMarker) {
                        lambda = new ToggleCallback(settings, 0);
                        composer4.updateRememberedValue(lambda);
                    }
                    UiUtils.ToggleRow(label, enabled, (Block) lambda, composer4, 0);

                    String label2 = StringResources.getString(R.string.profile_auto_open_reader, composer4);
                    boolean enabled2 = (Boolean) settings.autoOpenReaderWhenAddLink.getValue();
                    // The second toggle uses its own changed check and remembered slot, so the two
                    // toggle rows must keep this order for cached callbacks to line up.
                    boolean changed2 = composer4.changed(settings);
                    Object lambda2 = composer4.rememberedValue();
                    if (changed2 || lambda2 == emptyMarker) {
                        lambda2 = new ToggleCallback(settings, 1);
                        composer4.updateRememberedValue(lambda2);
                    }
                    UiUtils.ToggleRow(label2, enabled2, (Block) lambda2, composer4, 0);
                }
                return unit;
            }
            case 3: {
                Context context = (Context) c;
                ModifierFactory layoutScope4 = (ModifierFactory) p1;
                Composer composer5 = (Composer) p2;
                int n5 = (Integer) p3;
                layoutScope4.getClass();
                if ((n5 & 17) == 16 && composer5.getSkipping()) {
                    composer5.skipToGroupEnd();
                } else {
                    String string3 = StringResources.getString(R.string.profile_terms, composer5);
                    // The same remember pattern repeats for three rows; only the index passed to
                    // ProfileLinkAction (0, 1, 2) differs, and each row's cached action is rebuilt
                    // when the Context instance changes.
                    boolean changed3 = composer5.changed(context);
                    Object lambda3 = composer5.rememberedValue();
                    if (changed3 || lambda3 == emptyMarker) {
                        lambda3 = new ProfileLinkAction(context, 0);
                        composer5.updateRememberedValue(lambda3);
                    }
                    UiUtils.TextActionRow(string3, (ActionCallback) lambda3, composer5, 0);

                    String string4 = StringResources.getString(R.string.profile_privacy, composer5);
                    boolean changed4 = composer5.changed(context);
                    Object lambda4 = composer5.rememberedValue();
                    if (changed4 || lambda4 == emptyMarker) {
                        lambda4 = new ProfileLinkAction(context, 1);
                        composer5.updateRememberedValue(lambda4);
                    }
                    UiUtils.TextActionRow(string4, (ActionCallback) lambda4, composer5, 0);

                    String string5 = StringResources.getString(R.string.profile_help, composer5);
                    boolean changed5 = composer5.changed(context);
                    Object lambda5 = composer5.rememberedValue();
                    if (changed5 || lambda5 == emptyMarker) {
                        lambda5 = new ProfileLinkAction(context, 2);
                        composer5.updateRememberedValue(lambda5);
                    }
                    UiUtils.TextActionRow(string5, (ActionCallback) lambda5, composer5, 0);
                }
                return unit;
            }
            // Unlike the other cases this branch has no skip check, runs on every call, and
            // returns a Modifier rather than Unit.
            default: {
                OffsetHolder holder = (OffsetHolder) c;
                Modifier modifier4 = (Modifier) p1;
                Composer composer6 = (Composer) p2;
                // Cast but never read; only the cast's ClassCastException on a non-Integer third
                // argument affects the result.
                Integer integer = (Integer) p3;
                modifier4.getClass();
                composer6.startReplaceGroup(1428812977);
                // Turns the stored integer height into dp with the current density; for example
                // 300 at density 2.0 gives 150 dp.
                float value = ((Density) composer6.consume(Locals.density)).toDp(holder.heightState.getIntValue());

                // Compares the holder by instance identity, so a new holder object rebuilds the
                // position callback even if it holds equal values.
                boolean changed6 = composer6.changedInstance(holder);
                Object lambda6 = composer6.rememberedValue();
                if (changed6 || lambda6 == emptyMarker) {
                    lambda6 = new OffsetLambda(8, holder);
                    composer6.updateRememberedValue(lambda6);
                }
                // The position callback is attached first and the height limit wrapped around it,
                // so the callback sees the element measured with that limit applied.
                Modifier transformed = LayoutModifiers.onGloballyPositioned(modifier4, (Transform) lambda6);
                Modifier padded = SizeKt.heightInWithDefaults(transformed, value, 2);
                composer6.end(false);
                // Hands the combined modifier back to the caller, which is expected to apply it to
                // its own layout.
                return padded;
            }
        }
    }
}
