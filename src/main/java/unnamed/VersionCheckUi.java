/*
 * Builds a reader home screen as a composable. It resolves a ReaderViewModel and remembers screen
 * flags, a coroutine scope, snackbar state and saveable values. From the stored version policy and
 * shared preferences it decides whether an optional update prompt should show, and it starts
 * effects keyed on search state, search text and page settings. It then emits a full-size box
 * holding a scaffold of four slot lambdas, a sheet while the first flag is set, and an animated
 * overlay. A helper resolves page ids into items, and a static block builds a two-line menu icon.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public abstract class VersionCheckUi {
    public static final ImageVector TwoLineMenuIcon;

    /**
     * Bit 0 of changed marks a restart: with it set and defaults valid, the passed viewModel is
     * kept rather than looked up again.
     */
    public static final void VersionCheck(Modifier modifier, Block content, ReaderViewModel viewModel, Composer composer, final int changed) {
        SnapshotPolicy policy = SnapshotPolicy.DEFAULT;
        composer.startRestartGroup(406845467);

        // Packed pair later fed to both spring specs of the overlay animation.
        long offsetThreshold = OffsetMapping.pack(1, 1);
        // content's slot gets 32 when its instance differs and 16 otherwise; 0x80 presets the
        // viewModel slot.
        int i2 = changed | (composer.changedInstance(content) ? 32 : 16) | 0x80;
        // Skips only when bit 0 is clear, the slots under 0x93 all read unchanged, and the
        // composer allows skipping.
        if ((i2 & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startDefaults();
            int dirty;
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                // Clears bits 7 to 9, the viewModel slot, in the mask used further down.
                dirty = i2 & ~0x380;
            } else {
                composer.startReplaceGroup(1729797275);
                // The view model comes from the nearest ViewModelStoreOwner. The owner's default
                // creation extras are used when it offers them, and empty extras otherwise.
                ViewModelStoreOwner storeOwner = LocalViewModelStoreOwner.getCurrent(composer);
                if (storeOwner == null) {
                    // Without an owner the lookup cannot proceed, so this reports an illegal state
                    // with the given message.
                    StreamUtils.throwIllegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                CreationExtras extras = storeOwner instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) storeOwner).getDefaultViewModelCreationExtras()
                        : EmptyCreationExtras.INSTANCE;
                BaseViewModel holder = MathUtils.getViewModel(UnitUtils.kotlinClassOf(ReaderViewModel.class), storeOwner, extras, composer);
                composer.end(false);
                viewModel = (ReaderViewModel) holder;
                dirty = i2 & ~0x380;
            }
            composer.endDefaults();

            // Three separate flags, all starting false. The first opens the sheet further down,
            // the second goes to the content and empty-state slots, and the third to the
            // screen-content slot.
            Object r2 = composer.rememberedValue();
            EmptyMarker empty = ComposerConstants.EMPTY;
            if (r2 == empty) {
                r2 = ScrollUtil.mutableStateOf(Boolean.FALSE, policy);
                composer.updateRememberedValue(r2);
            }
            MutableState state = (MutableState) r2;
            Object r3 = composer.rememberedValue();
            if (r3 == empty) {
                r3 = ScrollUtil.mutableStateOf(Boolean.FALSE, policy);
                composer.updateRememberedValue(r3);
            }
            MutableState state2 = (MutableState) r3;
            Object r4 = composer.rememberedValue();
            if (r4 == empty) {
                r4 = ScrollUtil.mutableStateOf(Boolean.FALSE, policy);
                composer.updateRememberedValue(r4);
            }
            MutableState state3 = (MutableState) r4;
            // Remembered list state shared by the focus task, the content slot, the empty-state
            // slot and the sheet.
            ListState scope = ListStateFactory.remember(composer);
            Object r5 = composer.rememberedValue();
            if (r5 == empty) {
                // The coroutine scope is created once and kept inside a ScopeHolder, so every
                // recomposition reuses the same scope.
                ScopeLauncher createdScope = CoroutineUtils.createScope(composer);
                ScopeHolder scopeHolder = new ScopeHolder(createdScope);
                composer.updateRememberedValue(scopeHolder);
                r5 = scopeHolder;
            }
            ScopeLauncher scopeBinder = ((ScopeHolder) r5).scope;
            Qualifier qualifier = (Qualifier) composer.consume(ScrollLocals.qualifier);
            Object r6 = composer.rememberedValue();
            if (r6 == empty) {
                // One snackbar host state shared by the page task, the content slot and the
                // SnackbarHost slot.
                r6 = new SnackbarHostState();
                composer.updateRememberedValue(r6);
            }
            SnackbarHostState sessionScope = (SnackbarHostState) r6;
            ResourceHolder resources = (ResourceHolder) composer.consume(ScrollLocals.resources);

            Object[] noInputs = new Object[0];
            Object r7 = composer.rememberedValue();
            if (r7 == empty) {
                r7 = new SavedStateInit(2);
                composer.updateRememberedValue(r7);
            }
            // Saveable value created by SavedStateInit(2) with no inputs, so no input change can
            // invalidate it during recomposition.
            MutableState changeEffect = (MutableState) SaveableUtils.rememberSaveable(noInputs, null, (ActionCallback) r7, composer, 0, 6);

            Object r8 = composer.rememberedValue();
            if (r8 == empty) {
                // Starts as null; it is handed to the page task and the content slot.
                r8 = ScrollUtil.mutableStateOf(null, policy);
                composer.updateRememberedValue(r8);
            }
            MutableState scrollToTopRequest = (MutableState) r8;

            Object[] noInputs2 = new Object[0];
            Object r9 = composer.rememberedValue();
            if (r9 == empty) {
                r9 = new SavedStateInit(3);
                composer.updateRememberedValue(r9);
            }
            // Second saveable value; its Boolean drives the visibility of the animated overlay
            // near the end.
            MutableState needsUpdate1 = (MutableState) SaveableUtils.rememberSaveable(noInputs2, null, (ActionCallback) r9, composer, 0, 6);

            Context context = Analytics.appContext;
            // Collects AppHolder.updateCount; each new count reads as changed and forces the
            // update-prompt decision below to be recomputed.
            boolean b2 = composer.changed(((Number) ScrollUtil.collectAsState(AppHolder.updateCount, composer).getValue()).intValue());
            Object currentValue = composer.rememberedValue();
            // The prompt shows only when version info exists, its policy is OPTIONAL with the
            // prompt enabled, and the latest version differs from the acknowledged one in
            // preferences. For example, latest 2.0 with 1.9 or nothing stored gives true; with 2.0
            // stored it gives false.
            if (b2 || currentValue == empty) {
                boolean x = false;
                VersionInfo versionInfo = AppHolder.versionInfo;

                if (versionInfo != null) {
                    VersionPolicy versionPolicy = versionInfo.policy;
                    if (versionPolicy.type == VersionType.OPTIONAL) {
                        if (versionPolicy.prompt.enabled) {
                            String latestAppVersion = versionPolicy.version;
                            Context prefsContext = Analytics.appContext;
                            // A missing application context fails through throwUninitialized
                            // before preferences are read.
                            if (prefsContext == null) {
                                LaunchUtils.throwUninitialized("appContext");
                                throw null;
                            }
                            // Mode 0 is Context.MODE_PRIVATE.
                            SharedPreferences prefs = prefsContext.getSharedPreferences("cydanor_version_check_prefs", 0);
                            x = !latestAppVersion.equals(prefs.getString("version_update_acknowledged_key", null));
                        }
                    }
                }
                currentValue = x;
                composer.updateRememberedValue(currentValue);
            }

            boolean showUpdateDialog = (Boolean) currentValue;

            Object changeEffect2 = composer.rememberedValue();
            if (changeEffect2 == empty) {
                // Created once; the same ExportJob goes to the focus task and the content slot.
                changeEffect2 = new ExportJob();
                composer.updateRememberedValue(changeEffect2);
            }
            ExportJob changeCallback = (ExportJob) changeEffect2;

            Context appContext = (Context) composer.consume(AndroidCompositionLocals_androidKt.LocalContext);

            Object resources1 = composer.rememberedValue();
            if (resources1 == empty) {
                // The settings store is fetched once for this position and is not looked up again
                // if the context changes later.
                resources1 = SettingsStore.creator.getInstance(appContext);
                composer.updateRememberedValue(resources1);
            }
            SettingsStore settings = (SettingsStore) resources1;

            // Not remembered: the repository is obtained on every pass, and its identity feeds the
            // change checks for the loader and the sheet.
            BookRepository bookRepository = BookRepository.lockPool.obtain(appContext);

            Density density = (Density) composer.consume(Locals.density);

            List entries = viewModel.getVisiblePages();
            // The page loader is rebuilt when the scope, the visible page list, the repository or
            // the context is a different instance.
            boolean loaderChanged = composer.changedInstance(scopeBinder) | composer.changedInstance(entries)
                    | composer.changedInstance(bookRepository) | composer.changedInstance(appContext);
            Object loader = composer.rememberedValue();
            if (loaderChanged || loader == empty) {
                loader = new PageLoader(scopeBinder, appContext, entries, bookRepository, 0);
                composer.updateRememberedValue(loader);
            }
            Block loadBlock = (Block) loader;

            Object canScrollBackward = composer.rememberedValue();
            if (canScrollBackward == empty) {
                canScrollBackward = ScrollUtil.mutableStateOf(Boolean.FALSE, policy);
                composer.updateRememberedValue(canScrollBackward);
            }
            MutableState isScrolled = (MutableState) canScrollBackward;

            // The focus task restarts whenever isSearchActive changes; the task itself is rebuilt
            // if the view model or the list state differs.
            Boolean isFocused = viewModel.isSearchActive();
            boolean focusChanged = composer.changedInstance(viewModel) | composer.changed(scope);
            Object focusTask = composer.rememberedValue();
            if (focusChanged || focusTask == empty) {
                focusTask = new CoroutineTask(viewModel, changeCallback, scope, isScrolled, null, 6);
                composer.updateRememberedValue(focusTask);
            }
            StreamUtils.launchedEffect(composer, (Function2) focusTask, isFocused);

            // Same pattern, keyed on the current search query text.
            String text = (String) viewModel.searchQuery.getValue();
            boolean textChanged = composer.changedInstance(viewModel) | composer.changedInstance(appContext);
            Object textTask = composer.rememberedValue();
            if (textChanged || textTask == empty) {
                textTask = new TextChangeTask(viewModel, appContext, null, 4);
                composer.updateRememberedValue(textTask);
            }
            StreamUtils.launchedEffect(composer, (Function2) textTask, text);

            // Back presses are intercepted while search is visible.
            boolean busy = viewModel.isSearchVisible();
            boolean busyChanged = composer.changedInstance(viewModel);
            Object busyAction = composer.rememberedValue();
            if (busyChanged || busyAction == empty) {
                busyAction = new SearchStateAction(viewModel, 6);
                composer.updateRememberedValue(busyAction);
            }
            EpubWriter.installBackHandler(busy, (ActionCallback) busyAction, composer, 0);

            // The second handler covers search that is active but hidden; given the same readings,
            // it and the first handler are never enabled together.
            boolean readyNotBusy = viewModel.isSearchActive() && !viewModel.isSearchVisible();
            boolean readyChanged = composer.changedInstance(viewModel);
            Object readyAction = composer.rememberedValue();
            if (readyChanged || readyAction == empty) {
                readyAction = new SearchStateAction(viewModel, 0);
                composer.updateRememberedValue(readyAction);
            }
            EpubWriter.installBackHandler(readyNotBusy, (ActionCallback) readyAction, composer, 0);

            ResourceHolderImpl resourceImpl = (ResourceHolderImpl) resources;
            // This effect reruns when the resource's active state or the autoCheckPasteBoard
            // setting changes.
            Boolean showBottomBar = resourceImpl.isActive();
            Boolean settingValue = (Boolean) settings.autoCheckPasteBoard.getValue();
            // Fails with NullPointerException if the setting holds null.
            settingValue.getClass();
            boolean pageChanged = composer.changed(resourceImpl) | composer.changedInstance(settings) | composer.changedInstance(qualifier)
                    | composer.changed(changeEffect) | composer.changedInstance(scopeBinder) | composer.changedInstance(appContext)
                    | composer.changedInstance(viewModel);
            // 0x70 is the content slot; 32 means content changed, which also rebuilds the page
            // task.
            int contentBits = dirty & 0x70;
            boolean pageOrContentChanged = pageChanged | contentBits == 32;
            Object pageTask = composer.rememberedValue();
            if (pageOrContentChanged || pageTask == empty) {
                pageTask = new PageInfoHolder(resourceImpl, settings, qualifier, scopeBinder, changeEffect, scrollToTopRequest, viewModel, content, sessionScope, appContext, null);
                composer.updateRememberedValue(pageTask);
            }
            StreamUtils.launchedEffect(composer, (Function2) pageTask, showBottomBar, settingValue);

            // Emits a full-size box node, created on first insertion and reused afterwards. The
            // measure policy, composition locals, key hash and modifier are then applied to it.
            FillElement fillMaxSize = SizeKt.FillWholeMaxSize;
            BoxMeasurePolicy measurePolicy = BoxLayouts.measurePolicy(Alignments.ROOT_ALIGNMENT, false);
            int keyHash = composer.compoundKeyHash;
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            Modifier materialized = StreamUtils.materialize(composer, fillMaxSize);
            ComposeUiNodeCompanion.Constructor.getClass();
            NodeFactory nodeConstructor = ComposeUiNodeCompanion.Constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            Updater.set(composer, ComposeUiNodeCompanion.SetMeasurePolicy, measurePolicy);
            Updater.set(composer, ComposeUiNodeCompanion.SetLocalMap, localMap);
            NodeSetter keyHashSetter = ComposeUiNodeCompanion.SetCompositeKeyHash;
            // The key hash is written only on insertion or when it differs from the remembered
            // one.
            if (composer.inserting || !LaunchUtils.areEqual(composer.rememberedValue(), keyHash)) {
                Restorer.applyKeyHash(keyHash, composer, keyHash, keyHashSetter);
            }
            Updater.set(composer, ComposeUiNodeCompanion.SetModifier, materialized);
            // Scaffold with four composable slots. The caller's modifier is combined with
            // fill-max-size, and the slots share the flags, states and callbacks built above.
            ScrollFactory.scaffold(modifier.then(fillMaxSize),
                    LaunchUtils.composableLambda(37800037, new ContentLambda(viewModel, changeCallback, density, scopeBinder, scope, showUpdateDialog, needsUpdate1, qualifier, settings, content, appContext, state2, sessionScope, scrollToTopRequest, state), composer),
                    LaunchUtils.composableLambda(-2064653466, new ScreenContentLambda(viewModel, appContext, state3, entries, bookRepository, loadBlock), composer),
                    LaunchUtils.composableLambda(127860327, new SnackbarHost(sessionScope), composer), null, 0, 0L, 0L, null,
                    LaunchUtils.composableLambda(1038005808, new EmptyStateContent(viewModel, scope, entries, content, appContext, loadBlock, state2), composer),
                    composer, 805309872, 496);

            // Separate replace-group keys for the shown and hidden branches keep slot positions
            // stable as the flag toggles; composer.end(false) closes whichever group was opened.
            if ((Boolean) state.getValue()) {
                composer.startReplaceGroup(1692507378);
                Object dismiss = composer.rememberedValue();
                if (dismiss == empty) {
                    // The dismiss action is created once and bound to the same flag that opens the
                    // sheet.
                    dismiss = new DismissLambda(state, 1);
                    composer.updateRememberedValue(dismiss);
                }
                ActionCallback onDismiss = (ActionCallback) dismiss;
                // The sheet content is rebuilt when the view model, repository, settings, scope,
                // list state or content slot changes.
                boolean sheetChanged = composer.changedInstance(viewModel) | composer.changedInstance(bookRepository)
                        | composer.changedInstance(settings) | contentBits == 32 | composer.changedInstance(scopeBinder)
                        | composer.changed(scope);
                Object sheet = composer.rememberedValue();
                if (sheetChanged || sheet == empty) {
                    SheetLambda sheetLambda = new SheetLambda(viewModel, bookRepository, settings, content, scopeBinder, state, scope);
                    composer.updateRememberedValue(sheetLambda);
                    sheet = sheetLambda;
                }
                SheetUtil.show(onDismiss, (SheetContentBlock) sheet, composer, 6);
            } else {
                composer.startReplaceGroup(1666318113);
            }
            composer.end(false);

            // Enter and exit transitions use springs built with the same arguments and threshold.
            // They differ only in their offset lambdas (OffsetLambda 3 and 4) and mapping modes (0
            // and 2).
            boolean visibility = (Boolean) needsUpdate1.getValue();
            Object transitionState = composer.rememberedValue();
            if (transitionState == empty) {
                transitionState = new OffsetLambda(3);
                composer.updateRememberedValue(transitionState);
            }
            Block offsetProvider = (Block) transitionState;
            FloatAnimator floatAnimator = EmptyStateSpecs.DEFAULT;
            Map enumMap = ColorUtils.map;

            FloatSpec repeatSpec2 = AnimationSpecFactory.spring(0.0F, 400.0F, new ScrollVelocityHolder(offsetThreshold), 1);
            MappingFunction enterOffset = new MappingFunction(offsetProvider, 0);
            EnterTable enterTransition = new EnterTable(new TransitionSpec(null, new VectorizedWrapper(enterOffset, repeatSpec2), null, null, null, 61));
            Object exitProvider = composer.rememberedValue();
            if (exitProvider == empty) {
                exitProvider = new OffsetLambda(4);
                composer.updateRememberedValue(exitProvider);
            }
            Block targetValue = (Block) exitProvider;

            FloatSpec repeatSpec3 = AnimationSpecFactory.spring(0.0F, 400.0F, new ScrollVelocityHolder(offsetThreshold), 1);
            MappingFunction exitOffset = new MappingFunction(targetValue, 2);

            AnimatedVisibilityKt.AnimatedVisibility(visibility, fillMaxSize, enterTransition,
                    new ExitTable(new TransitionSpec(null, new VectorizedWrapper(exitOffset, repeatSpec3), null, null, null, 61)),
                    null,
                    LaunchUtils.composableLambda(199859321, new ButtonsLambda(needsUpdate1, 1), composer), composer, 200112, 16);
            // Closes the node started by startReusableNode.
            composer.end(true);
        }

        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart lambda reruns this screen with the same modifier, content, resolved view
            // model and original flags.
            endRestartGroup.block = new VersionCheckUpdate(modifier, content, viewModel, changed);
        }
    }

    /**
     * Resolves ids in list2 order. Each key takes the first PageItem in list with that id, else
     * the first match in BookRepository.defaultItems(), else it is dropped; duplicate keys give
     * duplicate items. For example, list ids a and b, keys b, x, a, and defaults containing x give
     * b, x, a; without x in the defaults the result is b, a.
     */
    public static final ArrayList filterByKeys(List list, List list2) {
        ArrayList result = new ArrayList();
        Iterator it = list2.iterator();

        while (it.hasNext()) {
            String key = (String) it.next();
            Iterator iterator = list.iterator();
            Object current = null;
            while (true) {
                if (!iterator.hasNext()) {
                    break;
                }
                Object element = iterator.next();
                if (LaunchUtils.areEqual(((PageItem) element).id, key)) {
                    current = element;
                    break;
                }
            }

            PageItem pageInfo = (PageItem) current;

            if (pageInfo == null) {
                // Fall back to the repository's default items
                ArrayList defaults = BookRepository.defaultItems();
                Object fallbackCurrent;
                int i = 0;
                int size = defaults.size();
                while (true) {
                    if (i >= size) {
                        fallbackCurrent = null;
                        break;
                    }
                    Object element = defaults.get(i);
                    i++;
                    if (LaunchUtils.areEqual(((PageItem) element).id, key)) {
                        fallbackCurrent = element;
                        break;
                    }
                }

                pageInfo = (PageItem) fallbackCurrent;
            }

            if (pageInfo != null) {
                result.add(pageInfo);
            }
        }

        return result;
    }

    public static final void assignBoolean(MutableState state, boolean z) {
        state.setValue(z);
    }

    static {
        // Builds a 24 by 24 icon from one path of two horizontal strokes: 5 to 19 at y 8, and 5 to
        // 14 at y 16. The path uses the black SolidFill and a 2.2 line width.
        VectorBuilder builder = new VectorBuilder("TwoLineMenu", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 224);
        SolidFill solid = new SolidFill(ColorValues.black);
        int defaultFillType = PathDefaults.DEFAULT_FILL_TYPE;
        ArrayList data = new ArrayList(32);
        float line = 2.2F;
        int capIndex = 1;
        int joinIndex = 0;
        float miter = 4.0F;

        data.add(new MoveToNode(5.0F, 8.0F));
        data.add(new HorizontalLine(19.0F));
        data.add(new MoveToNode(5.0F, 16.0F));
        data.add(new HorizontalLine(14.0F));

        VectorBuilder.addPath(builder, data, null, solid, line, capIndex, joinIndex, miter);

        TwoLineMenuIcon = builder.build();
    }
}

/** Recomposes the version-check screen with the arguments it was first called with. */
final class VersionCheckUpdate implements Function2 {
    public final Modifier modifier;
    public final Block content;
    public final ReaderViewModel viewModel;
    public final int changed;

    public VersionCheckUpdate(Modifier modifier, Block content, ReaderViewModel viewModel, int changed) {
        this.modifier = modifier;
        this.content = content;
        this.viewModel = viewModel;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // changed | 1 sets bit 0, so the rerun keeps the captured view model when defaults are
        // valid; the result is passed through RecomposeUtils.updateChangedFlags.
        VersionCheckUi.VersionCheck(modifier, content, viewModel, (Composer) composer, RecomposeUtils.updateChangedFlags(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
