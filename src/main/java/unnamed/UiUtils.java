/*
 * Composable pieces for a profile and settings screen, plus helpers that place text-selection
 * handles and find offsets in laid-out text. Most composables follow one pattern: open a restart
 * group, fold parameter comparisons into a dirty bitmask, and skip when nothing changed. Otherwise
 * they read remembered slots in a fixed order, emit layout nodes or call library composables, and
 * store a replay lambda in the recompose scope. ProfileSettings ties several together: it
 * remembers the stores and two dialog flags, derives update state from AppHolder, and opens
 * ChoiceDialog for theme or language. The selection helpers turn a TextPosition into word or line
 * anchors, and findBidiOffset maps a rectangle onto character offsets across bidi runs, while
 * getOrCreateStyle shares the static StyleCache.last between all callers.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Layout;
import android.view.View;
import android.view.Window;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.cydanor.app.R;

import java.io.InputStream;
import java.text.Bidi;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;
import java.util.logging.Logger;

import kotlin.enums.EnumEntries;
import androidx.compose.foundation.FoundationModifiers;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.SwitchKt;

/**
 * Has only static members and, being abstract, cannot itself be instantiated.
 */
public abstract class UiUtils {
    /**
     * Draws the app version line: versionName is substituted into the profile_app_version string
     * resource and shown full width with bodySmall typography, the onSurfaceVariant color and 32
     * units of padding from paddingWithDefaults.
     */
    public static final void AppVersionText(String versionName, Composer composer, int changed) {
        composer.startRestartGroup(-2059856556);
        // No composer.changed call is made for versionName, so skipping depends only on the
        // caller's bits in changed: the body is skipped when they report the parameter unchanged
        // and the composer is in skipping mode.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Object[] formatArgs = {versionName};
            // Arrays.copyOf builds the varargs array for getString; the resource's format
            // placeholder receives versionName.
            String text = StringResources.resources(composer).getString(R.string.profile_app_version, Arrays.copyOf(formatArgs, 1));
            TextStyle style = ((TypographyHolder) composer.consume(TypographyLocal.LOCAL)).bodySmall;
            long color = ((ColorPalette) composer.consume(LocalColors.LOCAL)).onSurfaceVariant;
            TextHelper.text(text,
                    PaddingKt.paddingWithDefaults(SizeKt.FillWholeMaxWidth, 0.0F, 32.0F, 1), color,
                    0L, null, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, style, composer, 48, 0, 65016);
        }
        // endRestartGroup returns null when the group read nothing that can invalidate it;
        // otherwise the scope keeps a lambda holding the same arguments so the runtime can
        // recompose this call alone.
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ContentLambda(versionName, changed);
        }
    }

    /**
     * Recognises an AssertionError that carries a cause and whose message contains "getsockname
     * failed"; any other error, including one without a cause, yields false.
     */
    public static final boolean isGetsockNameError(AssertionError error) {
        Logger logger = LogHolder.logger;
        if (error.getCause() != null) {
            String message = error.getMessage();
            // The null check makes a missing message count as a non-match instead of throwing.
            if (message != null ? StringMatcher.contains(message, "getsockname failed") : false) {
                return true;
            }
        }
        return false;
    }

    /**
     * Opens url in a Custom Tabs activity with the title-visibility extra set to 1, passing the
     * builder's extras bundle as start options. Uri.parse does not validate the string, so a
     * malformed url still reaches the intent.
     */
    public static final void openCustomTab(Context context, String url) {
        Uri uri = Uri.parse(url);
        try {
            CustomTabsIntentBuilder builder = new CustomTabsIntentBuilder(0);
            ((Intent) builder.intent).putExtra("android.support.customtabs.extra.TITLE_VISIBILITY", 1);
            // build() yields both the intent and its option bundle; the data URI is set on that
            // intent afterwards and must be in place before startActivity.
            CustomTabsData tabsData = builder.build();
            Intent intent = (Intent) tabsData.intent;
            intent.setData(uri);
            context.startActivity(intent, (Bundle) tabsData.extras);
        } catch (ActivityNotFoundException e) {
            // When no activity handles the Custom Tabs intent, the same URI is opened with a plain
            // ACTION_VIEW intent; an ActivityNotFoundException from this fallback is not caught
            // here and reaches the caller.
            context.startActivity(new Intent("android.intent.action.VIEW", uri));
        }
    }

    /**
     * On API 30 and newer the work goes to InsetsHelper.setHidden; older releases use system UI
     * visibility flags on the decor view. decorFits true clears the three layout flags in 0x700
     * and false sets them, leaving other bits untouched: visibility 0x1 with decorFits false
     * becomes 0x701, and true turns it back into 0x1.
     */
    public static void setSystemBarsHidden(Window window, boolean decorFits) {
        if (Build.VERSION.SDK_INT >= 30) {
            InsetsHelper.setHidden(window, decorFits);
            return;
        }
        View decorView = window.getDecorView();
        int systemUiVisibility = decorView.getSystemUiVisibility();
        // 0x700: LAYOUT_STABLE | LAYOUT_HIDE_NAVIGATION | LAYOUT_FULLSCREEN
        decorView.setSystemUiVisibility(decorFits ? systemUiVisibility & ~0x700 : systemUiVisibility | 0x700);
    }

    /**
     * Shows the version policy's text in a full-width surface with the medium shape and
     * surfaceVariant color. The text is localized for the app language held in the SettingsStore,
     * and the surface body, InfoValueLambda, receives that text, the context and the policy.
     */
    public static final void ValueText(VersionInfo source, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(1714054234);
        // source is compared by instance and merged into changed; the body is skipped only when
        // the masked bits show no pending change and the composer allows skipping. modifier itself
        // is not compared here, so its bits come only from the caller.
        if ((((composer.changedInstance(source) ? 4 : 2) | changed) & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.LocalContext);
            VersionPolicy details = source.policy;
            // The store is fetched only while this slot is still empty, then read back from the
            // slot table on later recompositions.
            Object rememberedValue = composer.rememberedValue();
            if (rememberedValue == ComposerConstants.EMPTY) {
                rememberedValue = SettingsStore.creator.getInstance(context);
                composer.updateRememberedValue(rememberedValue);
            }
            // localizedText picks the policy's text for the language currently held in
            // appLanguage.
            String text = details.localizedText((AppLanguage) ((SettingsStore) rememberedValue).appLanguage.getValue());
            SurfaceUtils.Surface(modifier.then(SizeKt.FillWholeMaxWidth),
                    ((ShapeSet) composer.consume(ShapeLocal.LOCAL)).medium,
                    ((ColorPalette) composer.consume(LocalColors.LOCAL)).surfaceVariant, 0L, 0.0F, 0.0F,
                    LaunchUtils.composableLambda(-108477857, new InfoValueLambda(text, context, details, 3), composer),
                    composer, 12582912, 120);
        }
        // The restart lambda stores changed, source and modifier so a later recomposition replays
        // this call with the same arguments.
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new SessionLambda(changed, 5, source, modifier);
        }
    }

    /**
     * Wraps the stream in a StreamReader with a new StreamTimeout on each call, so every reader
     * gets its own timeout object.
     */
    public static final StreamReader createStreamReader(InputStream inputStream) {
        Logger logger = LogHolder.logger;
        return new StreamReader(inputStream, new StreamTimeout());
    }

    /**
     * Collects scrollable semantics nodes below node into collector, depth first over an explicit
     * stack. Nodes hidden by their layer, carrying the invisibleKey or disabledKey property, or
     * with empty window bounds are dropped together with their subtrees. A node with a scroll-by
     * action and a vertical range whose maximum is above zero is added at depth + 1 and its
     * subtree searched by a recursive call at that depth; any other visible node only contributes
     * its children.
     */
    public static final void collectSemanticsNodes(SessionHandle node, int depth, LayoutCollector collector) {
        // Stack of pending nodes, starting with a 16-slot backing array.
        NodeVector queue = new NodeVector(new SessionHandle[16]);
        List children = node.getChildren(false, false);
        outer:
        while (true) {
            // Children are appended at the end and removeAt takes from the end, so the last child
            // pushed is visited first; on the first pass this seeds the stack with node's own
            // children.
            queue.addAll(queue.size, children);
            while (queue.isNotEmpty()) {
                SessionHandle current = (SessionHandle) queue.removeAt(queue.size - 1);
                NodeLayer layer = current.getCoordinator();
                SessionRequest config = current.request;
                // A node without a coordinator counts as not hidden here, but then hits the
                // coordinator check below if it passes the property filters.
                boolean hidden = layer != null ? layer.isHidden() : false;
                LinkedHashMap properties = config.properties;
                if (!hidden && !properties.containsKey(NodeProperties.invisibleKey)
                        && !properties.containsKey(NodeProperties.disabledKey)) {
                    NodeLayer coordinator = current.getCoordinator();
                    Object range = null;
                    // A node that passed the filters must have a coordinator; throwIllegalState
                    // reports the missing one, and throw null keeps the branch from falling
                    // through even if that call returned.
                    if (coordinator == null) {
                        StreamUtils.throwIllegalState("Expected semantics node to have a coordinator.");
                        throw null;
                    }
                    PixelRect bounds = RectUtils.toRect(LayoutUtils.boundsInWindow(coordinator));
                    // Zero-area bounds, such as left 10 and right 10, drop the node and its whole
                    // subtree, because children are only pushed after this test succeeds.
                    if (bounds.left < bounds.right && bounds.top < bounds.bottom) {
                        PropertyKey scrollKey = NodeActions.scrollByKey;
                        Object action = config.properties.get(scrollKey);
                        if (action == null) {
                            action = null;
                        }
                        BiBlock scrollBy = (BiBlock) action;
                        // Only the property under verticalScrollKey is consulted as the axis
                        // range.
                        Object axisValue = properties.get(NodeProperties.verticalScrollKey);
                        if (axisValue != null) {
                            range = axisValue;
                        }
                        AxisRange axisRange = (AxisRange) range;
                        // maxValue is a function read at walk time; a maximum of 0, or a missing
                        // action or range, makes the node an ordinary container whose children are
                        // searched instead.
                        if (scrollBy != null && axisRange != null && ((Number) axisRange.maxValue.invoke()).floatValue() > 0.0F) {
                            int childDepth = depth + 1;
                            // Nested candidates get increasing depths: a scrollable inside one
                            // found at depth 1 is added at depth 2 by the recursive call.
                            collector.add(new ScrollCandidate(current, childDepth, bounds, coordinator));
                            // The recursive call walks this subtree with its own stack, so after
                            // it returns the loop resumes with the remaining siblings without
                            // revisiting the subtree.
                            collectSemanticsNodes(current, childDepth, collector);
                            continue;
                        }
                        // Not scrollable itself: keep searching among its children.
                        children = current.getChildren(false, false);
                        continue outer;
                    }
                }
            }
            // Reached only once the stack is empty, which ends the walk.
            return;
        }
    }

    /**
     * Returns a StyleCache for these inputs, reusing cached or, failing that, the static
     * StyleCache.last. A match needs the same direction, an equal style, the same density value
     * and the very same fontResolver instance; font scale is not part of the match. Otherwise the
     * style is resolved for direction, density and font scale are copied into a DensityValue, and
     * the new entry replaces StyleCache.last.
     */
    public static StyleCache getOrCreateStyle(StyleCache cached, LayoutDirectionKind direction, TextStyle style,
            Density density, FontResolver fontResolver) {
        if (cached != null && direction == cached.direction && LaunchUtils.areEqual(style, cached.style)
                && density.getDensity() == cached.densityInfo.density && fontResolver == cached.fontResolver) {
            return cached;
        }
        // StyleCache.last is a single static slot shared by every caller, so alternating between
        // two configurations keeps replacing it.
        StyleCache last = StyleCache.last;
        if (last != null && direction == last.direction && LaunchUtils.areEqual(style, last.style)
                && density.getDensity() == last.densityInfo.density && fontResolver == last.fontResolver) {
            return last;
        }
        TextStyle resolvedStyle = VelocityUtils.resolveDefaults(style, direction);
        float densityValue = density.getDensity();
        float fontScale = density.getFontScale();
        // The entry keeps the two numbers rather than the Density object itself.
        DensityValue densityCopy = new DensityValue(densityValue, fontScale);
        return StyleCache.last = new StyleCache(direction, resolvedStyle, densityCopy, fontResolver);
    }

    /**
     * Returns the five bits starting at shift, a value from 0 to 31; for value 864 and shift 5,
     * 864 >> 5 is 27 and 27 & 31 stays 27. The arithmetic shift copies the sign bit for negative
     * values, but the mask drops those bits.
     */
    public static final int extractBits(int value, int shift) {
        return (value >> shift) & 31;
    }

    /**
     * Logs at FINE level the queue label, the message left-justified and padded to 22 characters,
     * a colon and the task name: label Q1, message started and name sync give Q1, started followed
     * by 15 spaces, then ": sync". The string is built before Logger.fine checks whether FINE is
     * enabled.
     */
    public static final void logDebugMessage(LogRecord task, LogLevel queue, String message) {
        TaskLogger runner = TaskLogger.instance;
        TaskLogger.logger.fine(queue.label + " " + String.format("%-22s", Arrays.copyOf(new Object[]{message}, 1)) + ": " + task.name);
    }

    /**
     * Packs first into the high 32 bits and second into the low 32 bits, using the raw IEEE bit
     * patterns. Masking with 4294967295L (0xFFFFFFFF) stops sign extension of the low half, which
     * would otherwise fill the high half with ones for negative floats such as -1.0f. Example:
     * 1.0f and -1.0f give 0x3F800000BF800000.
     */
    public static final long packFloats(float first, float second) {
        long floatToRawIntBits = Float.floatToRawIntBits(first) & 4294967295L;
        long packed = (Float.floatToRawIntBits(second) & 4294967295L) | (floatToRawIntBits << 32);
        int marker = PackedOffset.MARKER;
        return packed;
    }

    /**
     * Profile screen: a Scaffold whose top bar lambda gets onBack and whose content lambda gets
     * the stores, app version, current update information and both dialog flags. After the
     * Scaffold, a ChoiceDialog for theme or for language is composed while its flag is true.
     * onBack, the only parameter, is compared by instance for skipping.
     */
    public static final void ProfileSettings(ActionCallback onBack, Composer composer, int changed) {
        SnapshotPolicy statePolicy = SnapshotPolicy.DEFAULT;
        // Fallback version text, kept when the package lookup throws or yields no versionName.
        String versionName = "";
        composer.startRestartGroup(1738706504);
        if (((changed | (composer.changedInstance(onBack) ? 4 : 2)) & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.LocalContext);
            // Each rememberedValue call reads the next slot of this group, so these blocks must
            // run in the same order on every composition; reordering them or making one
            // conditional would hand values to the wrong variables.
            Object rememberedValue = composer.rememberedValue();
            EmptyMarker emptyMarker = ComposerConstants.EMPTY;
            if (rememberedValue == emptyMarker) {
                rememberedValue = SettingsStore.creator.getInstance(context);
                composer.updateRememberedValue(rememberedValue);
            }
            SettingsStore settingsStore = (SettingsStore) rememberedValue;
            Object rememberedValue2 = composer.rememberedValue();
            if (rememberedValue2 == emptyMarker) {
                // readerSettings is only used by the theme dialog's selection callback below.
                rememberedValue2 = ReaderSettings.lock.getInstance(context);
                composer.updateRememberedValue(rememberedValue2);
            }
            ReaderSettings readerSettings = (ReaderSettings) rememberedValue2;
            Object rememberedValue3 = composer.rememberedValue();
            if (rememberedValue3 == emptyMarker) {
                // Both dialog flags start false and live in snapshot state, so a write to them
                // recomposes this function and shows or hides the dialogs below.
                rememberedValue3 = ScrollUtil.mutableStateOf(Boolean.FALSE, statePolicy);
                composer.updateRememberedValue(rememberedValue3);
            }
            MutableState appearanceDialogShown = (MutableState) rememberedValue3;
            Object rememberedValue4 = composer.rememberedValue();
            if (rememberedValue4 == emptyMarker) {
                rememberedValue4 = ScrollUtil.mutableStateOf(Boolean.FALSE, statePolicy);
                composer.updateRememberedValue(rememberedValue4);
            }
            MutableState languageDialogShown = (MutableState) rememberedValue4;
            Object rememberedValue5 = composer.rememberedValue();
            if (rememberedValue5 == emptyMarker) {
                // The version is read from PackageManager only while the slot is empty; any
                // Throwable is swallowed and "" is stored instead, so a failed lookup is not
                // repeated on recomposition.
                try {
                    String packageVersion = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
                    if (packageVersion != null) {
                        versionName = packageVersion;
                    }
                } catch (Throwable e) {
                }
                composer.updateRememberedValue(versionName);
                rememberedValue5 = versionName;
            }
            String appVersion = (String) rememberedValue5;
            // Collecting AppHolder.updateCount as state subscribes this composition to it; its
            // integer value then acts as a revision that invalidates the two derived slots below.
            State revision = ScrollUtil.collectAsState(AppHolder.updateCount, composer);
            // Both derived values are recomputed whenever AppHolder.updateCount changes. Each
            // changedInt call takes its own slot, so the revision is compared once per value.
            boolean revisionChanged = composer.changed(((Number) revision.getValue()).intValue());
            Object rememberedValue6 = composer.rememberedValue();
            if (revisionChanged || rememberedValue6 == emptyMarker) {
                VersionInfo current = AppHolder.versionInfo;
                boolean optionalAvailable;
                VersionPolicy details;
                // The flag is true only for a non-null versionInfo whose policy type is OPTIONAL
                // and whose prompt is enabled; any other type or a disabled prompt gives false.
                if (current != null && (details = current.policy).type == VersionType.OPTIONAL && details.prompt.enabled) {
                    optionalAvailable = true;
                } else {
                    optionalAvailable = false;
                }
                rememberedValue6 = optionalAvailable;
                composer.updateRememberedValue(rememberedValue6);
            }
            boolean booleanValue = (Boolean) rememberedValue6;
            boolean revisionChanged2 = composer.changed(((Number) revision.getValue()).intValue());
            Object rememberedValue7 = composer.rememberedValue();
            if (revisionChanged2 || rememberedValue7 == emptyMarker) {
                // Only the reference held by AppHolder.versionInfo when the revision changed is
                // kept; a value assigned without an updateCount change is not seen until the next
                // revision.
                rememberedValue7 = AppHolder.versionInfo;
                composer.updateRememberedValue(rememberedValue7);
            }
            VersionInfo valueSource = (VersionInfo) rememberedValue7;
            // The content lambda receives every value prepared above, including both MutableState
            // dialog flags.
            MaterialUtils.Scaffold(null, LaunchUtils.composableLambda(596243724, new ActionLambda(onBack, 0), composer), null, null,
                    null, 0, ((ColorPalette) composer.consume(LocalColors.LOCAL)).background, 0L, null,
                    LaunchUtils.composableLambda(733863255, new SettingsLambda(booleanValue, valueSource, appVersion, settingsStore,
                            languageDialogShown, appearanceDialogShown, context), composer),
                    composer, 805306416, 445);
            // Both branches open a replace group, with different keys, and the end(false) after
            // the if closes whichever was opened, keeping the group structure balanced as the
            // dialog appears or disappears.
            if ((Boolean) appearanceDialogShown.getValue()) {
                composer.startReplaceGroup(504180402);
                String title = StringResources.getString(R.string.profile_appearance, composer);
                // Inner group around the label loop, closed by the end(false) right after it.
                composer.startReplaceGroup(154814865);
                EnumEntries themeModes;
                // One label per theme entry, in entry order, so label positions line up with
                // indexOf below.
                ArrayList labels = new ArrayList<>(CollectionUtils.sizeOrDefault(themeModes = AppTheme.entries, 10));
                IndexedIterator iterator = new IndexedIterator(0, themeModes);
                while (iterator.hasNext()) {
                    labels.add(StringResources.getString(((AppTheme) iterator.next()).labelRes, composer));
                }
                composer.end(false);
                // indexOf gives the stored theme's position among the entries, or -1 if it is not
                // among them.
                int selectedIndex = themeModes.indexOf((AppTheme) settingsStore.appTheme.getValue());
                // The non-short-circuit | runs both changedInstance calls every time; each call
                // occupies a slot, so skipping the second one would shift the slots read
                // afterwards.
                boolean changedDeps = composer.changedInstance(settingsStore) | composer.changedInstance(readerSettings);
                Object rememberedValue8 = composer.rememberedValue();
                MutableState dialogState;
                if (!changedDeps && rememberedValue8 != emptyMarker) {
                    dialogState = appearanceDialogShown;
                } else {
                    // The selection callback is rebuilt only when a store instance changes; it
                    // captures both stores and the dialog flag.
                    rememberedValue8 = new ScrollOffsetSink(settingsStore, readerSettings, dialogState = appearanceDialogShown, 1);
                    composer.updateRememberedValue(rememberedValue8);
                }
                Block onSelect = (Block) rememberedValue8;
                Object rememberedValue9 = composer.rememberedValue();
                if (rememberedValue9 == emptyMarker) {
                    // The dismiss callback depends only on the dialog flag, whose remembered
                    // object keeps its identity, so it is created once.
                    rememberedValue9 = new SnapConfig(dialogState, 15);
                    composer.updateRememberedValue(rememberedValue9);
                }
                ChoiceDialog(title, labels, selectedIndex, onSelect, (ActionCallback) rememberedValue9, composer, 24576);
            } else {
                composer.startReplaceGroup(498649754);
            }
            composer.end(false);
            if ((Boolean) languageDialogShown.getValue()) {
                // Mirrors the theme dialog with the language entries; here the selection callback
                // captures the context instead of readerSettings and is rebuilt when the store or
                // context instance changes.
                composer.startReplaceGroup(504879018);
                String title = StringResources.getString(R.string.profile_language, composer);
                composer.startReplaceGroup(154837617);
                EnumEntries languages;
                ArrayList labels = new ArrayList<>(CollectionUtils.sizeOrDefault(languages = AppLanguage.entries, 10));
                IndexedIterator iterator = new IndexedIterator(0, languages);
                while (iterator.hasNext()) {
                    labels.add(StringResources.getString(((AppLanguage) iterator.next()).labelRes, composer));
                }
                composer.end(false);
                int selectedIndex = languages.indexOf((AppLanguage) settingsStore.appLanguage.getValue());
                boolean changedDeps = composer.changedInstance(settingsStore) | composer.changedInstance(context);
                Object rememberedValue8 = composer.rememberedValue();
                MutableState dialogState;
                if (!changedDeps && rememberedValue8 != emptyMarker) {
                    dialogState = languageDialogShown;
                } else {
                    rememberedValue8 = new ScrollOffsetSink(settingsStore, context, dialogState = languageDialogShown, 2);
                    composer.updateRememberedValue(rememberedValue8);
                }
                Block onSelect = (Block) rememberedValue8;
                Object rememberedValue9 = composer.rememberedValue();
                if (rememberedValue9 == emptyMarker) {
                    rememberedValue9 = new SnapConfig(dialogState, 16);
                    composer.updateRememberedValue(rememberedValue9);
                }
                ChoiceDialog(title, labels, selectedIndex, onSelect, (ActionCallback) rememberedValue9, composer, 24576);
            } else {
                composer.startReplaceGroup(498649754);
            }
            composer.end(false);
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda keeps onBack and changed for replaying this call.
            scope.block = new ActionLambda(changed, 1, onBack);
        }
    }

    /**
     * Top app bar: the title lambda gets screen and onNavSelect, the navigation icon lambda gets
     * onImport, and the actions lambda gets the remaining callbacks plus enabled, expanded and
     * whether screen is WEB or READ. Bar colors start from a default set cached on the palette and
     * are then overridden with theme colors.
     */
    public static final void ReaderScaffold(SettingsScreen screen, Block onNavSelect, ActionCallback onImport,
            ActionCallback onOpenBook, ActionCallback onPaste, ActionCallback onSyncNow, ActionCallback onClearCache,
            ActionCallback onClearCloudData, ActionCallback onFontPick, ActionCallback onFontReset,
            ActionCallback onRefreshLibrary, boolean enabled, boolean expanded, Composer composer, int changed) {
        composer.startRestartGroup(1962927131);
        // Each parameter adds one of two bits to its own field: the higher bit when
        // composer.changed or changedInstance reports a change, the lower bit otherwise. screen is
        // compared by ordinal, the callbacks by instance, and since thirteen parameters do not fit
        // one int, the last three go into dirty1.
        int dirty = changed | (composer.changed(screen.ordinal()) ? 4 : 2) | (composer.changedInstance(onNavSelect) ? 32 : 16)
                | (composer.changedInstance(onImport) ? 256 : 128) | (composer.changedInstance(onOpenBook) ? 2048 : 1024)
                | (composer.changedInstance(onPaste) ? 16384 : 8192) | (composer.changedInstance(onSyncNow) ? 131072 : 65536)
                | (composer.changedInstance(onClearCache) ? 1048576 : 524288)
                | (composer.changedInstance(onClearCloudData) ? 8388608 : 4194304)
                | (composer.changedInstance(onFontPick) ? 67108864 : 33554432)
                | (composer.changedInstance(onFontReset) ? 536870912 : 268435456);
        int dirty1 = (composer.changedInstance(onRefreshLibrary) ? 4 : 2) | (composer.changed(enabled) ? 32 : 16)
                | (composer.changed(expanded) ? 256 : 128);
        // Skipped only when all thirteen comparisons, across both masks, report unchanged and the
        // composer is skipping.
        if ((dirty & 0x12492493) == 306783378 && (dirty1 & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Both flags are derived once here and passed into the actions lambda.
            boolean isWeb = screen == SettingsScreen.WEB;
            boolean isRead = screen == SettingsScreen.READ;
            ComposableBlock title = LaunchUtils.composableLambda(-1808140202, new SessionLambda(screen, 8, onNavSelect), composer);
            ComposableBlock navigationIcon = LaunchUtils.composableLambda(-491374444, new ActionLambda(onImport, 4), composer);
            ComposableBlock actions = LaunchUtils.composableLambda(335581707, new DrawerLambda(enabled, onFontReset, isWeb,
                    onOpenBook, onPaste, onSyncNow, isRead, onClearCache, onClearCloudData, onFontPick, onRefreshLibrary,
                    expanded), composer);
            LocalKey colorsLocal = LocalColors.LOCAL;
            long containerColor = ((ColorPalette) composer.consume(colorsLocal)).surface;
            long titleColor = ((ColorPalette) composer.consume(colorsLocal)).onSurface;
            long actionColor = ((ColorPalette) composer.consume(colorsLocal)).onSurface;
            long transparent = ColorValues.TRANSPARENT;
            ColorPalette palette = (ColorPalette) composer.consume(colorsLocal);
            BarColors barColors = palette.topBarColors;
            // The default colors are built once per palette and cached in palette.topBarColors, so
            // later calls with the same palette reuse them.
            if (barColors == null) {
                barColors = new BarColors(LocalColors.colorFor(palette, 35), LocalColors.colorFor(palette, 37),
                        LocalColors.colorFor(palette, 18), LocalColors.colorFor(palette, 18), LocalColors.colorFor(palette, 19));
                palette.topBarColors = barColors;
            }
            // copy replaces the defaults with the surface, transparent and onSurface values read
            // above, in the argument order BarColors.copy defines.
            TopBarUtils.TopBar(title, null, navigationIcon, actions, 0.0F, null,
                    barColors.copy(containerColor, transparent, actionColor, titleColor, transparent), composer, 3462, 178);
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ReaderScaffoldLambda(screen, onNavSelect, onImport, onOpenBook, onPaste, onSyncNow, onClearCache,
                    onClearCloudData, onFontPick, onFontReset, onRefreshLibrary, enabled, expanded, changed);
        }
    }

    /**
     * Composes a titled item whose content gets value, valueMapper, onValueChange, shape, steps,
     * the focus controller and a state holding the mapped value. Only title, value, shape,
     * onValueChange and icon are compared for skipping; valueMapper and steps rely on the bits in
     * changed.
     */
    public static final void SettingsTopBar(String title, float value, ShapeHolder shape, Block onValueChange,
            Block valueMapper, OffsetHolder icon, int steps, Composer composer, int changed) {
        composer.startRestartGroup(1500387905);
        int dirty = changed | (composer.changed(title) ? 4 : 2) | (composer.changed(value) ? 32 : 16)
                | (composer.changed(shape) ? 256 : 128) | (composer.changedInstance(onValueChange) ? 2048 : 1024)
                | (composer.changed(icon) ? 131072 : 65536);
        if ((0x92493 & dirty) == 599186 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            FocusController focusController = (FocusController) composer.consume(UiLocals.focusLocal);
            Object rememberedValue = composer.rememberedValue();
            EmptyMarker emptyMarker = ComposerConstants.EMPTY;
            if (rememberedValue == emptyMarker) {
                // The mapped state is seeded once from valueMapper(value); later values reach it
                // through the effect below, not through this initializer.
                rememberedValue = ScrollUtil.mutableStateOf(valueMapper.invoke(value), SnapshotPolicy.DEFAULT);
                composer.updateRememberedValue(rememberedValue);
            }
            MutableState state = (MutableState) rememberedValue;
            Float boxedValue = value;
            // 1 when the comparison of value above recorded a change in dirty.
            int valueChanged = (dirty & 0x70) == 32 ? 1 : 0;
            Object rememberedValue2 = composer.rememberedValue();
            // A new effect block is remembered whenever value changes, so it captures the current
            // value, mapper and state.
            if (valueChanged != 0 || rememberedValue2 == emptyMarker) {
                rememberedValue2 = new TopBarEffectLambda(valueMapper, value, state, null);
                composer.updateRememberedValue(rememberedValue2);
            }
            // Keyed on the boxed value, so the effect restarts each time value changes and not on
            // other recompositions.
            StreamUtils.launchedEffect(composer, (BiBlock) rememberedValue2, boxedValue);
            ComposeHelpers.TitledItem(title, icon, null, null, false,
                    LaunchUtils.composableLambda(1793048861,
                            new TopBarContentLambda(value, valueMapper, focusController, onValueChange, shape, steps, state), composer),
                    composer, dirty & 0xe | 0x30000 | dirty >> 12 & 0x70, 28);
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new TopBarLambda(title, value, shape, onValueChange, valueMapper, icon, steps, changed);
        }
    }

    /**
     * Full-width column with an optional section title, the caller's content and an 8-unit spacer
     * at the bottom. A non-null title is drawn in the primary color at 14 sp with an emphasized
     * weight; a null title is replaced by an 8-unit spacer so content does not start flush with
     * the top.
     */
    public static final void LabeledContentColumn(String title, ComposableBlock content, Composer composer, int changed) {
        composer.startRestartGroup(-1633434020);
        int dirty = changed | (composer.changed(title) ? 4 : 2);
        // title is the only compared parameter; content's bits come only from the caller.
        if ((dirty & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            FillElement fillElement = SizeKt.FillWholeMaxWidth;
            ColumnPolicy measurePolicy = ColumnLayout.measurePolicy(StreamUtils.top, Alignments.columnAlignment, composer, 0);
            // The compound key hash and current locals are captured before the node starts, so
            // they describe this call site.
            int keyHash = composer.compoundKeyHash;
            CompositionLocalMap locals = composer.currentCompositionLocalMap();
            Modifier materialized = StreamUtils.materialize(composer, fillElement);
            NodeFactory.Companion.getClass();
            NodeFactory constructor = ComposeUiNodeCompanion.Constructor;
            // Emit the layout node, then apply its policy, locals, key hash and modifier.
            composer.startReusableNode();
            // The first composition creates a new node; later compositions reuse the node already
            // at this position.
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeHelpers.setValue(composer, ComposeUiNodeCompanion.SetMeasurePolicy, measurePolicy);
            ComposeHelpers.setValue(composer, ComposeUiNodeCompanion.SetLocalMap, locals);
            NodeSetter setKeyHash = ComposeUiNodeCompanion.SetCompositeKeyHash;
            // The key hash is written on insertion and afterwards only when the remembered copy
            // differs, which spares a node update.
            if (composer.inserting || !LaunchUtils.areEqual(composer.rememberedValue(), keyHash)) {
                KeyHashUtils.updateHash(keyHash, composer, keyHash, setKeyHash);
            }
            ComposeHelpers.setValue(composer, ComposeUiNodeCompanion.SetModifier, materialized);
            ModifierCompanion emptyModifier = ModifierCompanion.INSTANCE;
            // Separate replace groups for the two branches keep the slot layout consistent when
            // title switches between null and non-null.
            if (title != null) {
                composer.startReplaceGroup(1812916335);
                long color = ((ColorPalette) composer.consume(LocalColors.LOCAL)).primary;
                long fontSize = UnitUtils.sp(14);
                FontWeights fontWeight = FontWeights.EMPHASIZED;
                TextHelper.text(title, PaddingKt.paddingWithDefaults(emptyModifier, 16.0F, 24.0F, 0.0F, 8.0F, 4), color,
                        fontSize, fontWeight, 0L, null, 0L, 0, false, 0, 0, null, composer, dirty & 0xe | 0x30c30, 0, 131024);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1813213532);
                SpacerUtils.Spacer(composer, SizeKt.height(emptyModifier, 8.0F));
                composer.end(false);
            }
            Integer flags = 54;
            // content runs inside the column node, after the title or spacer and before the
            // closing spacer.
            content.invoke(ColumnContent.INSTANCE, composer, flags);
            SpacerUtils.Spacer(composer, SizeKt.height(emptyModifier, 8.0F));
            // end(true) closes the node opened by startReusableNode and must come after all its
            // children.
            composer.end(true);
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new SessionLambda(changed, 4, title, content);
        }
    }

    /**
     * Full-width clickable row padded by 16 on both axes, showing text in bodyLarge and onSurface;
     * a tap anywhere in the row calls onClick.
     */
    public static final void TextActionRow(String text, ActionCallback onClick, Composer composer, int changed) {
        composer.startRestartGroup(283323934);
        int dirty = changed | (composer.changed(text) ? 4 : 2) | (composer.changedInstance(onClick) ? 32 : 16);
        // Skipped when text and onClick both compare unchanged and the composer is skipping.
        if ((dirty & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // clickable is applied before padding, so the padded area is part of the touch target.
            Modifier rowModifier = PaddingKt.padding(FoundationModifiers.clickableWithDefaults(
                    SizeKt.FillWholeMaxWidth, false, null, onClick, 7), 16.0F, 16.0F);
            Placement alignment = Alignments.ROW_ALIGNMENT;
            RowMeasurePolicy measurePolicy = RowLayouts.measurePolicy(StreamUtils.defaultArrangement, alignment, composer, 54);
            int keyHash = composer.compoundKeyHash;
            CompositionLocalMap locals = composer.currentCompositionLocalMap();
            Modifier materialized = StreamUtils.materialize(composer, rowModifier);
            NodeFactory.Companion.getClass();
            NodeFactory constructor = ComposeUiNodeCompanion.Constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeHelpers.setValue(composer, ComposeUiNodeCompanion.SetMeasurePolicy, measurePolicy);
            ComposeHelpers.setValue(composer, ComposeUiNodeCompanion.SetLocalMap, locals);
            NodeSetter setKeyHash = ComposeUiNodeCompanion.SetCompositeKeyHash;
            if (composer.inserting || !LaunchUtils.areEqual(composer.rememberedValue(), keyHash)) {
                KeyHashUtils.updateHash(keyHash, composer, keyHash, setKeyHash);
            }
            ComposeHelpers.setValue(composer, ComposeUiNodeCompanion.SetModifier, materialized);
            TextStyle style = ((TypographyHolder) composer.consume(TypographyLocal.LOCAL)).bodyLarge;
            TextHelper.text(text, null, ((ColorPalette) composer.consume(LocalColors.LOCAL)).onSurface, 0L, null, 0L, null, 0L,
                    0, false, 0, 0, style, composer, dirty & 0xe, 0, 65530);
            // Closes the row node started above.
            composer.end(true);
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new SessionLambda(text, onClick, changed);
        }
    }

    /**
     * Full-width row with label text and a Switch. Tapping the row runs a remembered ToggleLambda
     * built from onCheckedChange and checked, while the Switch gets onCheckedChange directly.
     */
    public static final void ToggleRow(String label, boolean checked, Block onCheckedChange, Composer composer, int changed) {
        composer.startRestartGroup(1514014619);
        int dirty = changed | (composer.changed(label) ? 4 : 2) | (composer.changed(checked) ? 32 : 16)
                | (composer.changedInstance(onCheckedChange) ? 256 : 128);
        if ((dirty & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            FillElement fillElement = SizeKt.FillWholeMaxWidth;
            // The click callback is rebuilt when checked or onCheckedChange changes, so it does
            // not hold a stale checked value.
            int inputsChanged = ((dirty & 0x70) == 32 ? 1 : 0) | ((dirty & 0x380) == 256 ? 1 : 0);
            Object rememberedValue = composer.rememberedValue();
            if (inputsChanged != 0 || rememberedValue == ComposerConstants.EMPTY) {
                rememberedValue = new ToggleLambda(onCheckedChange, checked);
                composer.updateRememberedValue(rememberedValue);
            }
            // The row is padded by 16 and 12 after clickable, so the whole padded row responds to
            // taps.
            Modifier rowModifier = PaddingKt.padding(FoundationModifiers.clickableWithDefaults(fillElement, false,
                    null, (ActionCallback) rememberedValue, 7), 16.0F, 12.0F);
            Placement alignment = Alignments.ROW_ALIGNMENT;
            RowMeasurePolicy measurePolicy = RowLayouts.measurePolicy(StreamUtils.defaultArrangement, alignment, composer, 54);
            int keyHash = composer.compoundKeyHash;
            CompositionLocalMap locals = composer.currentCompositionLocalMap();
            Modifier materialized = StreamUtils.materialize(composer, rowModifier);
            NodeFactory.Companion.getClass();
            NodeFactory constructor = ComposeUiNodeCompanion.Constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeHelpers.setValue(composer, ComposeUiNodeCompanion.SetMeasurePolicy, measurePolicy);
            ComposeHelpers.setValue(composer, ComposeUiNodeCompanion.SetLocalMap, locals);
            NodeSetter setKeyHash = ComposeUiNodeCompanion.SetCompositeKeyHash;
            if (composer.inserting || !LaunchUtils.areEqual(composer.rememberedValue(), keyHash)) {
                KeyHashUtils.updateHash(keyHash, composer, keyHash, setKeyHash);
            }
            ComposeHelpers.setValue(composer, ComposeUiNodeCompanion.SetModifier, materialized);
            TextStyle textStyle = ((TypographyHolder) composer.consume(TypographyLocal.LOCAL)).bodyLarge;
            TextHelper.text(label, null, ((ColorPalette) composer.consume(LocalColors.LOCAL)).onSurface, 0L, null, 0L, null, 0L,
                    0, false, 0, 0, textStyle, composer, dirty & 0xe, 0, 65530);
            // Shifting dirty right by 3 moves the bits for checked and onCheckedChange into the
            // positions of the Switch's first two parameters.
            SwitchKt.Switch(checked, onCheckedChange, null, false, null, composer, dirty >> 3 & 0x7e, 124);
            composer.end(true);
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new PairAction(label, checked, onCheckedChange, changed);
        }
    }

    /**
     * Clickable row holding a column with label in bodyLarge and onSurface above value in
     * bodyMedium and onSurfaceVariant. onClick is not compared, so only label, value or the
     * caller's bits can stop a skip.
     */
    public static final void InfoRow(String label, String value, ActionCallback onClick, Composer composer, int changed) {
        composer.startRestartGroup(1310073908);
        int dirty = changed | (composer.changed(label) ? 4 : 2) | (composer.changed(value) ? 32 : 16);
        if ((dirty & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier rowModifier = PaddingKt.padding(FoundationModifiers.clickableWithDefaults(
                    SizeKt.FillWholeMaxWidth, false, null, onClick, 7), 16.0F, 16.0F);
            Placement alignment = Alignments.ROW_ALIGNMENT;
            RowMeasurePolicy rowPolicy = RowLayouts.measurePolicy(StreamUtils.defaultArrangement, alignment, composer, 54);
            int rowKeyHash = composer.compoundKeyHash;
            CompositionLocalMap rowLocals = composer.currentCompositionLocalMap();
            Modifier materializedRow = StreamUtils.materialize(composer, rowModifier);
            NodeFactory.Companion.getClass();
            NodeFactory constructor = ComposeUiNodeCompanion.Constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            // The setters are kept in locals because the nested column below reuses them.
            NodeSetter setMeasurePolicy = ComposeUiNodeCompanion.SetMeasurePolicy;
            ComposeHelpers.setValue(composer, setMeasurePolicy, rowPolicy);
            NodeSetter setLocals = ComposeUiNodeCompanion.SetLocalMap;
            ComposeHelpers.setValue(composer, setLocals, rowLocals);
            NodeSetter setKeyHash = ComposeUiNodeCompanion.SetCompositeKeyHash;
            if (composer.inserting || !LaunchUtils.areEqual(composer.rememberedValue(), rowKeyHash)) {
                KeyHashUtils.updateHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            NodeSetter setModifier = ComposeUiNodeCompanion.SetModifier;
            ComposeHelpers.setValue(composer, setModifier, materializedRow);
            // The inner column is a second node nested in the row, built with the same constructor
            // and setters as the row.
            ColumnPolicy columnPolicy = ColumnLayout.measurePolicy(StreamUtils.top, Alignments.columnAlignment, composer, 0);
            int columnKeyHash = composer.compoundKeyHash;
            CompositionLocalMap columnLocals = composer.currentCompositionLocalMap();
            Modifier materializedColumn = StreamUtils.materialize(composer, ModifierCompanion.INSTANCE);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeHelpers.setValue(composer, setMeasurePolicy, columnPolicy);
            ComposeHelpers.setValue(composer, setLocals, columnLocals);
            if (composer.inserting || !LaunchUtils.areEqual(composer.rememberedValue(), columnKeyHash)) {
                KeyHashUtils.updateHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            ComposeHelpers.setValue(composer, setModifier, materializedColumn);
            LocalKey typographyLocal = TypographyLocal.LOCAL;
            TextStyle textStyle = ((TypographyHolder) composer.consume(typographyLocal)).bodyLarge;
            LocalKey colorsLocal = LocalColors.LOCAL;
            TextHelper.text(label, null, ((ColorPalette) composer.consume(colorsLocal)).onSurface, 0L, null, 0L, null, 0L, 0,
                    false, 0, 0, textStyle, composer, dirty & 0xe, 0, 65530);
            TextStyle textStyle2 = ((TypographyHolder) composer.consume(typographyLocal)).bodyMedium;
            // dirty >> 3 moves value's comparison bits into the first parameter's position for
            // this text call.
            TextHelper.text(value, null, ((ColorPalette) composer.consume(colorsLocal)).onSurfaceVariant, 0L, null, 0L, null, 0L,
                    0, false, 0, 0, textStyle2, composer, dirty >> 3 & 0xe, 0, 65530);
            // The first end(true) closes the column and the second the row, matching the two
            // startReusableNode calls in reverse order.
            composer.end(true);
            composer.end(true);
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new InfoValueLambda(label, value, onClick, changed, 4);
        }
    }

    /**
     * Alert dialog whose dismiss request is onDismiss, with a lambda wrapping onDismiss, a title
     * lambda, and a lambda built from options, onSelect and selectedIndex.
     */
    public static final void ChoiceDialog(String title, ArrayList options, int selectedIndex, Block onSelect,
            ActionCallback onDismiss, Composer composer, int changed) {
        composer.startRestartGroup(-1534645443);
        // options is compared by instance, so a freshly built list counts as changed even with
        // equal contents; onDismiss is not compared.
        if (((changed | (composer.changed(title) ? 4 : 2) | (composer.changedInstance(options) ? 32 : 16)
                | (composer.changed(selectedIndex) ? 256 : 128) | (composer.changedInstance(onSelect) ? 2048 : 1024))
                & 0x2493) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            StreamUtils.alertDialog(onDismiss, LaunchUtils.composableLambda(-1688913019, new ActionLambda(onDismiss, 2), composer),
                    null, null, LaunchUtils.composableLambda(-835804023, new ContentLambda(title, 0, (byte) 0), composer),
                    LaunchUtils.composableLambda(1524956874, new OptionLambda(options, onSelect, selectedIndex), composer), null,
                    0L, 0L, 0L, 0L, null, composer, 1769526, 16284);
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ChoiceDialogLambda(title, options, selectedIndex, onSelect, onDismiss, changed);
        }
    }

    /**
     * Creates an image loader for context with three fetchers registered in this order, the first
     * of which receives the registry itself. requireNonNull throws NullPointerException for a null
     * context.
     */
    public static final ImageLoaderHolder createImageLoader(Context context) {
        ImageLoaderHolder imageLoaderHolder = new ImageLoaderHolder(Objects.requireNonNull(context));
        LoaderRegistry loaderRegistry = imageLoaderHolder.registry;
        loaderRegistry.add(new RegistryFetcher(loaderRegistry));
        loaderRegistry.add(new PlainFetcher());
        loaderRegistry.add(new DefaultFetcher());
        return imageLoaderHolder;
    }

    /**
     * Turns one end of a selection into an anchor snapped to a unit boundary. With kind 1 the unit
     * is the newline-delimited line of the layout input; any other kind uses the layout's word
     * boundary. The range's first value sits in the high half, its second in the low half.
     * Example: text ab\ncd, start offset 4, kind 1, uncrossed: the line spans 3 to 5 and the
     * anchor lands at 3.
     */
    public static final CursorPosition resolveOffset(TextPosition textPosition, boolean isCrossed, boolean isStart,
            ParagraphOptions paragraphOptions) {
        int index;
        if (isStart) {
            index = textPosition.startOffset;
        } else {
            index = textPosition.endOffset;
        }
        long range;
        switch (paragraphOptions.kind) {
            case 1: {
                String text = ((LayoutResult) textPosition.layout).input.text.content;
                range = RangeUtils.pack(findLineStart(text, index), findLineEnd(text, index));
                break;
            }
            default:
                range = ((LayoutResult) textPosition.layout).wordBoundary(index);
                break;
        }
        long boundary;
        // An uncrossed start or a crossed end takes the high half, the other two cases the low
        // half, so the anchor lands on the unit edge facing away from the selection's other end.
        if (isCrossed ^ isStart) {
            int marker = TextRangeSpec.MARKER;
            boundary = range >> 32;
        } else {
            int marker = TextRangeSpec.MARKER;
            boundary = 0xffffffffL & range;
        }
        return textPosition.anchorAt((int) boundary);
    }

    /**
     * Builds start and end anchors for the holder's position, treating crossStatus 1 as crossed
     * and any other value as uncrossed, and returns both with that flag.
     */
    public static final ProfileStatus createCursorPair(ParagraphHolder paragraphHolder, ParagraphOptions paragraphOptions) {
        int crossStatus = paragraphHolder.crossStatus();
        TextPosition textPosition = (TextPosition) paragraphHolder.info;
        boolean crossed;
        if (crossStatus == 1) {
            crossed = true;
        } else {
            crossed = false;
        }
        return new ProfileStatus(resolveOffset(textPosition, crossed, true, paragraphOptions),
                resolveOffset(textPosition, crossed, false, paragraphOptions), crossed);
    }

    /**
     * Decides where a dragged handle lands; offset is the start or end offset depending on which
     * handle moves. The current line and an AdjustedCursor are lazy, computed only when a branch
     * asks for them. An unchanged offset returns previous; another selectable, a line change, or
     * growing the selection from a word edge use the adjusted value; shrinking, or growing from
     * inside a word, keeps the raw offset.
     */
    public static final CursorPosition moveCursorVertically(ParagraphHolder paragraphHolder, TextPosition textPosition,
            CursorPosition previous) {
        int endOffset = textPosition.endOffset;
        int startOffset = textPosition.startOffset;
        boolean isStartHandle = paragraphHolder.isStartHandle;
        int offset;
        if (isStartHandle) {
            offset = startOffset;
        } else {
            offset = endOffset;
        }
        LayoutResult layoutResult = (LayoutResult) textPosition.layout;
        int previousOffset = textPosition.previousOffset;
        LineCursor lineCursor = new LineCursor(textPosition, offset);
        PolicyKind policyKind = PolicyKind.NONE;
        LazyValue currentLine = LazyUtils.lazyOf(policyKind, lineCursor);
        int otherOffset = isStartHandle ? endOffset : startOffset;
        LazyValue adjusted = LazyUtils.lazyOf(policyKind, new AdjustedCursor(textPosition, offset, otherOffset, paragraphHolder, currentLine));
        // An anchor from a selectable other than id 1 takes the adjusted value.
        if (1L != previous.selectableId) {
            return (CursorPosition) adjusted.getValue();
        }
        if (offset == previousOffset) {
            return previous;
        }
        int previousLine = layoutResult.lineForOffset(previousOffset);
        // Moving onto a line other than previousOffset's also takes the adjusted value.
        if (((Number) currentLine.getValue()).intValue() != previousLine) {
            return (CursorPosition) adjusted.getValue();
        }
        int previousCursor = previous.offset;
        long word = layoutResult.wordBoundary(previousCursor);
        // True when the handle moves outward: an uncrossed end handle must pass previousOffset to
        // the right, an uncrossed start handle to the left, and crossing swaps the two; a
        // previousOffset of -1 also counts as outward.
        if (previousOffset == -1 || offset != previousOffset
                && ((startOffset >= endOffset && startOffset > endOffset) ^ isStartHandle ? offset < previousOffset : offset > previousOffset)) {
            int marker = TextRangeSpec.MARKER;
            // If the previous cursor sits at neither end of its word, growth continues character
            // by character from the raw offset; from a word edge the adjusted value is used.
            if (previousCursor != (int) (word >> 32) && previousCursor != (int) (0xffffffffL & word)) {
                return textPosition.anchorAt(offset);
            }
            return (CursorPosition) adjusted.getValue();
        }
        // Moving inward keeps the raw offset.
        return textPosition.anchorAt(offset);
    }

    /**
     * Returns a copy of cursorPosition at offset, keeping its selectableId and taking the layout's
     * directionAt(offset) for the new value.
     */
    public static final CursorPosition withLine(CursorPosition cursorPosition, TextPosition textPosition, int offset) {
        LineInfo lineInfo = ((LayoutResult) textPosition.layout).directionAt(offset);
        long selectableId = cursorPosition.selectableId;
        return new CursorPosition(lineInfo, offset, selectableId);
    }

    /**
     * Index of the first newline at or after offset, or the text length if none; an offset at or
     * past the length also returns the length. For ab\ncd, offset 0 gives 2 and offset 3 gives 5.
     */
    public static final int findLineEnd(CharSequence charSequence, int offset) {
        int length = charSequence.length();
        while (offset < length) {
            if (charSequence.charAt(offset) == '\n') {
                return offset;
            }
            offset++;
        }
        return charSequence.length();
    }

    /**
     * Index just after the last newline before offset, or 0 if none; the character at offset
     * itself is not examined, so a line start maps to itself. For ab\ncd, offsets 3 and 4 both
     * give 3. An offset above the length makes charAt throw.
     */
    public static final int findLineStart(CharSequence charSequence, int offset) {
        while (offset > 0) {
            if (charSequence.charAt(offset - 1) == '\n') {
                return offset;
            }
            offset--;
        }
        return 0;
    }

    /**
     * Formats a nanosecond count rounded to the nearest s, ms or µs and right-aligned in six
     * characters. Thresholds sit at 999.5 of the smaller unit, so 999,600 ns prints as 1 ms, and
     * 1,500,000 ns gives (1,500,000 + 500,000) / 1,000,000 = 2, printed as two spaces then 2 ms.
     * Negative values subtract the half unit so division rounds away from zero, and every unit
     * suffix is three characters long.
     */
    public static final String formatDuration(long nanos) {
        return String.format("%6s",
                Arrays.copyOf(new Object[]{nanos <= -999500000L ? (nanos - 500000000L) / 1000000000L + " s "
                : nanos <= -999500L ? (nanos - 500000L) / 1000000L + " ms"
                : nanos <= 0L ? (nanos - 500L) / 1000L + " \u00b5s"
                : nanos < 999500L ? (nanos + 500L) / 1000L + " \u00b5s"
                : nanos < 999500000L ? (nanos + 500000L) / 1000000L + " ms" : (nanos + 500000000L) / 1000000000L + " s "}, 1));
    }

    /**
     * Builds a multi-paragraph layout for plain text with no span styles, limited to maxLines
     * under the given constraints and measured with style, density and fontResolver.
     */
    public static MultiParagraphLayout createStyledText(String text, TextStyle style, long constraints,
            Density density, FontResolver fontResolver, int maxLines, int overflow) {
        SpanList none;
        return new MultiParagraphLayout(new TextIntrinsics(text, style, none = SpanList.NONE, none, fontResolver, density),
                maxLines, false, constraints);
    }

    /**
     * Half of the smaller side of bounds, plus 10 units converted to pixels by density when
     * withPadding is true. Example: bounds 40 by 30 at density 2 give 15, or 15 + 20 = 35 with
     * padding.
     */
    public static final float computeHandleOffset(Density density, boolean withPadding, long bounds) {
        float half = SizeMath.minDimension(ComposeHelpers.packSize(OffsetMath.widthOf(bounds), OffsetMath.heightOf(bounds))) / 2.0F;
        if (withPadding) {
            return density.toPx(10.0F) + half;
        }
        return half;
    }

    /**
     * positions holds two floats per character of the line, left edge then right edge, so this
     * returns the right edge of the character at offset: for lineStart 3 and offset 5 it reads
     * positions[5], the right edge of the line's third character.
     */
    public static final float getHorizontalOffset(int offset, int lineStart, float[] positions) {
        return positions[((offset - lineStart) * 2) + 1];
    }

    /**
     * Finds the first (fromStart) or last offset on line whose text segment, tested with matcher
     * against bounds, matches, or -1 if none does. It records each character's left and right
     * edges, splits the line into bidi runs, visits them first to last or last to first,
     * binary-searches a run that overlaps bounds horizontally for the character at the rectangle's
     * edge, then steps segment by segment until matcher accepts one.
     */
    public static final int findBidiOffset(LayoutWrapper textLayout, Layout layout, BidiHelper paragraph, int line,
            RectF bounds, SegmentFinder segments, RectMatcher matcher, boolean fromStart) {
        int lineTop = layout.getLineTop(line);
        int lineBottom = layout.getLineBottom(line);
        int lineStart = layout.getLineStart(line);
        int lineEnd = layout.getLineEnd(line);
        // An empty line has no characters to test and ends at -1.
        if (lineStart != lineEnd) {
            int size = (lineEnd - lineStart) * 2;
            float[] positions = new float[size];
            Layout wrappedLayout = textLayout.layout;
            int offset = wrappedLayout.getLineStart(line);
            int endOffset = textLayout.lineEnd(line);
            // positions is sized from layout's line range but filled over textLayout's range; when
            // the filled range is longer the precondition fails and 0 is returned.
            if (size < (endOffset - offset) * 2) {
                Preconditions.fail("array.size - arrayStart must be greater or equal than (endOffset - startOffset) * 2");
                return 0;
            }
            HorizontalPositions horizontal = new HorizontalPositions(textLayout);
            int ltrParagraph;
            // Android's Layout reports 1 for a left-to-right paragraph, so ltrParagraph is 1 for
            // LTR lines and 0 otherwise.
            if (wrappedLayout.getParagraphDirection(line) == 1) {
                ltrParagraph = 1;
            } else {
                ltrParagraph = 0;
            }
            int index = 0;
            // Left and right edge of every character on the line.
            for (; offset < endOffset; offset++) {
                boolean rtlCharAt = wrappedLayout.isRtlCharAt(offset);
                float left;
                float right;
                // The four cases cover LTR or RTL characters in LTR or RTL paragraphs; for an RTL
                // character the edge at offset is its right side and the edge at offset + 1 its
                // left side, which is why left and right swap.
                if (ltrParagraph != 0 && !rtlCharAt) {
                    left = horizontal.get(offset, false, false, true);
                    right = horizontal.get(offset + 1, true, true, true);
                } else if (ltrParagraph != 0 && rtlCharAt) {
                    right = horizontal.get(offset, false, false, false);
                    left = horizontal.get(offset + 1, true, true, false);
                } else if (rtlCharAt) {
                    right = horizontal.get(offset, false, false, true);
                    left = horizontal.get(offset + 1, true, true, true);
                } else {
                    left = horizontal.get(offset, false, false, false);
                    right = horizontal.get(offset + 1, true, true, false);
                }
                // Pairs follow logical order: index 2k holds the left edge and 2k + 1 the right
                // edge of the line's k-th character.
                positions[index] = left;
                positions[index + 1] = right;
                index += 2;
            }
            Layout paragraphLayout = (Layout) paragraph.layout;
            int runLineStart = paragraphLayout.getLineStart(line);
            int runLineEnd = paragraphLayout.getLineEnd(line);
            int paragraphIndex = paragraph.paragraphIndex(runLineStart, false);
            int paragraphStart = paragraph.paragraphStart(paragraphIndex);
            Bidi bidi = paragraph.paragraphBidi(paragraphIndex);
            Bidi lineBidi;
            BidiRun[] runs;
            // createLineBidi takes offsets relative to the paragraph, hence the subtraction; its
            // run bounds are relative to the line, so runLineStart is added back. An odd embedding
            // level marks a right-to-left run, as in the Unicode bidi algorithm.
            if (bidi != null && (lineBidi = bidi.createLineBidi(runLineStart - paragraphStart, runLineEnd - paragraphStart)) != null) {
                int runCount = lineBidi.getRunCount();
                runs = new BidiRun[runCount];
                for (int run = 0; run < runCount; run++) {
                    runs[run] = new BidiRun(lineBidi.getRunStart(run) + runLineStart, lineBidi.getRunLimit(run) + runLineStart,
                            lineBidi.getRunLevel(run) % 2 == 1);
                }
            } else {
                // Without bidi data the whole line becomes one run whose direction is that of its
                // first character.
                runs = new BidiRun[]{new BidiRun(runLineStart, runLineEnd, paragraphLayout.isRtlCharAt(runLineStart))};
            }
            StepRange order;
            // fromStart walks runs from first to last, otherwise from last back to first; both
            // directions cover every run.
            if (fromStart) {
                order = new ForwardRange(0, runs.length - 1, 1);
            } else {
                int last = runs.length - 1;
                order = new StepRange(last, 0, -1);
            }
            int current = order.first;
            int last = order.last;
            int step = order.step;
            if (step > 0 && current <= last || step < 0 && last <= current) {
                while (true) {
                    BidiRun run = runs[current];
                    boolean isRtl = run.isRtl;
                    int start = run.start;
                    int end = run.end;
                    float runLeft;
                    if (isRtl) {
                        // For an RTL run the leftmost edge belongs to its last character and the
                        // rightmost to its first; an LTR run is the other way round.
                        runLeft = positions[(end - 1 - lineStart) * 2];
                    } else {
                        runLeft = positions[(start - lineStart) * 2];
                    }
                    float runRight;
                    if (isRtl) {
                        runRight = getHorizontalOffset(start, lineStart, positions);
                    } else {
                        runRight = getHorizontalOffset(end - 1, lineStart, positions);
                    }
                    float left = bounds.left;
                    found: {
                        if (fromStart) {
                            // A run is examined only if it overlaps bounds horizontally; otherwise
                            // start becomes -1 and the next run is tried.
                            if (runRight >= left) {
                                float right = bounds.right;
                                if (runLeft <= right) {
                                    int hit;
                                    // If the run's leading character already lies inside bounds,
                                    // the run start is the hit; otherwise a binary search finds
                                    // the character under the rectangle's leading edge.
                                    if (!isRtl && left <= runLeft || isRtl && right >= runRight) {
                                        hit = start;
                                    } else {
                                        int high = end;
                                        int low = start;
                                        // Keeps low at a character whose left edge is not past the
                                        // target and high beyond it. Example for LTR, lineStart 0,
                                        // left edges 0, 10, 20, 30, 40 and bounds.left 25: mid 2
                                        // gives low 2, mid 3 gives high 3, so the hit is 2. For
                                        // RTL the test mirrors and high is taken.
                                        while (high - low > 1) {
                                            int mid = (high + low) / 2;
                                            float midPosition = positions[(mid - lineStart) * 2];
                                            if (!isRtl && midPosition > bounds.left || isRtl && midPosition < bounds.right) {
                                                high = mid;
                                                continue;
                                            }
                                            low = mid;
                                        }
                                        hit = isRtl ? high : low;
                                    }
                                    // The hit is widened to the segment around it: the next
                                    // segment end after hit, then that segment's start.
                                    int segmentEnd = segments.nextEnd(hit);
                                    if (segmentEnd != -1) {
                                        int segmentStart = segments.previousStart(segmentEnd);
                                        // A segment starting at or beyond the run end is ignored;
                                        // otherwise it is clipped to the run on both sides.
                                        if (segmentStart < end) {
                                            if (segmentStart >= start) {
                                                start = segmentStart;
                                            }
                                            if (segmentEnd > end) {
                                                segmentEnd = end;
                                            }
                                            // Each segment is tested as a rectangle spanning the
                                            // full line height from lineTop to lineBottom.
                                            RectF segmentBounds = new RectF(0.0F, lineTop, 0.0F, lineBottom);
                                            while (true) {
                                                segmentBounds.left = isRtl ? positions[(segmentEnd - 1 - lineStart) * 2]
                                                        : positions[(start - lineStart) * 2];
                                                float segmentRight;
                                                if (isRtl) {
                                                    segmentRight = getHorizontalOffset(start, lineStart, positions);
                                                } else {
                                                    // For LTR the right edge is that of the segment's
                                                    // last character, segmentEnd - 1; the lowered
                                                    // segmentEnd is replaced before the next pass.
                                                    segmentEnd--;
                                                    segmentRight = getHorizontalOffset(segmentEnd, lineStart, positions);
                                                }
                                                segmentBounds.right = segmentRight;
                                                // The first segment matcher accepts ends the search
                                                // with its start as the result.
                                                if ((Boolean) matcher.test(segmentBounds, bounds)) {
                                                    break found;
                                                }
                                                // Otherwise the next segment start is tried,
                                                // stopping at -1 or at the run end.
                                                start = segments.nextStart(start);
                                                if (start == -1 || start >= end) {
                                                    break;
                                                }
                                                segmentEnd = segments.nextEnd(start);
                                                if (segmentEnd > end) {
                                                    segmentEnd = end;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            // No segment in this run matched.
                            start = -1;
                        } else {
                            // Mirror of the branch above: it starts from the character at the
                            // rectangle's trailing edge, walks segments backwards and yields the
                            // end offset of the first matching segment.
                            foundEnd: {
                                if (runRight >= left) {
                                    float right = bounds.right;
                                    if (runLeft <= right) {
                                        int hit;
                                        if (!isRtl && right >= runRight || isRtl && left <= runLeft) {
                                            hit = end - 1;
                                        } else {
                                            int high = end;
                                            int low = start;
                                            while (high - low > 1) {
                                                int mid = (high + low) / 2;
                                                float midPosition = positions[(mid - lineStart) * 2];
                                                if (!isRtl && midPosition > bounds.right || isRtl && midPosition < bounds.left) {
                                                    high = mid;
                                                    continue;
                                                }
                                                low = mid;
                                            }
                                            hit = isRtl ? high : low;
                                        }
                                        // previousStart(hit + 1) finds the segment containing hit,
                                        // including one that starts exactly at hit.
                                        int segmentStart = segments.previousStart(hit + 1);
                                        if (segmentStart != -1) {
                                            int segmentEnd = segments.nextEnd(segmentStart);
                                            if (segmentEnd > start) {
                                                if (segmentStart < start) {
                                                    segmentStart = start;
                                                }
                                                // The run end is narrowed to the segment end, just
                                                // as segmentStart was clamped to the run start.
                                                if (segmentEnd <= end) {
                                                    end = segmentEnd;
                                                }
                                                RectF segmentBounds = new RectF(0.0F, lineTop, 0.0F, lineBottom);
                                                while (true) {
                                                    segmentBounds.left = isRtl ? positions[(end - 1 - lineStart) * 2]
                                                            : positions[(segmentStart - lineStart) * 2];
                                                    segmentBounds.right = isRtl ? getHorizontalOffset(segmentStart, lineStart, positions)
                                                            : getHorizontalOffset(end - 1, lineStart, positions);
                                                    if ((Boolean) matcher.test(segmentBounds, bounds)) {
                                                        break foundEnd;
                                                    }
                                                    // Step back to the previous segment end, stopping at
                                                    // -1 or at the run start.
                                                    end = segments.previousEnd(end);
                                                    if (end == -1 || end <= start) {
                                                        break;
                                                    }
                                                    segmentStart = segments.previousStart(end);
                                                    if (segmentStart < start) {
                                                        segmentStart = start;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                                end = -1;
                            }
                            // The result moves into start so both branches share the check below.
                            start = end;
                        }
                    }
                    // Any non-negative value is this run's answer.
                    if (start >= 0) {
                        return start;
                    }
                    // After the last run in visiting order, nothing matched.
                    if (current == last) {
                        return -1;
                    }
                    current += step;
                }
            }
        }
        return -1;
    }
}
