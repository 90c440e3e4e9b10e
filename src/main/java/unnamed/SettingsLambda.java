/*
 * One class serves three jobs, chosen by kind. Kind 6 is built with the view model, settings and
 * an insets callback, and it runs through call(). Kinds 7 and 8 come from the constructors that
 * leave those three null and fill the profile fields through set. Kind 7's invoke lays out a
 * full-size node of labelled columns and builds a kind 8 copy of itself for the first column. Kind
 * 8's invoke draws the two rows whose clicks go to SnapConfig with the appearance and language
 * dialog states.
 */
package unnamed;

import android.content.Context;

import com.cydanor.app.R;

import kotlin.Unit;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;

/**
 * Kind 6: the page viewer's applyMode: the system bars show while the controls show, outside the
 * reading mode, or when the settings keep the status bar; otherwise they hide.
 * Kind 7: the profile's content (appearance and language, the options, the links, the update card
 * when an optional update is offered, the version line); kind 8: its appearance and language rows.
 */
public final class SettingsLambda implements ActionCallback, ComposableFunction3 {
    public final PageViewModel viewModel;
    public final ReaderSettings settings;
    public final Block applyInsets;
    public final int kind;
    /**
     * These fields are mutable and are filled only by set, so on a kind 6 instance they keep their
     * default values.
     */
    public boolean optionalUpdate;
    public VersionInfo versionInfo;
    public String appVersion;
    public SettingsStore settingsStore;
    public MutableState languageDialogShown;
    public MutableState appearanceDialogShown;
    public Context context;

    public SettingsLambda(PageViewModel viewModel, ReaderSettings settings, Block applyInsets, int kind) {
        this.viewModel = viewModel;
        this.settings = settings;
        this.applyInsets = applyInsets;
        this.kind = kind;
    }

    @Override
    public Object call() {
        // With controls hidden, the mode READ and the status bar setting off, the result is false
        // and the bars hide. Any one of the three conditions being true gives true.
        boolean visible = viewModel.isControlsVisible() || viewModel.getViewMode() != ReaderMode.READ || settings.getShowStatusBar();
        applyInsets.invoke(visible);
        return Unit.INSTANCE;
    }

    public SettingsLambda(boolean optionalUpdate, VersionInfo versionInfo, String appVersion, SettingsStore settingsStore,
            MutableState languageDialogShown, MutableState appearanceDialogShown, Context context) {
        // Delegates with null view-model fields and kind 7, then copies the profile values in.
        this(null, null, null, 7);
        set(optionalUpdate, versionInfo, appVersion, settingsStore, languageDialogShown, appearanceDialogShown, context);
    }

    /** The profile content's rows (kind 8), with the same captured values. */
    private SettingsLambda(SettingsLambda profile) {
        // Copying each field means the row block reads the same store and dialog states as the
        // profile instance that built it.
        this(null, null, null, 8);
        set(profile.optionalUpdate, profile.versionInfo, profile.appVersion, profile.settingsStore, profile.languageDialogShown,
                profile.appearanceDialogShown, profile.context);
    }

    private void set(boolean optionalUpdate, VersionInfo versionInfo, String appVersion, SettingsStore settingsStore,
            MutableState languageDialogShown, MutableState appearanceDialogShown, Context context) {
        this.optionalUpdate = optionalUpdate;
        this.versionInfo = versionInfo;
        this.appVersion = appVersion;
        this.settingsStore = settingsStore;
        this.languageDialogShown = languageDialogShown;
        this.appearanceDialogShown = appearanceDialogShown;
        this.context = context;
    }

    @Override
    public Object invoke(Object arg, Object obj, Object changed) {
        Composer composer = (Composer) obj;
        // Kind 8 returns after its two rows; everything below this check is the kind 7 layout.
        if (kind == 8) {
            UiUtils.InfoRow(StringResources.getString(R.string.profile_appearance, composer),
                    StringResources.getString(((AppTheme) settingsStore.appTheme.getValue()).labelRes, composer),
                    new SnapConfig(appearanceDialogShown, 17), composer, 0);
            UiUtils.InfoRow(StringResources.getString(R.string.profile_language, composer),
                    StringResources.getString(((AppLanguage) settingsStore.appLanguage.getValue()).labelRes, composer),
                    new SnapConfig(languageDialogShown, 18), composer, 0);
            return Unit.INSTANCE;
        }
        // A fresh kind 8 block is built on each invocation and handed to the first column through
        // composableLambda with a fixed key.
        SettingsLambda rows = new SettingsLambda(this);
        LayoutNodes.node(-1380262343, SizeKt.FillWholeMaxSize, null, composer, (c, f) -> {
            Composer content = (Composer) c;
            UiUtils.LabeledContentColumn(null, LaunchUtils.composableLambda(-1102914493, rows, content), content, 0);
            UiUtils.LabeledContentColumn(null, LaunchUtils.composableLambda(1645268914, new ComposeLambdaSwitch(2, settingsStore), content),
                    content, 0);
            UiUtils.LabeledContentColumn(null, LaunchUtils.composableLambda(-899006829, new ComposeLambdaSwitch(3, context), content),
                    content, 0);
            // Both branches open a replace group with its own key and close it, so whether the
            // update text appears changes only this group and does not shift the groups that
            // follow.
            if (optionalUpdate) {
                content.startReplaceGroup(1190421374);
                UiUtils.ValueText(versionInfo, PaddingKt.padding(ModifierCompanion.INSTANCE, 16.0F, 8.0F), content, 0);
                content.end(false);
            } else {
                content.startReplaceGroup(1190560121);
                content.end(false);
            }
            // The version line comes last, after the update branch, whichever way that branch
            // went.
            UiUtils.AppVersionText(appVersion, content, 0);
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }
}
