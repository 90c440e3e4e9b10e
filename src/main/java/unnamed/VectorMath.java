/*
 * Static helpers for a reader screen built with Jetpack Compose, grouped in one class:
 * packed-float math, three composable renderers, snapshot scoping, a vector-drawable parser and an
 * emoji-font metadata reader. Each composable brackets its body in a restart group, decides from
 * per-parameter change bits whether it may skip, and remembers every callback and state object in
 * slot order through composer.rememberedValue and updateRememberedValue. Nodes are emitted with
 * the same sequence each time: start a reusable node, create or reuse it, then push measure
 * policy, locals, key hash and modifier through updateState. reuseUnusedSnapshotAsParent and
 * setCurrentSnapshot are meant to be called as a pair around work that needs a read observer,
 * while runInTemporarySnapshot does both steps itself. The only shared mutable state in the shown
 * code is the pair of static fields that isTraceEnabled fills on its first reflective lookup.
 */
package unnamed;

import kotlin.Unit;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Trace;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.util.Xml;
import android.view.View;
import android.view.Window;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.ZIndexElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URI;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.MappedByteBuffer;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;
import java.util.WeakHashMap;
import java.util.concurrent.Executors;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.foundation.FoundationModifiers;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.layout.LayoutModifiers;

public final class VectorMath {
    /**
     * Holds the Trace.TRACE_TAG_APP value read by reflection in isTraceEnabled; it stays zero
     * until that reflective path first runs, and is then passed to every later isTagEnabled call.
     */
    public static long traceTagApp;
    /**
     * Null until isTraceEnabled falls back to reflection. While it is null the direct
     * Trace.isEnabled call is tried first, and once it is set both the direct call and the lookup
     * are skipped on every later call.
     */
    public static Method isTagEnabledMethod;
    public static volatile VectorMath instance;
    /**
     * Set by the constructor: a plain Object in mode 1, and a separately built mode-1 VectorMath
     * for any other mode.
     */
    public final Object lock;

    /**
     * Mode 1 is the only case that does not construct another instance, so a call with any other
     * mode builds exactly one inner VectorMath(1) and nesting stops at depth two.
     */
    public VectorMath(int mode) {
        switch (mode) {
            case 1:
                {
                    lock = new Object();
                    Executors.newFixedThreadPool(4, new PoolThreadFactory());
                    return;
                }
            default:
                lock = new VectorMath(1);
                return;
        }
    }

    /**
     * Size and scale each hold two floats, the first in the high 32 bits and the second in the low
     * 32 bits, matching packFloats. Each dimension is multiplied by its own factor, so width 10
     * and height 20 scaled by (2, 0.5) give a packed (20, 10). A scale equal to
     * ScaleFactorOps.UNSPECIFIED ends in throwIllegalState rather than producing a size.
     */
    public static final long scaleSize(long size, long scale) {
        float width = SizeOps.width(size);
        long unspecified = ScaleFactorOps.UNSPECIFIED;
        if (scale == unspecified) {
            StreamUtils.throwIllegalState("ScaleFactor is unspecified");
            throw null;
        }
        // The shift right by 32 followed by the int cast recovers the raw bits of the first
        // factor, which intBitsToFloat turns back into the x multiplier.
        float scaledWidth = Float.intBitsToFloat((int) (scale >> 32)) * width;
        float height = SizeOps.height(size);
        if (scale == unspecified) {
            StreamUtils.throwIllegalState("ScaleFactor is unspecified");
            throw null;
        }
        // Masking with 0xffffffffL keeps only the low word, the y factor. The int cast alone would
        // also work here, but the mask mirrors how packFloats writes that half.
        return UnitUtils.packSize(scaledWidth, Float.intBitsToFloat((int) (scale & 0xffffffffL)) * height);
    }

    /**
     * Remembers one EffectLambda built from the owner and both callbacks, and hands it to
     * StreamUtils.disposableEffect with the owner as its key. The lambda is rebuilt only when an
     * argument changes, so a recomposition with the same three values reuses the remembered
     * instance.
     */
    public static final void lifecycleEffect(LifecycleHost owner, ActionCallback onStart, ActionCallback onStop, Composer composer, int changed) {
        composer.startRestartGroup(-1470371145);
        // Each parameter gets a 3-bit slot above bit 0: owner reports 4 or 2, onStart 32 or 16,
        // onStop 256 or 128. The larger value marks a changed instance and the smaller an
        // unchanged one.
        int dirty = (composer.changedInstance(owner) ? 4 : 2) | changed | (composer.changedInstance(onStart) ? 32 : 16) | (composer.changedInstance(onStop) ? 256 : 128);
        // Mask 0x93 keeps bit 0 and the low bit of each of the three slots; 146 means all three
        // reported unchanged and no forced run. For example, if only onStop changed its slot holds
        // 256, so the masked value is 0x12 rather than 146, and the body runs instead of skipping.
        if ((dirty & 0x93) != 146 || !composer.getSkipping()) {
            // The onStart and onStop slots are tested through the dirty bits, but the owner is
            // checked again with changedInstance. Both this check and the dirty computation read
            // composer slots, so the order of these calls has to stay the same on every
            // composition.
            boolean invalid = (dirty & 0x70) == 32 | (dirty & 0x380) == 256 | composer.changedInstance(owner);
            Object effect = composer.rememberedValue();
            // The EMPTY sentinel is what rememberedValue returns on first composition, so the
            // lambda is built at least once even when nothing has changed.
            if (invalid || effect == ComposerConstants.EMPTY) {
                effect = new EffectLambda(owner, onStart, onStop, 4);
                composer.updateRememberedValue(effect);
            }
            StreamUtils.disposableEffect(owner, (Block) effect, composer);
        } else {
            composer.skipToGroupEnd();
        }

        // A null scope means nothing read during this call can trigger a restart. Otherwise the
        // scope gets a block that calls this function again with the same arguments and the
        // caller's original change bits.
        RecomposeScope restartScope = composer.endRestartGroup();
        if (restartScope != null) restartScope.block = new RestartLambda(owner, onStart, onStop, changed, 7);
        return;
    }

    // Packs two floats into one long: first in the high 32 bits, second in the low 32 bits.
    public static final long packFloats(float f, float f1) {
        long high = Float.floatToRawIntBits(f);
        // The low word is masked because a negative int sign-extends when widened to long. For f1
        // = -1.0f the raw bits 0xBF800000 would otherwise fill the upper 32 bits with ones and
        // erase f.
        return Float.floatToRawIntBits(f1) & 0xffffffffL | high << 32;
    }

    /**
     * Composes the whole reader screen inside one root box. It holds web content and reader
     * content stacked by z-index, a dim bar, animated overlay, toolbar and settings panels, the
     * search panel, the result navigator, the progress slider, the image viewer, a bottom sheet
     * and dialogs. Every callback handed to a child is remembered and rebuilt only when the
     * viewModel, the page or an inset action it captures changes. Visibility of each layer comes
     * from viewModel state read during composition, so a change in that state recomposes the
     * affected layer.
     */
    public static final void renderViewer(PageItem page, ActionCallback onClose, Block onAction, ActionCallback onPrimaryAction,
            ActionCallback onSecondaryAction, Modifier modifier, ViewerConfig config, PageViewModel viewModel, Composer composer,
            int changed) {
        // The single policy given to every mutableStateOf call below, so the selection,
        // overlay-height and reader-size states all compare new values the same way.
        SnapshotPolicy policy = SnapshotPolicy.DEFAULT;
        MutableState searchPanel = viewModel.searchPanelState;
        Placement overlayPlacement = Alignments.OVERLAY_PLACEMENT;
        // getClass on a null reference throws NullPointerException, so a null onClose fails here
        // before any group is opened.
        onClose.getClass();
        composer.startRestartGroup(85478657);
        // Slot values: page 4 or 2, onClose 32 or 16, onAction 256 or 128, viewModel 8388608 or
        // 4194304. The constant 0x6c00 sets both bits of the onPrimaryAction and onSecondaryAction
        // slots, marking those two as static so they never count as changed.
        int dirty = changed | (composer.changed(page) ? 4 : 2) | (composer.changedInstance(onClose) ? 32 : 16)
                | (composer.changedInstance(onAction) ? 256 : 128) | 0x6c00
                | (composer.changedInstance(viewModel) ? 8388608 : 4194304);
        ActionCallback restartPrimary;
        ActionCallback restartSecondary;
        // Mask 0x412493 keeps bit 0 plus the low bit of the page, onClose, onAction, both static
        // slots and the viewModel slot; 4269202 is that mask without bit 0. If onClose changed,
        // its slot holds 32 without the 16 bit, the comparison fails, and the body recomposes.
        if ((0x412493 & dirty) == 4269202 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            // When skipped, the restart scope is given the caller's own actions, because no
            // defaults were resolved on this pass.
            restartPrimary = onPrimaryAction;
            restartSecondary = onSecondaryAction;
        } else {
            composer.startDefaults();
            EmptyMarker empty = ComposerConstants.EMPTY;
            ActionCallback primaryAction;
            ActionCallback secondaryAction;
            // Bit 0 of changed, with defaults still valid, means the caller's values are reused as
            // they are. Otherwise each action is taken from a NoOpCallback remembered at its own
            // slot and created once on first composition, replacing what was passed in.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                primaryAction = onPrimaryAction;
                secondaryAction = onSecondaryAction;
            } else {
                Object defaultPrimary = composer.rememberedValue();
                if (defaultPrimary == empty) {
                    defaultPrimary = new NoOpCallback(0);
                    composer.updateRememberedValue(defaultPrimary);
                }
                primaryAction = (ActionCallback) defaultPrimary;
                Object defaultSecondary = composer.rememberedValue();
                if (defaultSecondary == empty) {
                    defaultSecondary = new NoOpCallback(0);
                    composer.updateRememberedValue(defaultSecondary);
                }
                secondaryAction = (ActionCallback) defaultSecondary;
            }
            composer.endDefaults();
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.LocalContext);
            String title = page.getTitle();
            page.prepare();
            // The page progress is clamped to the 0..1 range, so a reported 1.3 becomes 1.0 and
            // -0.2 becomes 0. The same clamped value feeds both the toolbar and the progress
            // slider.
            float progress = ViewerWidgets.coerceIn((float) page.getProgress(), 0.0F, 1.0F);
            Object cachedSettings = composer.rememberedValue();
            if (cachedSettings == empty) {
                // Created only when the slot is EMPTY and never rebuilt afterwards, so a later
                // context at this position keeps using the first settings instance.
                cachedSettings = ReaderSettings.lock.getInstance(context);
                composer.updateRememberedValue(cachedSettings);
            }
            ReaderSettings settings = (ReaderSettings) cachedSettings;
            Object cachedStyle = composer.rememberedValue();
            if (cachedStyle == empty) {
                // A derived state over the settings and viewModel, remembered once.
                // styleState.getValue() below re-reads it, so the reader style and dim bar follow
                // changes without this call recreating the state.
                cachedStyle = ScrollUtil.derivedStateOf(new PairLambda(settings, 9, viewModel));
                composer.updateRememberedValue(cachedStyle);
            }
            State styleState = (State) cachedStyle;
            Object cachedScope = composer.rememberedValue();
            if (cachedScope == empty) {
                // The scope is wrapped in a ScopeHolder and remembered once. effectScope is the
                // same object on every recomposition and is handed to the overlay and toolbar
                // content for their launched work.
                ScopeLauncher createdScope = CoroutineUtils.createScope(composer);
                ScopeHolder holder = new ScopeHolder(createdScope);
                composer.updateRememberedValue(holder);
                cachedScope = holder;
            }
            ScopeLauncher effectScope = ((ScopeHolder) cachedScope).scope;
            View view = (View) composer.consume(AndroidCompositionLocals_androidKt.LocalView);
            Activity activity;
            // Only an Activity context yields a window. Any other context leaves window null,
            // which in turn makes insetsController null below.
            if (context instanceof Activity) {
                activity = (Activity) context;
            } else {
                activity = null;
            }
            Window window;
            if (activity != null) {
                window = activity.getWindow();
            } else {
                window = null;
            }
            // Both the window and the view are compared, so either one changing rebuilds the
            // controller, and a null window stores null in the slot.
            boolean windowChanged = composer.changed(window) | composer.changed(view);
            Object cachedInsets = composer.rememberedValue();
            if (windowChanged || cachedInsets == empty) {
                if (window != null) {
                    cachedInsets = new InsetsController(window, view);
                } else {
                    cachedInsets = null;
                }
                composer.updateRememberedValue(cachedInsets);
            }
            InsetsController insetsController = (InsetsController) cachedInsets;
            // The three InsetsLambda variants all capture the same controller and are rebuilt
            // whenever its instance changes. Variant 0 goes to disposableEffect keyed on the
            // controller, variant 1 becomes restoreInsets and variant 2 becomes applyInsets.
            boolean insetsChanged = composer.changedInstance(insetsController);
            Object cachedInsetsEffect = composer.rememberedValue();
            if (insetsChanged || cachedInsetsEffect == empty) {
                cachedInsetsEffect = new InsetsLambda(insetsController, 0);
                composer.updateRememberedValue(cachedInsetsEffect);
            }
            StreamUtils.disposableEffect(insetsController, (Block) cachedInsetsEffect, composer);
            boolean restoreChanged = composer.changedInstance(insetsController);
            Object cachedRestore = composer.rememberedValue();
            if (restoreChanged || cachedRestore == empty) {
                cachedRestore = new InsetsLambda(insetsController, 1);
                composer.updateRememberedValue(cachedRestore);
            }
            Block restoreInsets = (Block) cachedRestore;
            boolean applyChanged = composer.changedInstance(insetsController);
            Object cachedApply = composer.rememberedValue();
            if (applyChanged || cachedApply == empty) {
                cachedApply = new InsetsLambda(insetsController, 2);
                composer.updateRememberedValue(cachedApply);
            }
            Block applyInsets = (Block) cachedApply;
            // applyMode captures the viewModel, the settings and applyInsets, so a new inset
            // action after a window change also produces a new applyMode.
            boolean applyModeChanged = composer.changedInstance(viewModel) | composer.changedInstance(settings) | composer.changed(applyInsets);
            Object cachedApplyMode = composer.rememberedValue();
            if (applyModeChanged || cachedApplyMode == empty) {
                cachedApplyMode = new SettingsLambda(viewModel, settings, applyInsets, 6);
                composer.updateRememberedValue(cachedApplyMode);
            }
            ActionCallback applyMode = (ActionCallback) cachedApplyMode;
            // restoreMode is rebuilt when the viewModel or restoreInsets changes. It is later
            // captured by the mode task, the lifecycle start callback, the reader restore callback
            // and the results navigator.
            boolean restoreModeChanged = composer.changedInstance(viewModel) | composer.changed(restoreInsets);
            Object cachedRestoreMode = composer.rememberedValue();
            if (restoreModeChanged || cachedRestoreMode == empty) {
                cachedRestoreMode = new ViewModelBlockLambda(viewModel, restoreInsets, 0);
                composer.updateRememberedValue(cachedRestoreMode);
            }
            ActionCallback restoreMode = (ActionCallback) cachedRestoreMode;
            String pageId = page.id;
            boolean viewModelChanged = composer.changedInstance(viewModel);
            // pageBits is the page's 3-bit slot; a value of 4 means the caller reported a changed
            // page. Several remembered lambdas below treat that as a reason to rebuild, because
            // they capture the page.
            int pageBits = dirty & 0xe;
            boolean loadChanged = viewModelChanged | pageBits == 4;
            Object cachedLoad = composer.rememberedValue();
            if (loadChanged || cachedLoad == empty) {
                cachedLoad = new LoadEffect(viewModel, page, null, 1);
                composer.updateRememberedValue(cachedLoad);
            }
            // The load effect is keyed on the page id, while the LoadEffect itself is rebuilt when
            // the viewModel or the page slot changes.
            StreamUtils.launchedEffect(composer, (Function2) cachedLoad, pageId);
            // The four keys are controls visibility, view mode, image-viewer visibility and the
            // dim setting. A change in any of them stores a new LaunchedTask running modeTask in
            // the effect coroutine context.
            Object[] modeKeys = {viewModel.isControlsVisible(), viewModel.getViewMode(), viewModel.getImageViewerState().visible, settings.isDimEnabled()};
            boolean modeCallbacksChanged = composer.changed(applyMode) | composer.changed(restoreMode);
            Object cachedModeTask = composer.rememberedValue();
            if (modeCallbacksChanged || cachedModeTask == empty) {
                cachedModeTask = new SuspendPairLambda(applyMode, restoreMode, null, 12);
                composer.updateRememberedValue(cachedModeTask);
            }
            Function2 modeTask = (Function2) cachedModeTask;
            kotlin.coroutines.CoroutineContext effectContext = composer.parentContext.getEffectCoroutineContext();
            Object[] keys = Arrays.copyOf(modeKeys, 4);
            boolean keysChanged = false;
            // Every key is passed to composer.changed even after one has already reported a
            // change, because each call consumes a slot and skipping one would shift every later
            // remembered value.
            for (Object key : keys) {
                keysChanged |= composer.changed(key);
            }
            Object cachedTask = composer.rememberedValue();
            if (keysChanged || cachedTask == empty) {
                composer.updateRememberedValue(new LaunchedTask(effectContext, modeTask));
            }
            LifecycleHost lifecycleOwner = (LifecycleHost) composer.consume(AndroidCompositionLocals_androidKt.getLocalLifecycleOwner());
            boolean startChanged = composer.changed(applyMode) | composer.changed(restoreMode);
            Object cachedStart = composer.rememberedValue();
            if (startChanged || cachedStart == empty) {
                cachedStart = new PairLambda(applyMode, 10, restoreMode);
                composer.updateRememberedValue(cachedStart);
            }
            ActionCallback onLifecycleStart = (ActionCallback) cachedStart;
            boolean stopChanged = composer.changed(applyInsets) | composer.changed(restoreInsets);
            Object cachedStop = composer.rememberedValue();
            if (stopChanged || cachedStop == empty) {
                cachedStop = new PairLambda(applyInsets, 8, restoreInsets);
                composer.updateRememberedValue(cachedStop);
            }
            // The start callback pairs applyMode with restoreMode, and the stop callback pairs
            // applyInsets with restoreInsets. lifecycleEffect then keys both on the lifecycle
            // owner read from the composition local.
            lifecycleEffect(lifecycleOwner, onLifecycleStart, (ActionCallback) cachedStop, composer, 0);
            boolean pageEffectChanged = pageBits == 4 | composer.changedInstance(viewModel) | composer.changed(applyInsets) | composer.changed(restoreInsets);
            Object cachedPageEffect = composer.rememberedValue();
            if (pageEffectChanged || cachedPageEffect == empty) {
                cachedPageEffect = new PageEffectLambda(page, viewModel, applyInsets, restoreInsets, 2);
                composer.updateRememberedValue(cachedPageEffect);
            }
            Block pageEffect = (Block) cachedPageEffect;
            // The key is the constant Unit.INSTANCE, so the key itself never changes. The page
            // effect lambda it receives is rebuilt when the page, viewModel or either inset action
            // changes.
            StreamUtils.disposableEffect(Unit.INSTANCE, pageEffect, composer);
            Object cachedSelection = composer.rememberedValue();
            if (cachedSelection == empty) {
                // Three states are created once and remembered: the selection starts at null, the
                // overlay height at 0 and the reader size at OffsetValue(0). The onSizeChanged
                // callbacks further down write the two sizes back into these states.
                cachedSelection = ScrollUtil.mutableStateOf(null, policy);
                composer.updateRememberedValue(cachedSelection);
            }
            MutableState selectionState = (MutableState) cachedSelection;
            Object cachedOverlayHeight = composer.rememberedValue();
            if (cachedOverlayHeight == empty) {
                cachedOverlayHeight = ScrollUtil.mutableStateOf(0, policy);
                composer.updateRememberedValue(cachedOverlayHeight);
            }
            MutableState overlayHeightState = (MutableState) cachedOverlayHeight;
            Object cachedReaderSize = composer.rememberedValue();
            if (cachedReaderSize == empty) {
                cachedReaderSize = ScrollUtil.mutableStateOf(new OffsetValue(0L), policy);
                composer.updateRememberedValue(cachedReaderSize);
            }
            MutableState readerSizeState = (MutableState) cachedReaderSize;
            Density density = (Density) composer.consume(Locals.density);
            // A slot value of 32 means onClose reported changed, so closeAction is then rewrapped
            // around the new onClose. Otherwise the remembered wrapper is reused.
            int closeChanged = (dirty & 0x70) == 32 ? 1 : 0;
            Object cachedClose = composer.rememberedValue();
            if (closeChanged != 0 || cachedClose == empty) {
                cachedClose = new CallbackWrapper(6, onClose);
                composer.updateRememberedValue(cachedClose);
            }
            ActionCallback closeAction = (ActionCallback) cachedClose;
            Modifier fillMax = SizeKt.FillWholeMaxSize;
            Modifier rootModifier = modifier.then(fillMax);
            // The root box node is emitted in a fixed order: start a reusable node, create it on
            // insert or reuse it otherwise, then apply measure policy, locals, key hash and
            // modifier. The matching end(true) comes after the last dialog.
            BoxMeasurePolicy rootPolicy = BoxLayouts.measurePolicy(Alignments.ROOT_ALIGNMENT, false);
            int rootKeyHash = composer.compoundKeyHash;
            CompositionLocalMap rootLocals = composer.currentCompositionLocalMap();
            Modifier rootMaterialized = StreamUtils.materialize(composer, rootModifier);
            UiNodeHolder.Companion.getClass();
            NodeFactory rootFactory = ComposeUiNodeCompanion.Constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(rootFactory);
            } else {
                composer.useNode();
            }
            updateState(composer, ComposeUiNodeCompanion.SetMeasurePolicy, rootPolicy);
            updateState(composer, ComposeUiNodeCompanion.SetLocalMap, rootLocals);
            NodeSetter rootKeySetter = ComposeUiNodeCompanion.SetCompositeKeyHash;
            // The composite key hash is reapplied only on insert or when the remembered value
            // differs. Otherwise the existing node keeps its hash and no slot is rewritten.
            if (composer.inserting || !LaunchUtils.areEqual(composer.rememberedValue(), rootKeyHash)) {
                Restorer.applyKeyHash(rootKeyHash, composer, rootKeyHash, rootKeySetter);
            }
            updateState(composer, ComposeUiNodeCompanion.SetModifier, rootMaterialized);
            boolean webEnabled = (Boolean) viewModel.webModeState.getValue();
            ReaderMode webMode = ReaderMode.WEB;
            // Web content is composed when web mode is enabled in state or the view mode is WEB.
            // Otherwise an empty group with key 186047387 takes its place, the same key every
            // empty branch below uses.
            if (!webEnabled && viewModel.getViewMode() != webMode) {
                composer.startReplaceGroup(186047387);
                composer.end(false);
            } else {
                composer.startReplaceGroup(194210772);
                ReaderMode currentMode = viewModel.getViewMode();
                UUID sessionId = (UUID) viewModel.reloadKey.getValue();
                sessionId.getClass();
                boolean favorite = (Boolean) page.desktopSite.getValue();
                String userAgent = (String) viewModel.userAgentState.getValue();
                boolean webCallbackChanged = composer.changedInstance(viewModel);
                Object cachedWebCallback = composer.rememberedValue();
                if (webCallbackChanged || cachedWebCallback == empty) {
                    cachedWebCallback = new ViewModelLambda(viewModel, 9);
                    composer.updateRememberedValue(cachedWebCallback);
                }
                ActionCallback webCallback = (ActionCallback) cachedWebCallback;
                boolean webBlockChanged = composer.changedInstance(viewModel) | pageBits == 4;
                Object cachedWebBlock = composer.rememberedValue();
                if (webBlockChanged || cachedWebBlock == empty) {
                    cachedWebBlock = new ViewModelPageLambda(viewModel, page, 0);
                    composer.updateRememberedValue(cachedWebBlock);
                }
                Block webBlock = (Block) cachedWebBlock;
                boolean webContextChanged = composer.changedInstance(viewModel) | composer.changedInstance(context);
                Object cachedWebContext = composer.rememberedValue();
                if (webContextChanged || cachedWebContext == empty) {
                    cachedWebContext = new ContextLambda(viewModel, 4, context);
                    composer.updateRememberedValue(cachedWebContext);
                }
                Block webContextBlock = (Block) cachedWebContext;
                // The top padding is the measured overlay height converted from pixels to dp
                // through the current density. For example, 120 px at density 2 gives 60 dp, so
                // web content starts below the overlay.
                Modifier webModifier = PaddingKt.paddingWithDefaults(fillMax, 0.0F, density.intToDp(((Number) overlayHeightState.getValue()).intValue()),
                        0.0F, 0.0F, 13);
                // Outside WEB mode the web content stays composed but drops to z-index -1, behind
                // the reader, instead of being removed.
                float webZIndex = viewModel.getViewMode() == webMode ? 0.0F : -1.0F;
                UiHelpers.webContent(title, currentMode, sessionId, favorite, userAgent, webCallback, webBlock, webContextBlock, webModifier.then(new ZIndexElement(webZIndex)), composer, 0);
                composer.end(false);
            }
            ReaderMode readerMode = viewModel.getViewMode();
            boolean loading = viewModel.isLoading();
            ReaderStyle style = (ReaderStyle) styleState.getValue();
            boolean readerBlockChanged = composer.changedInstance(viewModel) | pageBits == 4;
            Object cachedReaderBlock = composer.rememberedValue();
            if (readerBlockChanged || cachedReaderBlock == empty) {
                cachedReaderBlock = new ViewModelPageLambda(viewModel, page, 1);
                composer.updateRememberedValue(cachedReaderBlock);
            }
            Block readerBlock = (Block) cachedReaderBlock;
            boolean selectionBlockChanged = composer.changedInstance(viewModel);
            Object cachedSelectionBlock = composer.rememberedValue();
            if (selectionBlockChanged || cachedSelectionBlock == empty) {
                cachedSelectionBlock = new ViewModelStateBlock(viewModel, selectionState, 2);
                composer.updateRememberedValue(cachedSelectionBlock);
            }
            Block selectionBlock = (Block) cachedSelectionBlock;
            boolean pageBackChanged = composer.changedInstance(viewModel);
            Object cachedPageBack = composer.rememberedValue();
            if (pageBackChanged || cachedPageBack == empty) {
                cachedPageBack = new ViewModelLambda(viewModel, 20);
                composer.updateRememberedValue(cachedPageBack);
            }
            ActionCallback onPageBack = (ActionCallback) cachedPageBack;
            boolean pageForwardChanged = composer.changedInstance(viewModel);
            Object cachedPageForward = composer.rememberedValue();
            if (pageForwardChanged || cachedPageForward == empty) {
                cachedPageForward = new ViewModelLambda(viewModel, 21);
                composer.updateRememberedValue(cachedPageForward);
            }
            ActionCallback onPageForward = (ActionCallback) cachedPageForward;
            boolean restoreCallbackChanged = composer.changedInstance(viewModel) | composer.changed(restoreMode);
            Object cachedRestoreCallback = composer.rememberedValue();
            if (restoreCallbackChanged || cachedRestoreCallback == empty) {
                cachedRestoreCallback = new ViewModelCallbackLambda(viewModel, restoreMode, 0);
                composer.updateRememberedValue(cachedRestoreCallback);
            }
            ActionCallback onRestoreMode = (ActionCallback) cachedRestoreCallback;
            boolean tapChanged = composer.changedInstance(viewModel);
            Object cachedTap = composer.rememberedValue();
            if (tapChanged || cachedTap == empty) {
                cachedTap = new ViewModelLambda(viewModel, 0);
                composer.updateRememberedValue(cachedTap);
            }
            ActionCallback onReaderTap = (ActionCallback) cachedTap;
            boolean measuredChanged = composer.changed(density) | composer.changedInstance(viewModel);
            Object cachedMeasured = composer.rememberedValue();
            if (measuredChanged || cachedMeasured == empty) {
                cachedMeasured = new RestartLambda(viewModel, density, readerSizeState, 5);
                composer.updateRememberedValue(cachedMeasured);
            }
            Function2 onReaderMeasured = (Function2) cachedMeasured;
            Object cachedSelectionChange = composer.rememberedValue();
            if (cachedSelectionChange == empty) {
                cachedSelectionChange = new StateLambda(selectionState, 4);
                composer.updateRememberedValue(cachedSelectionChange);
            }
            Block onSelectionChange = (Block) cachedSelectionChange;
            boolean readerEventChanged = composer.changedInstance(viewModel);
            Object cachedReaderEvent = composer.rememberedValue();
            if (readerEventChanged || cachedReaderEvent == empty) {
                cachedReaderEvent = new ViewModelBlock(viewModel, 0);
                composer.updateRememberedValue(cachedReaderEvent);
            }
            Block onReaderEvent = (Block) cachedReaderEvent;
            ReaderMode modeNow = viewModel.getViewMode();
            ReaderMode readMode = ReaderMode.READ;
            // The reader uses the same rule: z-index 0 in READ mode and -1 otherwise, so both
            // layers can stay composed with only one in front.
            float readerZIndex = modeNow == readMode ? 0.0F : -1.0F;
            Modifier readerModifier = fillMax.then(new ZIndexElement(readerZIndex));
            Object cachedReaderSized = composer.rememberedValue();
            if (cachedReaderSized == empty) {
                cachedReaderSized = new StateLambda(readerSizeState, 5);
                composer.updateRememberedValue(cachedReaderSized);
            }
            // The reader's onSizeChanged callback writes its size into readerSizeState, which
            // onReaderMeasured reads along with the density. pageBits is passed on as the change
            // bits for the page argument.
            ReaderViews.readerContent(page, readerMode, loading, style, readerBlock, closeAction, selectionBlock, onPageBack, onPageForward, onRestoreMode, onReaderTap, onReaderMeasured, onSelectionChange, onReaderEvent,
                    LayoutModifiers.onSizeChanged(readerModifier, (Block) cachedReaderSized), composer, pageBits);
            boolean dimEnabled = settings.isDimEnabled();
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            Modifier emptyModifier = ModifierCompanion.INSTANCE;
            // The dim bar appears only when all of these hold: dimming is on, the style is not
            // transparent, the controls are hidden, the mode is READ and the image viewer is
            // closed.
            if (dimEnabled && !((ReaderStyle) styleState.getValue()).transparent && !viewModel.isControlsVisible() && (viewModel.getViewMode() == readMode && !viewModel.getImageViewerState().visible)) {
                composer.startReplaceGroup(197297225);
                Modifier dimModifier = boxScope.align(emptyModifier, overlayPlacement).then(SizeKt.FillWholeMaxWidth);
                WeakHashMap insetsCache = WindowInsetsHolder.CACHE;
                InsetsValue statusInsets = InsetsAccess.current(composer).statusBars;
                // The bar fills the width at the overlay alignment, is padded by the status-bar
                // insets, and is painted with the style's background colour.
                BoxLayouts.box(FoundationModifiers.background(dimModifier.then(new InsetsPaddingElement(statusInsets)), UiHelpers.colorFromArgb(((ReaderStyle) styleState.getValue()).backgroundColor), ShapeDefaults.RECTANGLE), composer, 0);
                composer.end(false);
            } else {
                composer.startReplaceGroup(186047387);
                composer.end(false);
            }
            // The overlay shows only while the controls are visible and neither the search results
            // nor the slider are shown. Its measured height feeds overlayHeightState, which drives
            // the web padding above.
            boolean overlayVisible = viewModel.isControlsVisible() && !viewModel.getSearchQuery().resultsVisible && !viewModel.getSearchQuery().sliderVisible;
            Object cachedOverlayEnterOffset = composer.rememberedValue();
            if (cachedOverlayEnterOffset == empty) {
                cachedOverlayEnterOffset = new SlideOffsetLambda(7);
                composer.updateRememberedValue(cachedOverlayEnterOffset);
            }
            EnterAnim overlayEnter = Transitions.slideInVertically((Block) cachedOverlayEnterOffset).plus(Transitions.fadeIn(null, 3));
            Object cachedOverlayExitOffset = composer.rememberedValue();
            if (cachedOverlayExitOffset == empty) {
                cachedOverlayExitOffset = new SlideOffsetLambda(8);
                composer.updateRememberedValue(cachedOverlayExitOffset);
            }
            ExitAnim overlayExit = Transitions.slideOutVertically((Block) cachedOverlayExitOffset).plus(Transitions.fadeOut(null, 3));
            Modifier overlayModifier = boxScope.align(emptyModifier, overlayPlacement);
            Object cachedOverlaySized = composer.rememberedValue();
            if (cachedOverlaySized == empty) {
                cachedOverlaySized = new StateLambda(overlayHeightState, 6);
                composer.updateRememberedValue(cachedOverlaySized);
            }
            // The assignment inside the argument list sets restartSecondary to the resolved
            // secondary action, so the restart scope later receives the action actually used on
            // this pass.
            AnimatedVisibilityKt.AnimatedVisibility(overlayVisible, LayoutModifiers.onSizeChanged(overlayModifier, (Block) cachedOverlaySized), overlayEnter, overlayExit, null,
                    LaunchUtils.composableLambda(-1877056417, new OverlayContent(viewModel, closeAction, page, context, effectScope, primaryAction, restartSecondary = secondaryAction), composer), composer, 200064, 16);
            // The toolbar shows in READ mode while the toolbar state is visible and search results
            // are hidden. It receives the clamped progress and the shared effect scope.
            boolean toolbarVisible = viewModel.getViewMode() == readMode && !viewModel.getSearchQuery().resultsVisible && viewModel.getToolbarState().visible;
            Object cachedToolbarEnterOffset = composer.rememberedValue();
            if (cachedToolbarEnterOffset == empty) {
                cachedToolbarEnterOffset = new SlideOffsetLambda(9);
                composer.updateRememberedValue(cachedToolbarEnterOffset);
            }
            EnterAnim toolbarEnter = Transitions.slideInVertically((Block) cachedToolbarEnterOffset).plus(Transitions.fadeIn(null, 3));
            Object cachedToolbarExitOffset = composer.rememberedValue();
            if (cachedToolbarExitOffset == empty) {
                cachedToolbarExitOffset = new SlideOffsetLambda(9);
                composer.updateRememberedValue(cachedToolbarExitOffset);
            }
            ExitAnim toolbarExit = Transitions.slideOutVertically((Block) cachedToolbarExitOffset).plus(Transitions.fadeOut(null, 3));
            Placement panelPlacement = Alignments.PANEL_PLACEMENT;
            AnimatedVisibilityKt.AnimatedVisibility(toolbarVisible, boxScope.align(emptyModifier, panelPlacement), toolbarEnter, toolbarExit, null,
                    LaunchUtils.composableLambda(-557362026, new ToolbarContent(progress, viewModel, closeAction, context, page, effectScope), composer), composer, 200064, 16);
            // The settings back handler is enabled only while the settings panel is visible, so in
            // any other state the back press goes to other handlers.
            boolean settingsBackEnabled = viewModel.getSearchQuery().settingsVisible;
            boolean settingsBackChanged = composer.changedInstance(viewModel);
            Object cachedSettingsBack = composer.rememberedValue();
            if (settingsBackChanged || cachedSettingsBack == empty) {
                cachedSettingsBack = new ViewModelLambda(viewModel, 1);
                composer.updateRememberedValue(cachedSettingsBack);
            }
            CommonUi.backHandler(settingsBackEnabled, (ActionCallback) cachedSettingsBack, composer, 0);
            boolean settingsVisible = viewModel.getSearchQuery().settingsVisible;
            Object cachedSettingsEnterOffset = composer.rememberedValue();
            if (cachedSettingsEnterOffset == empty) {
                cachedSettingsEnterOffset = new SlideOffsetLambda(9);
                composer.updateRememberedValue(cachedSettingsEnterOffset);
            }
            EnterAnim settingsEnter = Transitions.slideInVertically((Block) cachedSettingsEnterOffset).plus(Transitions.fadeIn(null, 3));
            Object cachedSettingsExitOffset = composer.rememberedValue();
            if (cachedSettingsExitOffset == empty) {
                cachedSettingsExitOffset = new SlideOffsetLambda(9);
                composer.updateRememberedValue(cachedSettingsExitOffset);
            }
            ExitAnim settingsExit = Transitions.slideOutVertically((Block) cachedSettingsExitOffset).plus(Transitions.fadeOut(null, 3));
            AnimatedVisibilityKt.AnimatedVisibility(settingsVisible, boxScope.align(emptyModifier, panelPlacement), settingsEnter, settingsExit, null,
                    LaunchUtils.composableLambda(1605940183, new SettingsContent(settings, viewModel, page, selectionState), composer), composer, 200064, 16);
            // searchPanel is the viewModel's searchPanelState read at entry. Each branch opens
            // exactly one replace group, and the single end(false) after the branches closes
            // whichever one was opened.
            if ((Boolean) searchPanel.getValue()) {
                composer.startReplaceGroup(201421682);
                boolean searchBackEnabled = (Boolean) searchPanel.getValue();
                boolean searchBackChanged = composer.changedInstance(viewModel);
                Object cachedSearchBack = composer.rememberedValue();
                if (searchBackChanged || cachedSearchBack == empty) {
                    cachedSearchBack = new ViewModelLambda(viewModel, 2);
                    composer.updateRememberedValue(cachedSearchBack);
                }
                CommonUi.backHandler(searchBackEnabled, (ActionCallback) cachedSearchBack, composer, 0);
                String query = (String) viewModel.searchTextState.getValue();
                boolean queryBlockChanged = composer.changedInstance(viewModel);
                Object cachedQueryBlock = composer.rememberedValue();
                if (queryBlockChanged || cachedQueryBlock == empty) {
                    // The query and result blocks are two ViewModelStateBlock variants over the
                    // same viewModel and selection state, distinguished only by the final
                    // argument.
                    cachedQueryBlock = new ViewModelStateBlock(viewModel, selectionState, 0);
                    composer.updateRememberedValue(cachedQueryBlock);
                }
                Block onQueryChange = (Block) cachedQueryBlock;
                List results = viewModel.getSearchResults();
                boolean resultBlockChanged = composer.changedInstance(viewModel);
                Object cachedResultBlock = composer.rememberedValue();
                if (resultBlockChanged || cachedResultBlock == empty) {
                    cachedResultBlock = new ViewModelStateBlock(viewModel, selectionState, 1);
                    composer.updateRememberedValue(cachedResultBlock);
                }
                Block onResultSelected = (Block) cachedResultBlock;
                boolean searchCloseChanged = composer.changedInstance(viewModel);
                Object cachedSearchClose = composer.rememberedValue();
                if (searchCloseChanged || cachedSearchClose == empty) {
                    cachedSearchClose = new ViewModelLambda(viewModel, 3);
                    composer.updateRememberedValue(cachedSearchClose);
                }
                ViewerWidgets.searchPanel(query, onQueryChange, results, onResultSelected, (ActionCallback) cachedSearchClose, (Boolean) viewModel.searchLoadingState.getValue(), composer, 0);
            } else {
                composer.startReplaceGroup(186047387);
            }
            composer.end(false);
            // The result navigator shows the current index and the result count. Back and close
            // both use ClearMatchHighlightsAction, with variant 0 for back and variant 1 for
            // close, capturing the viewModel, applyMode and the selection state.
            if (viewModel.getSearchQuery().resultsVisible) {
                composer.startReplaceGroup(203175600);
                boolean resultsBackEnabled = viewModel.getSearchQuery().resultsVisible;
                boolean resultsBackChanged = composer.changedInstance(viewModel) | composer.changed(applyMode);
                Object cachedResultsBack = composer.rememberedValue();
                if (resultsBackChanged || cachedResultsBack == empty) {
                    cachedResultsBack = new ClearMatchHighlightsAction(viewModel, applyMode, selectionState, 0);
                    composer.updateRememberedValue(cachedResultsBack);
                }
                CommonUi.backHandler(resultsBackEnabled, (ActionCallback) cachedResultsBack, composer, 0);
                int currentIndex = viewModel.getCurrentResultIndex();
                int size = viewModel.getSearchResults().size();
                boolean previousChanged = composer.changedInstance(viewModel);
                Object cachedPrevious = composer.rememberedValue();
                if (previousChanged || cachedPrevious == empty) {
                    cachedPrevious = new ViewModelStateAction(viewModel, selectionState, 0);
                    composer.updateRememberedValue(cachedPrevious);
                }
                ActionCallback onPreviousResult = (ActionCallback) cachedPrevious;
                boolean nextChanged = composer.changedInstance(viewModel);
                Object cachedNext = composer.rememberedValue();
                if (nextChanged || cachedNext == empty) {
                    cachedNext = new ViewModelStateAction(viewModel, selectionState, 1);
                    composer.updateRememberedValue(cachedNext);
                }
                ActionCallback onNextResult = (ActionCallback) cachedNext;
                boolean resultsCloseChanged = composer.changedInstance(viewModel) | composer.changed(applyMode);
                Object cachedResultsClose = composer.rememberedValue();
                if (resultsCloseChanged || cachedResultsClose == empty) {
                    cachedResultsClose = new ClearMatchHighlightsAction(viewModel, applyMode, selectionState, 1);
                    composer.updateRememberedValue(cachedResultsClose);
                }
                ActionCallback onCloseResults = (ActionCallback) cachedResultsClose;
                boolean resultsSearchChanged = composer.changedInstance(viewModel);
                Object cachedResultsSearch = composer.rememberedValue();
                if (resultsSearchChanged || cachedResultsSearch == empty) {
                    cachedResultsSearch = new ViewModelLambda(viewModel, 4);
                    composer.updateRememberedValue(cachedResultsSearch);
                }
                SearchBars.resultNavigator(currentIndex, size, onPreviousResult, onNextResult, onCloseResults, (ActionCallback) cachedResultsSearch, boxScope.align(emptyModifier, panelPlacement), composer, 0);
            } else {
                composer.startReplaceGroup(186047387);
            }
            composer.end(false);
            // The slider receives the same clamped progress as the toolbar, and its change block
            // is rebuilt when the viewModel or the page changes.
            if (viewModel.getSearchQuery().sliderVisible) {
                composer.startReplaceGroup(205320800);
                boolean sliderBackEnabled = viewModel.getSearchQuery().sliderVisible;
                boolean sliderBackChanged = composer.changedInstance(viewModel);
                Object cachedSliderBack = composer.rememberedValue();
                if (sliderBackChanged || cachedSliderBack == empty) {
                    cachedSliderBack = new ViewModelLambda(viewModel, 5);
                    composer.updateRememberedValue(cachedSliderBack);
                }
                CommonUi.backHandler(sliderBackEnabled, (ActionCallback) cachedSliderBack, composer, 0);
                boolean sliderBlockChanged = composer.changedInstance(viewModel) | pageBits == 4;
                Object cachedSliderBlock = composer.rememberedValue();
                if (sliderBlockChanged || cachedSliderBlock == empty) {
                    cachedSliderBlock = new EffectLambda(viewModel, page, selectionState, 3);
                    composer.updateRememberedValue(cachedSliderBlock);
                }
                Block onSliderChange = (Block) cachedSliderBlock;
                boolean sliderCloseChanged = composer.changedInstance(viewModel);
                Object cachedSliderClose = composer.rememberedValue();
                if (sliderCloseChanged || cachedSliderClose == empty) {
                    cachedSliderClose = new ViewModelLambda(viewModel, 6);
                    composer.updateRememberedValue(cachedSliderClose);
                }
                PainterUtils.progressSlider(progress, onSliderChange, (ActionCallback) cachedSliderClose, boxScope.align(emptyModifier, panelPlacement), composer, 0);
            } else {
                composer.startReplaceGroup(186047387);
            }
            composer.endReplaceGroup();
            // The image viewer covers the full size and takes its URL and source bounds from the
            // viewModel's image state, with its own back and close callbacks.
            if (viewModel.getImageViewerState().visible) {
                composer.startReplaceGroup(206015386);
                boolean imageBackEnabled = viewModel.getImageViewerState().visible;
                boolean imageBackChanged = composer.changedInstance(viewModel);
                Object cachedImageBack = composer.rememberedValue();
                if (imageBackChanged || cachedImageBack == empty) {
                    cachedImageBack = new ViewModelLambda(viewModel, 7);
                    composer.updateRememberedValue(cachedImageBack);
                }
                CommonUi.backHandler(imageBackEnabled, (ActionCallback) cachedImageBack, composer, 0);
                String imageUrl = viewModel.getImageViewerState().imageUrl;
                RectF imageBounds = viewModel.getImageViewerState().bounds;
                boolean imageCloseChanged = composer.changedInstance(viewModel);
                Object cachedImageClose = composer.rememberedValue();
                if (imageCloseChanged || cachedImageClose == empty) {
                    cachedImageClose = new ViewModelLambda(viewModel, 8);
                    composer.updateRememberedValue(cachedImageClose);
                }
                ActionCallback onCloseImage = (ActionCallback) cachedImageClose;
                FillElement fillElement = SizeKt.FillWholeMaxSize;
                emptyModifier.then(fillElement);
                PaintSource.imageViewer(imageUrl, imageBounds, onCloseImage, fillElement, composer, 3072);
            } else {
                composer.startReplaceGroup(186047387);
            }
            composer.endReplaceGroup();
            if ((Boolean) viewModel.sheetState.getValue()) {
                composer.startReplaceGroup(206488136);
                boolean sheetDismissChanged = composer.changedInstance(viewModel);
                Object cachedSheetDismiss = composer.rememberedValue();
                if (sheetDismissChanged || cachedSheetDismiss == empty) {
                    cachedSheetDismiss = new ViewModelLambda(viewModel, 10);
                    composer.updateRememberedValue(cachedSheetDismiss);
                }
                // primaryAction is assigned to restartPrimary in both branches, so the restart
                // scope always receives the resolved action whether or not the sheet shows.
                Sheets.bottomSheet((ActionCallback) cachedSheetDismiss, null, null, LaunchUtils.composableLambda(1259511844, new DialogContent(viewModel, onAction, restartPrimary = primaryAction, 0), composer), composer, 3072, 6);
                composer.endReplaceGroup();
            } else {
                restartPrimary = primaryAction;
                composer.startReplaceGroup(186047387);
                composer.endReplaceGroup();
            }
            // The confirm dialog's title, confirm button and body are separate composable lambdas,
            // each keyed by its own constant, and are dismissed through ViewModelLambda variant
            // 11.
            if ((Boolean) viewModel.confirmDialogState.getValue()) {
                composer.startReplaceGroup(208744161);
                boolean confirmDismissChanged = composer.changedInstance(viewModel);
                Object cachedConfirmDismiss = composer.rememberedValue();
                if (confirmDismissChanged || cachedConfirmDismiss == empty) {
                    cachedConfirmDismiss = new ViewModelLambda(viewModel, 11);
                    composer.updateRememberedValue(cachedConfirmDismiss);
                }
                StreamUtils.alertDialog((ActionCallback) cachedConfirmDismiss, LaunchUtils.composableLambda(-313313897, new RestartLambda(viewModel, page, selectionState, 6), composer), null,
                        LaunchUtils.composableLambda(-1916772779, new ViewModelContent(viewModel, 0), composer), CommonUi.DIALOG_ICON, LaunchUtils.composableLambda(2120489842, new ViewModelContent(viewModel, 1), composer), null,
                        0L, 0L, 0L, 0L, null, composer, 1772592, 16276);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(186047387);
                composer.endReplaceGroup();
            }
            if ((Boolean) viewModel.messageDialogState.getValue()) {
                composer.startReplaceGroup(210393919);
                boolean messageDismissChanged = composer.changedInstance(viewModel);
                Object cachedMessageDismiss = composer.rememberedValue();
                if (messageDismissChanged || cachedMessageDismiss == empty) {
                    cachedMessageDismiss = new ViewModelLambda(viewModel, 12);
                    composer.updateRememberedValue(cachedMessageDismiss);
                }
                StreamUtils.alertDialog((ActionCallback) cachedMessageDismiss, LaunchUtils.composableLambda(1849988312, new PageContentLambda(viewModel, 7, page), composer), null, LaunchUtils.composableLambda(246529430, new ViewModelContent(viewModel, 2), composer),
                        CommonUi.MESSAGE_ICON, CommonUi.MESSAGE_TEXT, null, 0L, 0L, 0L, 0L, null, composer, 1772592, 16276);
            } else {
                composer.startReplaceGroup(186047387);
            }
            composer.endReplaceGroup();
            // The page dialogs are composed on every pass, outside any conditional group, directly
            // under the root node.
            ReaderViews.pageDialogs(viewModel, page, composer);
            // end(true) closes the root box node opened before the web content.
            composer.end(true);
        }

        RecomposeScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restart block receives the original changed value with the resolved actions, so
            // a restarted call runs the same default logic again.
            restartScope.block = new ViewerRestart(page, onClose, onAction, restartPrimary, restartSecondary, modifier, config, viewModel, changed);
        }
    }

    /**
     * Packs the two floats exactly as packFloats does. Reading ScaleFactorOps.initToken does not
     * affect the returned value.
     */
    public static final long packFloatsCopy(float f, float f1) {
        long high = Float.floatToRawIntBits(f);
        long packed = Float.floatToRawIntBits(f1) & 0xffffffffL | high << 32;
        int initToken = ScaleFactorOps.initToken;
        return packed;
    }

    /**
     * Emits a padded, rounded row with a chip for each item in list order. The chip equal to
     * selected gets the primary background and onPrimary text, and every other chip gets a
     * transparent background and onSurfaceVariant text. Tapping a chip calls onSelect with that
     * item, and labelFor supplies each chip's text.
     */
    public static final void renderItemList(Object selected, Block onSelect, List items, ComposableFunction3 labelFor, Modifier modifier, Composer composer, int changed) {
        onSelect.getClass();
        composer.startRestartGroup(-1465292791);
        // Slots hold selected (4/2), onSelect (32/16), items (256/128) and labelFor (2048/1024).
        // The constant 0x6000 marks the modifier slot as static.
        int dirty = changed | (composer.changed(selected) ? 4 : 2) | (composer.changedInstance(onSelect) ? 32 : 16)
                | (composer.changedInstance(items) ? 256 : 128) | (composer.changedInstance(labelFor) ? 2048 : 1024)
                | 0x6000;
        Modifier currentModifier;
        // 9362 is the mask 0x2493 without bit 0, meaning all four checked slots reported
        // unchanged. A changed items list gives 256 without 128, which defeats the skip.
        if ((dirty & 0x2493) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            currentModifier = modifier;
        } else {
            composer.startDefaults();
            ModifierCompanion emptyModifier = ModifierCompanion.INSTANCE;
            // Outside the valid-defaults case the passed modifier is replaced by the empty
            // ModifierCompanion, and the restart scope then stores that empty modifier.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                currentModifier = modifier;
            } else {
                currentModifier = emptyModifier;
            }
            composer.endDefaults();
            // The row background uses the palette's container colour with 20 dp rounded corners,
            // and the content is inset by 4; the row policy spaces chips 2 apart.
            Modifier rowModifier = PaddingKt.padding(FoundationModifiers.background(currentModifier, ((ColorPalette) composer.consume(LocalColors.LOCAL)).containerColor,
                    ShapeUtils.rounded(20.0F)), 4.0F);
            RowMeasurePolicy rowPolicy = RowLayouts.measurePolicy(new SpacedArrangement(2.0F), Alignments.ROW_ALIGNMENT, composer, 6);
            int rowKeyHash = composer.compoundKeyHash;
            CompositionLocalMap rowLocals = composer.currentCompositionLocalMap();
            Modifier rowMaterialized = StreamUtils.materialize(composer, rowModifier);
            UiNodeHolder.Companion.getClass();
            NodeFactory rowFactory = ComposeUiNodeCompanion.Constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(rowFactory);
            } else {
                composer.useNode();
            }
            updateState(composer, ComposeUiNodeCompanion.SetMeasurePolicy, rowPolicy);
            updateState(composer, ComposeUiNodeCompanion.SetLocalMap, rowLocals);
            NodeSetter rowKeySetter = ComposeUiNodeCompanion.SetCompositeKeyHash;
            if (composer.inserting || !LaunchUtils.areEqual(composer.rememberedValue(), rowKeyHash)) {
                Restorer.applyKeyHash(rowKeyHash, composer, rowKeyHash, rowKeySetter);
            }
            updateState(composer, ComposeUiNodeCompanion.SetModifier, rowMaterialized);
            // One replace group wraps the whole loop, and its matching end(false) comes after the
            // loop.
            composer.startReplaceGroup(455839871);
            for (Object item : items) {
                boolean isSelected = LaunchUtils.areEqual(item, selected);
                Modifier clipped = ClipUtils.clip(emptyModifier, ShapeUtils.rounded(16.0F));
                long background;
                if (isSelected) {
                    // Each branch opens its own keyed group, so moving the selection swaps the
                    // group instead of reusing one slot layout for both colours.
                    composer.startReplaceGroup(2011908737);
                    background = ((ColorPalette) composer.consume(LocalColors.LOCAL)).primary;
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(2012002481);
                    composer.end(false);
                    background = ColorValue.TRANSPARENT;
                }
                Modifier withBackground = FoundationModifiers.background(clipped, background, ShapeDefaults.RECTANGLE);
                // The click lambda is rebuilt when onSelect's slot reports changed (32) or the
                // item instance differs from the one remembered at this position.
                boolean clickChanged = (dirty & 0x70) == 32 | composer.changedInstance(item);
                Object cachedClick = composer.rememberedValue();
                if (clickChanged || cachedClick == ComposerConstants.EMPTY) {
                    cachedClick = new PairLambda(onSelect, 11, item);
                    composer.updateRememberedValue(cachedClick);
                }
                Modifier itemModifier = PaddingKt.padding(FoundationModifiers.clickableWithDefaults(withBackground, false, null,
                        (ActionCallback) cachedClick, 7), 16.0F, 6.0F);
                BoxMeasurePolicy itemPolicy = BoxLayouts.measurePolicy(Alignments.ITEM_ALIGNMENT, false);
                int itemKeyHash = composer.compoundKeyHash;
                CompositionLocalMap itemLocals = composer.currentCompositionLocalMap();
                Modifier itemMaterialized = StreamUtils.materialize(composer, itemModifier);
                UiNodeHolder.Companion.getClass();
                NodeFactory itemFactory = ComposeUiNodeCompanion.Constructor;
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(itemFactory);
                } else {
                    composer.useNode();
                }
                updateState(composer, ComposeUiNodeCompanion.SetMeasurePolicy, itemPolicy);
                updateState(composer, ComposeUiNodeCompanion.SetLocalMap, itemLocals);
                NodeSetter itemKeySetter = ComposeUiNodeCompanion.SetCompositeKeyHash;
                if (composer.inserting || !LaunchUtils.areEqual(composer.rememberedValue(), itemKeyHash)) {
                    Restorer.applyKeyHash(itemKeyHash, composer, itemKeyHash, itemKeySetter);
                }
                updateState(composer, ComposeUiNodeCompanion.SetModifier, itemMaterialized);
                // dirty >> 6 & 0x70 moves labelFor's slot (bits 10-12) into bits 4-6. A changed
                // labelFor with value 2048 therefore arrives as 32.
                String label = (String) labelFor.invoke(item, composer, dirty >> 6 & 0x70);
                long fontSize = UnitUtils.sp(12);
                // The selected chip uses the emphasized weight with onPrimary text, and the rest
                // use the regular weight. All chips use 12 sp text.
                FontWeights weight = isSelected ? FontWeights.EMPHASIZED : FontWeights.REGULAR;
                long textColor;
                if (isSelected) {
                    composer.startReplaceGroup(688152045);
                    textColor = ((ColorPalette) composer.consume(LocalColors.LOCAL)).onPrimary;
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(688240550);
                    textColor = ((ColorPalette) composer.consume(LocalColors.LOCAL)).onSurfaceVariant;
                    composer.end(false);
                }
                TextHelper.text(label, null, textColor, fontSize, weight, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131026);
                // end(true) closes the chip node. After the loop, end(false) closes the loop group
                // and end(true) closes the row node.
                composer.end(true);
            }
            composer.end(false);
            composer.end(true);
        }

        RecomposeScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new ItemListRestart(selected, onSelect, items, labelFor, currentModifier, changed);
        }
    }

    /**
     * Lays out a full-width row with the label text followed by the caller's content in RowScope.
     * In defaults, bit 4 selects the empty modifier, bit 8 the default arrangement and bit 16 a
     * true useContentColor. offsetHolder is given to the label's onPlaced modifier through a
     * PlacementLambda.
     */
    public static final void renderLabel(String label, OffsetHolder offsetHolder, Modifier modifier, RowArrangement arrangement, boolean useContentColor, ContentLambda content, Composer composer, int changed, int defaults) {
        label.getClass();
        offsetHolder.getClass();
        composer.startRestartGroup(-1541442764);
        int dirty;
        // A slot is computed only when the caller left it unset, that is, when its bits in changed
        // are zero. A caller that already knows the state passes it through untouched.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(offsetHolder) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        Modifier currentModifier;
        // A defaulted parameter gets both slot bits set, 0x180 for the modifier, marking it static
        // so it can never block a skip.
        if (modifierDefault != 0) {
            dirty |= 0x180;
            currentModifier = modifier;
        } else if ((changed & 0x180) == 0) {
            currentModifier = modifier;
            dirty |= composer.changed(modifier) ? 256 : 128;
        } else {
            currentModifier = modifier;
        }
        int arrangementDefault = defaults & 8;
        RowArrangement currentArrangement;
        if (arrangementDefault != 0) {
            dirty |= 0xc00;
            currentArrangement = arrangement;
        } else if ((changed & 0xc00) == 0) {
            currentArrangement = arrangement;
            dirty |= composer.changed(arrangement) ? 2048 : 1024;
        } else {
            currentArrangement = arrangement;
        }
        int colorDefault = defaults & 0x10;
        if (colorDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(useContentColor) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedInstance(content) ? 131072 : 65536;
        }
        // 74898 is 0x12493 without bit 0, so every checked slot must be unchanged or static. A
        // changed content lambda gives 131072 without 65536 and forces the body to run.
        if ((0x12493 & dirty) == 74898 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier emptyModifier = ModifierCompanion.INSTANCE;
            // Defaults are resolved only when the body runs. A skipped call keeps the passed
            // values, and those are what the restart scope stores.
            if (modifierDefault != 0) {
                currentModifier = emptyModifier;
            }
            if (arrangementDefault != 0) {
                currentArrangement = StreamUtils.defaultArrangement;
            }
            if (colorDefault != 0) {
                useContentColor = true;
            }
            Modifier rowModifier = PaddingKt.paddingWithDefaults(currentModifier.then(SizeKt.FillWholeMaxWidth), 0.0F, 4.0F,
                    1);
            // The arrangement slot (bits 10-12) is shifted down into slot 0 and the alignment slot
            // is forced static with 0x30. A changed arrangement: 2048 >> 6 = 32, OR 0x180 = 0x1A0,
            // >> 3 = 0x34, & 0xe = 4, then OR 0x30 gives 0x34.
            RowMeasurePolicy rowPolicy = RowLayouts.measurePolicy(currentArrangement, Alignments.LABEL_ALIGNMENT, composer, (dirty >> 6 & 0x70 | 0x180) >> 3 & 0xe | 0x30);
            int rowKeyHash = composer.compoundKeyHash;
            CompositionLocalMap rowLocals = composer.currentCompositionLocalMap();
            Modifier rowMaterialized = StreamUtils.materialize(composer, rowModifier);
            UiNodeHolder.Companion.getClass();
            NodeFactory rowFactory = ComposeUiNodeCompanion.Constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(rowFactory);
            } else {
                composer.useNode();
            }
            updateState(composer, ComposeUiNodeCompanion.SetMeasurePolicy, rowPolicy);
            updateState(composer, ComposeUiNodeCompanion.SetLocalMap, rowLocals);
            NodeSetter rowKeySetter = ComposeUiNodeCompanion.SetCompositeKeyHash;
            if (composer.inserting || !LaunchUtils.areEqual(composer.rememberedValue(), rowKeyHash)) {
                Restorer.applyKeyHash(rowKeyHash, composer, rowKeyHash, rowKeySetter);
            }
            updateState(composer, ComposeUiNodeCompanion.SetModifier, rowMaterialized);
            long textColor;
            // Both branches open a group with their own key, and the single end(false) after the
            // branches closes whichever one ran.
            if (useContentColor) {
                composer.startReplaceGroup(-280508865);
                textColor = ((ColorValue) composer.consume(ContentColorLocals.LOCAL)).value;
            } else {
                composer.startReplaceGroup(-280507608);
                textColor = ((ColorPalette) composer.consume(LocalColors.LOCAL)).onSurfaceVariant;
            }
            composer.end(false);
            // dirty & 0xe passes the label's own slot on as the text's first-parameter state, so
            // an unchanged label reports unchanged to the text as well.
            TextHelper.text(label, PaddingKt.paddingWithDefaults(StreamUtils.onPlacedModifier(emptyModifier, new PlacementLambda(4, offsetHolder)), 0.0F, 0.0F, 4.0F, 0.0F, 11), textColor,
                    0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, dirty & 0xe, 0, 131064);
            // dirty >> 12 & 0x70 moves the content slot (bits 16-18) into slot 1, and 6 marks the
            // RowScope receiver static. A changed content with value 131072 becomes 32 | 6 = 38.
            Integer contentChanged = dirty >> 12 & 0x70 | 6;
            content.invoke(RowScopes.INSTANCE, composer, contentChanged);
            composer.end(true);
        }

        RecomposeScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new LabelRestart(label, offsetHolder, currentModifier, currentArrangement, useContentColor, content, changed, defaults);
        }
    }

    // Expects three points as x0, y0, x1, y1, x2, y2.
    public static float triangleArea(float[] points) {
        // The array must hold at least six floats, or an ArrayIndexOutOfBoundsException is thrown.
        // Any values past the sixth are ignored.
        float x0 = points[0];
        float y0 = points[1];
        float x1 = points[2];
        float y1 = points[3];
        float x2 = points[4];
        float y2 = points[5];
        // Shoelace formula: half the signed cross-product sum. For (0,0), (4,0), (0,3) only x1 *
        // y2 = 12 is non-zero, giving 6.
        float area = (x1 * y2 + (y0 * x2 + x0 * y1) - y1 * x2 - y0 * x1 - x0 * y2) * 0.5F;
        // The sign depends on vertex order, clockwise or not, and it is flipped so the result is
        // always non-negative.
        if (area < 0.0F) {
            return -area;
        }
        return area;
    }

    /**
     * Bit 2 of defaults replaces the given arguments with an empty list, so a caller relying on
     * the default may pass anything there. The route and content go to a DestinationBuilder over
     * the registered ComposeNavigator, and the built destination is appended to the graph.
     */
    public static void addPageDescriptor(GraphBuilder builder, String route, List arguments, ContentLambda content, int defaults) {
        List argumentList = (defaults & 2) != 0 ? EmptyLists.EMPTY : arguments;
        NavigatorRegistry navigators = builder.navigators;
        navigators.getClass();
        ComposeNavigator navigator = (ComposeNavigator) navigators.get(UnitUtils.kotlinClassOf(ComposeNavigator.class));
        DestinationBuilder destination = new DestinationBuilder(navigator, route, content);
        // Each argument's spec is stored under its own name.
        for (NamedArgument argument : (List<NamedArgument>) argumentList) {
            // getClass throws NullPointerException on a null entry before its spec is stored.
            argument.getClass();
            ArgumentSpec spec = argument.argument;
            destination.arguments.put(argument.name, spec);
        }
        builder.destinations.add(destination.build());
    }

    /**
     * Determinant of the 2x2 matrix with rows (f, f1) and (f2, f3). For example (1, 2, 3, 4) gives
     * 1 * 4 - 2 * 3 = -2.
     */
    public static float determinant2x2(float f, float f1, float f2, float f3) {
        return f * f3 - f1 * f2;
    }

    public static final ViewModelStoreOwner findViewTreeOwner(View view) {
        view.getClass();
        // Starts a sequence at the view and steps with ViewTreeSteps.PARENT, maps each element
        // through ViewTreeSteps.OWNER while dropping nulls, and returns the first remaining result
        // or null.
        return (ViewModelStoreOwner) Sequences.firstOrNull(Sequences.mapNotNull(Sequences.generateSequence(view, ViewTreeSteps.PARENT), ViewTreeSteps.OWNER));
    }

    public static Snapshot getCurrentThreadSnapshot() {
        // Reads the thread-local snapshot for the calling thread, so the result differs between
        // threads and may be null.
        return (Snapshot) Snapshots.threadSnapshot.get();
    }

    /**
     * Encodes the string as UTF-8 and takes its MD5 digest; each of the 16 digest bytes becomes
     * two lowercase hex digits via %02x, so the digest part is 32 characters. A byte of -1 formats
     * as ff, because the formatter treats byte values as unsigned.
     */
    public static final String getMd5Hex(String s) {
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] bytes = s.getBytes(TextCharsets.UTF_8);
            bytes.getClass();
            byte[] hash = digest.digest(bytes);
            hash.getClass();
            StringBuilder builder = new StringBuilder();
            ((Appendable) builder).append((CharSequence) "");
            int count = 0;
            for (byte b : hash) {
                if (++count > 1) {
                    ((Appendable) builder).append((CharSequence) "");
                }
                ((Appendable) builder)
                        .append((CharSequence) String.format("%02x", Arrays.copyOf(new Object[]{Byte.valueOf(b)}, 1)));
            }
            ((Appendable) builder).append((CharSequence) "");
            return builder.toString();
        } catch (Throwable thrown) {
            // A checked NoSuchAlgorithmException, or anything else thrown, leaves unchanged
            // through sneakyThrow without being declared.
            throw sneakyThrow(thrown);
        }
    }

    public static final StyledText getSelectedText(TextValue value) {
        StyledText text = value.text;
        long selection = value.selection;
        text.getClass();
        // selectionMin and selectionMax order the two ends, so a selection made backwards still
        // yields the forward substring, and a collapsed selection yields an empty one.
        return text.subSequence(TextRanges.selectionMin(selection), TextRanges.selectionMax(selection));
    }

    public static final StyledText getTextAfter(TextValue value, int maxChars) {
        StyledText text = value.text;
        long selection = value.selection;
        // The text runs from the selection end for at most maxChars, capped at the text length.
        // With length 10, selection end 7 and maxChars 5, the range is 7..10.
        return text.subSequence(TextRanges.selectionMax(selection), Math.min(TextRanges.selectionMax(selection) + maxChars, value.text.text.length()));
    }

    public static final StyledText getTextBefore(TextValue value, int maxChars) {
        StyledText text = value.text;
        long selection = value.selection;
        // The start is floored at 0, so with selection start 3 and maxChars 5 the range is 0..3.
        return text.subSequence(Math.max(0, TextRanges.selectionMin(selection) - maxChars), TextRanges.selectionMin(selection));
    }

    public static boolean isTraceEnabled() {
        try {
            // Trace.isEnabled is tried only while no reflective method is cached. On a platform
            // without it, the NoSuchMethodError or NoClassDefFoundError is swallowed and the
            // reflective path runs.
            if (isTagEnabledMethod == null) {
                return Trace.isEnabled();
            }
        } catch (NoSuchMethodError | NoClassDefFoundError e) {}
        boolean enabled;
        try {
            if (isTagEnabledMethod == null) {
                // getLong(null) reads a static field, so no instance is needed. The field and
                // method are looked up once and kept in the static fields for later calls.
                traceTagApp = Trace.class.getField("TRACE_TAG_APP").getLong(null);
                Class[] parameterTypes = {long.class};
                isTagEnabledMethod = Trace.class.getMethod("isTagEnabled", parameterTypes);
            }
            enabled = (Boolean) isTagEnabledMethod.invoke(null, traceTagApp);
        } catch (Exception e) {
            // A failure inside isTagEnabled is unwrapped: a RuntimeException cause is rethrown as
            // is, and any other cause is wrapped in a new RuntimeException.
            if (e instanceof InvocationTargetException) {
                Throwable cause = e.getCause();
                if (cause instanceof RuntimeException) {
                    throw (RuntimeException) cause;
                }
                throw new RuntimeException(cause);
            }
            // Lookup failures such as a missing field or method are logged at verbose level and
            // reported as tracing disabled rather than thrown.
            Log.v("Trace", "Unable to call isTagEnabled via reflection", e);
            enabled = false;
        }
        return enabled;
    }

    public static final boolean isSpecified(long l) {
        // The mask clears bit 63 and bit 31, the sign bits of the two packed floats, so a value
        // that differs from UNSPECIFIED only in those signs still counts as unspecified.
        return (l & 0x7fffffff7fffffffL) != ScaleFactorOps.UNSPECIFIED;
    }

    public static final boolean isUnspecified(long l) {
        // Exact complement of isSpecified under the same mask, so for any input exactly one of the
        // two returns true.
        return (l & 0x7fffffff7fffffffL) == ScaleFactorOps.UNSPECIFIED;
    }

    public static final boolean isValidHttpUrl(String url) {
        url.getClass();
        int length = url.length();
        boolean missingHost = false;
        if (length != 0 && (StringUtils.startsWith(url, "http://", false) || StringUtils.startsWith(url, "https://", false))) {
            try {
                String host = new URI(url).getHost();
                if (host == null || CharSequenceUtils.isBlank(host)) {
                    missingHost = true;
                }
            } catch (Exception e) {
                return false;
            }
            return !missingHost;
        }
        return false;
    }

    public static Snapshot reuseUnusedSnapshotAsParent(Snapshot snapshot) {
        // A transparent snapshot, mutable or read-only, owned by the calling thread is reused as
        // is after its read observer is cleared. setCurrentSnapshot later recognises the reuse
        // because the same object comes back.
        if (snapshot instanceof TransparentMutableSnapshot) {
            TransparentMutableSnapshot mutable = (TransparentMutableSnapshot) snapshot;
            if (mutable.threadId == CoreUtils.currentThreadId()) {
                mutable.readObserver = null;
                return snapshot;
            }
        }
        if (snapshot instanceof TransparentReadonlySnapshot) {
            TransparentReadonlySnapshot readonly = (TransparentReadonlySnapshot) snapshot;
            if (readonly.threadId == CoreUtils.currentThreadId()) {
                readonly.readObserver = null;
                return snapshot;
            }
        }
        // Any other snapshot, including null or one owned by another thread, is wrapped in a new
        // transparent snapshot that becomes current. setCurrentSnapshot must later restore the
        // previous snapshot and dispose this one.
        Snapshot created = Snapshots.createTransparentSnapshot(snapshot, null, false);
        created.makeCurrent();
        return created;
    }

    public static final DpValue toDp(float f) {
        int initToken = DpDefaults.initToken;
        return new DpValue(f);
    }

    public static Object runInTemporarySnapshot(Block readObserver, ActionCallback action) {
        // Without an observer nothing needs tracking, so the action runs directly in the current
        // snapshot.
        if (readObserver == null) {
            return action.invoke();
        }
        Snapshot current = (Snapshot) Snapshots.threadSnapshot.get();
        if (current instanceof TransparentMutableSnapshot) {
            TransparentMutableSnapshot transparent = (TransparentMutableSnapshot) current;
            if (transparent.threadId == CoreUtils.currentThreadId()) {
                // On the owning thread the existing transparent snapshot is patched in place: its
                // read observer is merged with the new one for the call, and both observers are
                // restored in finally even if the action throws.
                Block previousRead = transparent.readObserver;
                Block previousWrite = transparent.writeObserver;
                try {
                    ((TransparentMutableSnapshot) current).readObserver = Snapshots.mergeObservers(readObserver, previousRead, true);
                    ((TransparentMutableSnapshot) current).writeObserver = previousWrite;
                    return action.invoke();
                } finally {
                    transparent.readObserver = previousRead;
                    transparent.writeObserver = previousWrite;
                }
            }
        }
        Snapshot snapshot;
        if (current != null && !(current instanceof MutableSnapshot)) {
            if (readObserver == null) {
                return action.invoke();
            }
            // A non-mutable current snapshot cannot be wrapped in a transparent mutable one, so a
            // nested snapshot carrying the observer is taken instead.
            snapshot = current.takeNestedSnapshot(readObserver);
        } else {
            // With no current snapshot, or a mutable one, a transparent mutable snapshot is built
            // over it, with a null parent when there is none.
            snapshot = new TransparentMutableSnapshot(current instanceof MutableSnapshot ? (MutableSnapshot) current : null, readObserver, null, true, false);
        }
        Object result;
        try {
            Snapshot previous = snapshot.makeCurrent();
            try {
                result = action.invoke();
            } finally {
                // The previous snapshot is restored before dispose runs, so the snapshot being
                // disposed is never left current on this thread.
                Snapshot.restoreCurrent(previous);
            }
        } finally {
            snapshot.dispose();
        }
        return result;
    }

    public static final PainterBase loadPainterResource(int resId, Composer composer) {
        try {
            // Reading the configuration local ties this call to configuration changes even though
            // its value is unused. Reading the context local ties it to context changes.
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.LocalContext);
            composer.consume(AndroidCompositionLocals_androidKt.LocalConfiguration);
            Resources resources = context.getResources();
            TypedValueCache valueCache = (TypedValueCache) composer.consume(AndroidCompositionLocals_androidKt.d);
            TypedValue typedValue;
            // The cache is locked while the TypedValue is looked up and resolved, so threads that
            // share it do not insert the same id at the same time.
            synchronized (valueCache) {
                typedValue = (TypedValue) valueCache.values.get(resId);
                if (typedValue == null) {
                    typedValue = new TypedValue();
                    resources.getValue(resId, typedValue, true);
                    IntObjectMap values = valueCache.values;
                    // A miss is written straight into the map's key and value arrays at the slot
                    // findInsertIndex returns for resId.
                    int slot = values.findInsertIndex(resId);
                    Object[] valueArray = values.valueArray;
                    Object previous = valueArray[slot];
                    values.keyArray[slot] = resId;
                    valueArray[slot] = typedValue;
                }
            }
            CharSequence resourcePath = typedValue.string;
            // A resolved file path ending in .xml is parsed as a vector. Any other value, or a
            // null string, takes the bitmap branch below.
            if (resourcePath != null && CharSequenceUtils.endsWith(resourcePath, ".xml")) {
                composer.startReplaceGroup(-803040357);
                Resources.Theme theme = context.getTheme();
                int changingConfigurations = typedValue.changingConfigurations;
                VectorCache vectorCache = (VectorCache) composer.consume(AndroidCompositionLocals_androidKt.c);
                // Parsed vectors are cached per theme and resource id behind weak references. When
                // the entry has been collected, the XML is parsed again.
                VectorCacheKey cacheKey = new VectorCacheKey(theme, resId);
                Reference reference = (WeakReference) vectorCache.map.get(cacheKey);
                VectorCacheEntry cachedEntry;
                if (reference != null) {
                    cachedEntry = (VectorCacheEntry) reference.get();
                } else {
                    cachedEntry = null;
                }
                if (cachedEntry == null) {
                    XmlResourceParser xml = resources.getXml(resId);
                    int startEvent;
                    // Events are skipped until START_TAG (2) or END_DOCUMENT (1). Reaching the end
                    // first means the file had no elements, which is reported as an
                    // XmlPullParserException.
                    for (startEvent = xml.next(); startEvent != 2 && startEvent != 1; startEvent = xml.next()) {}
                    if (startEvent != 2) {
                        throw new XmlPullParserException("No start tag found");
                    }
                    // Only a vector root element is parsed here. Any other root is reported as
                    // unsupported and the method returns null without caching anything.
                    if (!LaunchUtils.areEqual(xml.getName(), "vector")) {
                        ErrorUtil.reportUnsupported("Only VectorDrawables and rasterized asset types are supported ex. PNG, JPG, WEBP");
                        return null;
                    }
                    AttributeSet attributes = Xml.asAttributeSet(xml);
                    AttributeParser attributeParser = new AttributeParser(xml);
                    int[] vectorStyleable = PaintSource.VECTOR_ATTRS;
                    // With a theme, styled attributes are resolved against it; without one, only
                    // the raw resource attributes are read.
                    TypedArray vectorArray = theme == null ? resources.obtainAttributes(attributes, vectorStyleable)
                            : theme.obtainStyledAttributes(attributes, vectorStyleable, 0, 0);
                    attributeParser.updateConfigurations(vectorArray.getChangingConfigurations());
                    // autoMirrored is read from the array only when the attribute is present in
                    // the android namespace; otherwise it is false.
                    boolean autoMirrored = xml.getAttributeValue("http://schemas.android.com/apk/res/android", "autoMirrored")
                            != null ? vectorArray.getBoolean(5, false) : false;
                    attributeParser.updateConfigurations(vectorArray.getChangingConfigurations());
                    float viewportWidth = attributeParser.getNamedFloat(vectorArray, "viewportWidth", 7, 0.0F);
                    float viewportHeight = attributeParser.getNamedFloat(vectorArray, "viewportHeight", 8, 0.0F);
                    // A missing viewport defaults to 0 and fails this check, so both viewport
                    // dimensions must be explicitly positive.
                    if (viewportWidth <= 0.0F) {
                        throw new XmlPullParserException(vectorArray.getPositionDescription()
                                + "<VectorGraphic> tag requires viewportWidth > 0");
                    }
                    if (viewportHeight <= 0.0F) {
                        throw new XmlPullParserException(vectorArray.getPositionDescription()
                                + "<VectorGraphic> tag requires viewportHeight > 0");
                    }
                    float widthPx = vectorArray.getDimension(3, 0.0F);
                    attributeParser.updateConfigurations(vectorArray.getChangingConfigurations());
                    float heightPx = vectorArray.getDimension(2, 0.0F);
                    attributeParser.updateConfigurations(vectorArray.getChangingConfigurations());
                    long tintColor;
                    // A tint that resolves to a theme-attribute reference (TypedValue type 2) is
                    // treated as no tint, and so is a missing tint.
                    if (vectorArray.hasValue(1)) {
                        TypedValue tintValue = new TypedValue();
                        vectorArray.getValue(1, tintValue);
                        if (tintValue.type == 2) {
                            tintColor = ColorValue.UNSPECIFIED;
                        } else {
                            ColorStateList tintList;
                            if (xml.getAttributeValue("http://schemas.android.com/apk/res/android", "tint") != null) {
                                TypedValue resolvedTint = new TypedValue();
                                vectorArray.getValue(1, resolvedTint);
                                int type = resolvedTint.type;
                                if (type == 2) {
                                    throw new UnsupportedOperationException("Failed to resolve attribute at index 1: "
                                            + resolvedTint);
                                }
                                // Types 28 to 31 are the Android TypedValue colour-int range and
                                // become a single-colour list. Anything else is inflated as a
                                // colour-state-list resource, and an inflation failure is logged
                                // and treated as no tint.
                                if (type >= 28 && type <= 31) {
                                    tintList = ColorStateList.valueOf(resolvedTint.data);
                                } else {
                                    Resources arrayResources = vectorArray.getResources();
                                    int resourceId = vectorArray.getResourceId(1, 0);
                                    ThreadLocal colorCache = ColorStateListCompat.typedValueCache;
                                    try {
                                        tintList = ColorStateListCompat.inflate(arrayResources, arrayResources.getXml(resourceId), theme);
                                    } catch (Exception e) {
                                        Log.e("CSLCompat", "Failed to inflate ColorStateList.", e);
                                        tintList = null;
                                    }
                                }
                            } else {
                                tintList = null;
                            }
                            attributeParser.updateConfigurations(vectorArray.getChangingConfigurations());
                            // Only the list's default colour is used. A null list leaves the tint
                            // UNSPECIFIED.
                            tintColor = tintList != null ? UiHelpers.colorFromArgb(tintList.getDefaultColor()) : ColorValue.UNSPECIFIED;
                        }
                    } else {
                        tintColor = ColorValue.UNSPECIFIED;
                    }
                    int tintModeValue = vectorArray.getInt(6, -1);
                    attributeParser.updateConfigurations(vectorArray.getChangingConfigurations());
                    int tintMode;
                    // The mode value is mapped as follows: 3 stays 3, 9 stays 9, 14 becomes 13, 15
                    // becomes 14 and 16 becomes 12. A missing value (-1), 5 or any other value
                    // gives 5.
                    if (tintModeValue != -1) {
                        if (tintModeValue == 3) {
                            tintMode = 3;
                        } else if (tintModeValue != 5) {
                            if (tintModeValue == 9) {
                                tintMode = 9;
                            } else {
                                switch (tintModeValue) {
                                    case 14:
                                        tintMode = 13;
                                        break;
                                    case 15:
                                        tintMode = 14;
                                        break;
                                    case 16:
                                        tintMode = 12;
                                        break;
                                    default:
                                        tintMode = 5;
                                        break;
                                }
                            }
                        } else {
                            tintMode = 5;
                        }
                    } else {
                        tintMode = 5;
                    }
                    // The width and height attributes come back in pixels and are divided by the
                    // display density. For example, 48 px at density 2 becomes 24.
                    float width = widthPx / resources.getDisplayMetrics().density;
                    float height = heightPx / resources.getDisplayMetrics().density;
                    vectorArray.recycle();
                    VectorBuilder builder = new VectorBuilder(null, width, height, viewportWidth, viewportHeight, tintColor, tintMode, autoMirrored, 1);
                    // Clip paths open an extra group that is closed together with the enclosing group.
                    int nestedClipGroups = 0;
                    // Parsing continues until END_DOCUMENT, or until an END_TAG seen at depth
                    // below 1.
                    while (xml.getEventType() != 1 && (xml.getDepth() >= 1 || xml.getEventType() != 3)) {
                        List pathNodes = EmptyLists.EMPTY;
                        XmlPullParser parser = attributeParser.parser;
                        PathParser pathParser = attributeParser.pathParser;
                        int eventType = parser.getEventType();
                        if (eventType != 2) {
                            // At a group's end tag the counter is bumped for the group itself and
                            // that many entries are popped. A group holding one clip-path pops
                            // twice: the clip group into the group, then the group into its
                            // parent.
                            if (eventType == 3 && "group".equals(parser.getName())) {
                                nestedClipGroups++;
                                for (int popIndex = 0; popIndex < nestedClipGroups; popIndex++) {
                                    ArrayList nodes = builder.nodes;
                                    if (builder.built) {
                                        StreamUtils.throwIllegalState("ImageVector.Builder is single use, create a new instance to create a new ImageVector");
                                        throw null;
                                    }
                                    // builder.nodes works as a stack: the top GroupParams is
                                    // removed, frozen as a VectorGroup, and appended to the
                                    // children of the new top, so at least two entries must be
                                    // present.
                                    GroupParams group = (GroupParams) nodes.remove(nodes.size() - 1);
                                    ((GroupParams) nodes.get(nodes.size() - 1)).children
                                            .add(new VectorGroup(group.name, group.rotate, group.pivotX, group.pivotY, group.scaleX, group.scaleY, group.translationX, group.translationY, group.clipPathData, group.children));
                                }
                                nestedClipGroups = 0;
                            }
                        } else {
                            String name = parser.getName();
                            if (name != null) {
                                int hashCode = name.hashCode();
                                // The hash of the tag name works as a quick prefilter, and equals
                                // confirms the match: 98629247 pairs with group, 3433509 with path
                                // and -1649314686 with clip-path. Unknown tags add nothing.
                                if (hashCode != -1649314686) {
                                    if (hashCode != 3433509) {
                                        if (hashCode == 98629247 && name.equals("group")) {
                                            int[] groupStyleable = PaintSource.GROUP_ATTRS;
                                            TypedArray groupArray;
                                            if (theme == null) {
                                                groupArray = resources.obtainAttributes(attributes, groupStyleable);
                                            } else {
                                                groupArray = theme.obtainStyledAttributes(attributes, groupStyleable, 0, 0);
                                            }
                                            attributeParser.updateConfigurations(groupArray.getChangingConfigurations());
                                            float rotation = attributeParser.getNamedFloat(groupArray, "rotation", 5, 0.0F);
                                            float pivotX = groupArray.getFloat(1, 0.0F);
                                            attributeParser.updateConfigurations(groupArray.getChangingConfigurations());
                                            float pivotY = groupArray.getFloat(2, 0.0F);
                                            attributeParser.updateConfigurations(groupArray.getChangingConfigurations());
                                            float scaleX = attributeParser.getNamedFloat(groupArray, "scaleX", 3, 1.0F);
                                            float scaleY = attributeParser.getNamedFloat(groupArray, "scaleY", 4, 1.0F);
                                            float translateX = attributeParser.getNamedFloat(groupArray, "translateX", 6, 0.0F);
                                            float translateY = attributeParser.getNamedFloat(groupArray, "translateY", 7, 0.0F);
                                            String groupNameValue = groupArray.getString(0);
                                            attributeParser.updateConfigurations(groupArray.getChangingConfigurations());
                                            // A group without a name gets the empty string.
                                            // pathNodes is still the empty list at this point, so
                                            // a plain group carries no clip data.
                                            String groupName = groupNameValue == null ? "" : groupNameValue;
                                            groupArray.recycle();
                                            int initToken = VectorDefaults.initToken;
                                            if (builder.built) {
                                                StreamUtils.throwIllegalState("ImageVector.Builder is single use, create a new instance to create a new ImageVector");
                                                throw null;
                                            }
                                            GroupParams group = new GroupParams(groupName, rotation, pivotX, pivotY, scaleX, scaleY, translateX, translateY, pathNodes, 512);
                                            builder.nodes.add(group);
                                        }
                                    } else if (name.equals("path")) {
                                        int[] pathStyleable = PaintSource.PATH_ATTRS;
                                        TypedArray pathArray;
                                        if (theme == null) {
                                            pathArray = resources.obtainAttributes(attributes, pathStyleable);
                                        } else {
                                            pathArray = theme.obtainStyledAttributes(attributes, pathStyleable, 0, 0);
                                        }
                                        attributeParser.updateConfigurations(pathArray.getChangingConfigurations());
                                        // A path element without pathData in the android namespace
                                        // aborts the whole load: it is reported and null is
                                        // returned, and nothing is cached.
                                        if (parser.getAttributeValue("http://schemas.android.com/apk/res/android",
                                                "pathData") == null) {
                                            ErrorUtil.reportUnsupported("No path data available");
                                            return null;
                                        }
                                        String pathNameValue = pathArray.getString(0);
                                        attributeParser.updateConfigurations(pathArray.getChangingConfigurations());
                                        String pathName = pathNameValue == null ? "" : pathNameValue;
                                        String pathData = pathArray.getString(2);
                                        attributeParser.updateConfigurations(pathArray.getChangingConfigurations());
                                        if (pathData == null) {
                                            int initToken = VectorDefaults.initToken;
                                        } else {
                                            pathNodes = PathParser.parse(pathParser, pathData);
                                        }
                                        ComplexColor fillColor = attributeParser.getNamedComplexColor(pathArray, theme, "fillColor", 1);
                                        float fillAlpha = attributeParser.getNamedFloat(pathArray, "fillAlpha", 12, 1.0F);
                                        int lineCapValue;
                                        if (!UnitUtils.hasAttribute(attributeParser.parser, "strokeLineCap")) {
                                            lineCapValue = -1;
                                        } else {
                                            lineCapValue = pathArray.getInt(8, -1);
                                        }
                                        attributeParser.updateConfigurations(pathArray.getChangingConfigurations());
                                        int lineCap;
                                        // A value of 1 or 2 is kept. A missing attribute (-1), 0
                                        // or any other value gives 0.
                                        if (lineCapValue != 0) {
                                            if (lineCapValue == 1) {
                                                lineCap = 1;
                                            } else if (lineCapValue == 2) {
                                                lineCap = 2;
                                            } else {
                                                lineCap = 0;
                                            }
                                        } else {
                                            lineCap = 0;
                                        }
                                        int lineJoinValue;
                                        if (!UnitUtils.hasAttribute(attributeParser.parser, "strokeLineJoin")) {
                                            lineJoinValue = -1;
                                        } else {
                                            lineJoinValue = pathArray.getInt(9, -1);
                                        }
                                        attributeParser.updateConfigurations(pathArray.getChangingConfigurations());
                                        // A line join value of 1 or 2 is kept. Absent or any other
                                        // value gives 0, the miter join.
                                        int lineJoin = lineJoinValue != 1 ? lineJoinValue != 2 ? 0 : 2 : 1;
                                        float miterLimit = attributeParser.getNamedFloat(pathArray, "strokeMiterLimit", 10, 1.0F);
                                        ComplexColor strokeColor = attributeParser.getNamedComplexColor(pathArray, theme, "strokeColor", 3);
                                        float strokeAlpha = attributeParser.getNamedFloat(pathArray, "strokeAlpha", 11, 1.0F);
                                        float strokeWidth = attributeParser.getNamedFloat(pathArray, "strokeWidth", 4, 1.0F);
                                        float trimPathEnd = attributeParser.getNamedFloat(pathArray, "trimPathEnd", 6, 1.0F);
                                        float trimPathOffset = attributeParser.getNamedFloat(pathArray, "trimPathOffset", 7, 0.0F);
                                        float trimPathStart = attributeParser.getNamedFloat(pathArray, "trimPathStart", 5, 0.0F);
                                        int fillTypeValue = !UnitUtils.hasAttribute(attributeParser.parser, "fillType") ? 0 : pathArray.getInt(13, 0);
                                        attributeParser.updateConfigurations(pathArray.getChangingConfigurations());
                                        pathArray.recycle();
                                        Shader fillShader = (Shader) fillColor.shader;
                                        int fillArgb = fillColor.color;
                                        // The shader wins over the solid colour. When there is no
                                        // shader and the colour is 0, the brush is null, so the
                                        // path is not filled; the stroke brush follows the same
                                        // rule.
                                        PaintSource fillBrush = fillShader != null || fillArgb != 0 ? fillShader != null ? new ShaderFill(fillShader) : new SolidFill(UiHelpers.colorFromArgb(fillArgb))
                                                : null;
                                        Shader strokeShader = (Shader) strokeColor.shader;
                                        int strokeArgb = strokeColor.color;
                                        PaintSource strokeBrush = strokeShader != null || strokeArgb != 0 ? strokeShader != null ? new ShaderFill(strokeShader) : new SolidFill(UiHelpers.colorFromArgb(strokeArgb))
                                                : null;
                                        // A missing fillType, read as 0, stays 0, and any other
                                        // value becomes 1.
                                        int fillType = fillTypeValue == 0 ? 0 : 1;
                                        if (builder.built) {
                                            StreamUtils.throwIllegalState("ImageVector.Builder is single use, create a new instance to create a new ImageVector");
                                            throw null;
                                        }
                                        // The path is appended to the children of the group
                                        // currently on top of the stack, which is whichever group
                                        // or clip group is open.
                                        ArrayList groupStack = builder.nodes;
                                        ((GroupParams) groupStack.get(groupStack.size() - 1)).children
                                                .add(new VectorPath(pathName, pathNodes, fillType, fillBrush, fillAlpha, strokeBrush, strokeAlpha, strokeWidth, lineCap, lineJoin, miterLimit, trimPathStart, trimPathEnd, trimPathOffset));
                                    }
                                } else if (name.equals("clip-path")) {
                                    int[] clipStyleable = PaintSource.CLIP_PATH_ATTRS;
                                    TypedArray clipArray;
                                    if (theme == null) {
                                        clipArray = resources.obtainAttributes(attributes, clipStyleable);
                                    } else {
                                        clipArray = theme.obtainStyledAttributes(attributes, clipStyleable, 0, 0);
                                    }
                                    attributeParser.updateConfigurations(clipArray.getChangingConfigurations());
                                    String clipNameValue = clipArray.getString(0);
                                    attributeParser.updateConfigurations(clipArray.getChangingConfigurations());
                                    String clipName = clipNameValue == null ? "" : clipNameValue;
                                    String clipPathData = clipArray.getString(1);
                                    attributeParser.updateConfigurations(clipArray.getChangingConfigurations());
                                    if (clipPathData == null) {
                                        int initToken = VectorDefaults.initToken;
                                    } else {
                                        pathNodes = PathParser.parse(pathParser, clipPathData);
                                    }
                                    clipArray.recycle();
                                    if (builder.built) {
                                        StreamUtils.throwIllegalState("ImageVector.Builder is single use, create a new instance to create a new ImageVector");
                                        throw null;
                                    }
                                    // A clip path becomes a group with identity transform (scale
                                    // 1, everything else 0) that carries the clip data. It is
                                    // counted so the enclosing group's end tag also closes it.
                                    GroupParams group = new GroupParams(clipName, 0.0F, 0.0F, 0.0F, 1.0F, 1.0F, 0.0F, 0.0F, pathNodes, 512);
                                    builder.nodes.add(group);
                                    nestedClipGroups++;
                                }
                            }
                        }
                        // The parser advances on every iteration, whatever the event, so
                        // unrecognised elements and text are skipped over.
                        xml.next();
                    }
                    // The built vector is cached together with the changing-configurations mask of
                    // the resolved TypedValue.
                    cachedEntry = new VectorCacheEntry(builder.build(), changingConfigurations);
                    vectorCache.map.put(cacheKey, new WeakReference<>(cachedEntry));
                }
                VectorPainter painter = PainterUtils.rememberVectorPainter(cachedEntry.imageVector, composer);
                composer.end(false);
                return painter;
            }
            composer.startReplaceGroup(-802884675);
            Resources.Theme theme = context.getTheme();
            // The remembered bitmap is rebuilt when the resolved path, the resource id or the
            // theme changes.
            boolean keyChanged = composer.changed(resourcePath) | composer.changed(resId);
            boolean invalid = composer.changed(theme) | keyChanged;
            Object cachedImage = composer.rememberedValue();
            if (invalid || cachedImage == ComposerConstants.EMPTY) {
                try {
                    Drawable drawable = resources.getDrawable(resId, null);
                    drawable.getClass();
                    // A drawable that is not a BitmapDrawable fails this cast, and the error is
                    // rethrown as a ResourceLoadException naming the path.
                    Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
                    cachedImage = new BitmapImage(bitmap);
                } catch (Exception e) {
                    throw new ResourceLoadException("Error attempting to load resource: " + resourcePath, e);
                }
                composer.updateRememberedValue(cachedImage);
            }
            BitmapImage image = (BitmapImage) cachedImage;
            // A new ImagePainter is created on each composition from the remembered bitmap, sized
            // to that bitmap's pixel width and height.
            ImagePainter imagePainter = new ImagePainter(image, PaintSource.intSize(image.bitmap.getWidth(), image.bitmap.getHeight()));
            composer.end(false);
            return imagePainter;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static MetadataList readEmojiMetadata(MappedByteBuffer mappedBuffer) {
        // duplicate() shares the bytes but has its own position and byte order, so reading here
        // does not move the caller's buffer or change its order.
        ByteBuffer buffer = mappedBuffer.duplicate();
        buffer.order(ByteOrder.BIG_ENDIAN);
        ((Buffer) buffer).position(buffer.position() + 4);
        // The 4-byte version field is skipped first, and then the OpenType table count is read as
        // an unsigned 16-bit value.
        int tableCount = buffer.getShort() & 0xffff;
        // A table count over 100 is treated as unreadable. Below it, the six bytes of search
        // fields after the count are skipped.
        if (tableCount <= 100) {
            ((Buffer) buffer).position(buffer.position() + 6);
            int mapIndex = 0;
            int tableIndex = 0;
            long metaOffset;
            while (true) {
                if (tableIndex >= tableCount) {
                    metaOffset = -1L;
                    break;
                }
                // Each 16-byte table record holds a tag, a checksum (skipped), an unsigned offset
                // and a length (skipped). The loop stops at the tag noted below, or sets
                // metaOffset to -1 after the last record.
                int tag = buffer.getInt();
                ((Buffer) buffer).position(buffer.position() + 4);
                metaOffset = buffer.getInt() & 0xffffffffL;
                ((Buffer) buffer).position(buffer.position() + 4);
                // "meta" table tag
                if (1835365473 == tag) {
                    break;
                }
                tableIndex++;
            }
            if (metaOffset != -1L) {
                // The move to metaOffset is made relative to the current position. Once there, the
                // twelve header bytes before the map count are skipped.
                int skip = (int) (metaOffset - buffer.position());
                ((Buffer) buffer).position(buffer.position() + skip);
                ((Buffer) buffer).position(buffer.position() + 12);
                // Each data map is 12 bytes: tag, unsigned data offset, and a length that is read
                // and discarded.
                long mapCount = buffer.getInt() & 0xffffffffL;
                while (mapIndex < mapCount) {
                    int mapTag = buffer.getInt();
                    long dataOffset = buffer.getInt() & 0xffffffffL;
                    buffer.getInt();
                    // "Emji" and "emji" data tags
                    if (1164798569 != mapTag && 1701669481 != mapTag) {
                        mapIndex++;
                        continue;
                    }
                    ((Buffer) buffer).position((int) (dataOffset + metaOffset));
                    // The position set just above is dataOffset + metaOffset, because a map's
                    // offset is relative to the start of the meta table. From there the buffer is
                    // read as little-endian.
                    MetadataList metadata = new MetadataList();
                    buffer.order(ByteOrder.LITTLE_ENDIAN);
                    // The first int at the position is the offset to the root table. The vtable
                    // lies at the root position minus the signed int stored there. For example,
                    // with position 1000, root offset 12 and a stored 8, the root is at 1012 and
                    // the vtable at 1004.
                    int rootOffset = buffer.getInt(buffer.position());
                    int rootPosition = buffer.position() + rootOffset;
                    metadata.buffer = buffer;
                    metadata.position = rootPosition;
                    int vtableStart = metadata.vtableStart = rootPosition - buffer.getInt(rootPosition);
                    // The vtable's first short is its byte length, and it is stored for later
                    // field lookups. The returned metadata keeps the duplicated buffer in
                    // little-endian order.
                    metadata.vtableLength = ((ByteBuffer) metadata.buffer).getShort(vtableStart);
                    return metadata;
                }
            }
            // Reached when no meta table exists or no map carries either data tag. Both this path
            // and the table-count path report the same message and return null.
            ErrorUtil.reportMetadataError("Cannot read metadata.");
            return null;
        }
        ErrorUtil.reportMetadataError("Cannot read metadata.");
        return null;
    }

    public static void setCurrentSnapshot(Snapshot previous, Snapshot snapshot, Block readObserver) {
        // The same object means reuseUnusedSnapshotAsParent reused an existing transparent
        // snapshot, so only its read observer is put back and nothing is disposed.
        if (previous == snapshot) {
            if (previous instanceof TransparentMutableSnapshot) {
                ((TransparentMutableSnapshot) previous).readObserver = readObserver;
                return;
            }
            if (previous instanceof TransparentReadonlySnapshot) {
                ((TransparentReadonlySnapshot) previous).readObserver = readObserver;
                return;
            }
            ErrorUtil.reportWithValue(previous, "Non-transparent snapshot was reused: ");
            return;
        }
        // A different snapshot was created for the operation: the previous one is made current
        // again first, then the temporary one is disposed.
        snapshot.getClass();
        Snapshot.restoreCurrent(previous);
        snapshot.dispose();
    }

    public static final void updateState(Composer composer, Function2 setter, Object value) {
        // The value is written only on insert or when it differs from the remembered one. The
        // setter is applied to the current node at the same time, so unchanged values cost no node
        // update.
        if (composer.inserting || !LaunchUtils.areEqual(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, setter);
        }

        return;
    }

    /**
     * Generic erasure makes the cast to T unchecked, so any Throwable leaves unchanged. The method
     * never returns normally, and callers write throw sneakyThrow(...) so the compiler treats the
     * call site as an exit.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
