package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import com.cydanor.app.R;

/**
 * The home scaffold's top bar (ContentLambda's home form): in select mode, close selection; while
 * searching, the search field (the placeholder while the query is empty) and exit search; else the
 * title with search and add link, which opens the add menu (EpubWriter.renderSurface: paste link,
 * enter link, select). The optional-update prompt shows while the screen decided to show it and
 * "later" was not chosen. Before the title, the menu button opens the profile where OPEN_PROFILE is given.
 */
public final class HomeTopBar {
    /** The home's menu action (the a11y_menu icon, IconContentLambda kind 17): AppContent gives it, opening the profile. */
    public static final LocalKey OPEN_PROFILE = new LocalKey(() -> null);

    private HomeTopBar() {
    }

    public static void content(ReaderViewModel viewModel, boolean showUpdateDialog, SettingsStore settings, Block open, Context context,
            MutableState addMenuExpanded, MutableState inputSheetVisible, Composer composer) {
        // Each mode composes different calls. The replace group lets the content be swapped when
        // the mode changes, without mixing slot state.
        composer.startReplaceGroup(-1440131370);
        // isSearchVisible is checked first: while it is true, the search field is not shown even
        // if isSearchActive is.
        if (viewModel.isSearchVisible()) {
            ViewerWidgets.button(composer, StringResources.getString(R.string.a11y_close_selection, composer), new SearchStateAction(viewModel, 3));
        } else if (viewModel.isSearchActive()) {
            String query = (String) viewModel.searchQuery.getValue();
            String shown = query.isEmpty() ? StringResources.getString(R.string.home_search_placeholder, composer) : query;
            TextHelper.text(shown, ModifierCompanion.INSTANCE.then(new ViewerWidgets.ValueElement(value -> {
                viewModel.searchQuery.setValue((String) value);
                return kotlin.Unit.INSTANCE;
            })), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
            ViewerWidgets.button(composer, StringResources.getString(R.string.a11y_exit_search, composer), new SearchStateAction(viewModel, 0));
        } else {
            // With no provided value, the default factory gives null and no menu button is drawn.
            ActionCallback openProfile = (ActionCallback) composer.consume(OPEN_PROFILE);
            if (openProfile != null) {
                ViewerWidgets.button(composer, StringResources.getString(R.string.a11y_menu, composer), openProfile);
            }
            TextHelper.text(StringResources.getString(R.string.app_name, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                    0, 0, 131070);
            ViewerWidgets.button(composer, StringResources.getString(R.string.a11y_search, composer), new SearchStateAction(viewModel, 2));
            ViewerWidgets.button(composer, StringResources.getString(R.string.a11y_add_url, composer), () -> {
                addMenuExpanded.setValue(Boolean.TRUE);
                return kotlin.Unit.INSTANCE;
            });
            // Each menu action collapses the menu first, so the menu is closed whatever the action
            // opens next.
            HomeActionMenuCallbacks callbacks = new HomeActionMenuCallbacks(() -> {
                addMenuExpanded.setValue(Boolean.FALSE);
                // A null text is passed on as null, not as an empty string.
                CharSequence text = new Qualifier().getText(context);
                SheetLambda.addLink(text == null ? null : text.toString(), context, viewModel, settings, open);
                return kotlin.Unit.INSTANCE;
            }, () -> {
                addMenuExpanded.setValue(Boolean.FALSE);
                inputSheetVisible.setValue(Boolean.TRUE);
                return kotlin.Unit.INSTANCE;
            }, () -> {
                addMenuExpanded.setValue(Boolean.FALSE);
                // Select goes through searchVisible, the same flag the first branch checks.
                viewModel.searchVisible.setValue(Boolean.TRUE);
                return kotlin.Unit.INSTANCE;
            });
            EpubWriter.renderSurface((Boolean) addMenuExpanded.getValue(), () -> {
                addMenuExpanded.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            }, callbacks, composer, 0);
        }
        composer.end(false);

        // This group always runs, whichever mode branch ran above, so the remembered flag keeps
        // its slot.
        composer.startReplaceGroup(-1440131372);
        Object dismissed = composer.rememberedValue();
        // Remembered, so a dismissal lasts across recompositions until this content leaves the
        // composition.
        if (dismissed == ComposerConstants.EMPTY) {
            dismissed = ScrollUtil.mutableStateOf(Boolean.FALSE, SnapshotPolicy.DEFAULT);
            composer.updateRememberedValue(dismissed);
        }
        MutableState promptDismissed = (MutableState) dismissed;
        VersionInfo versionInfo = AppHolder.versionInfo;
        // All three must hold. With no versionInfo, no prompt shows.
        if (showUpdateDialog && versionInfo != null && !(Boolean) promptDismissed.getValue()) {
            // Captured now, so "later" stores the version that was shown.
            String version = versionInfo.policy.version;
            ActionCallback later = () -> {
                // Stored where VersionCheck reads the acknowledged version: the app context.
                Context appContext = Analytics.appContext != null ? Analytics.appContext : context;
                // Mode 0 is MODE_PRIVATE. The file name and key must match where the acknowledged
                // version is read.
                SharedPreferences prefs = appContext.getSharedPreferences("cydanor_version_check_prefs", 0);
                prefs.edit().putString("version_update_acknowledged_key", version).apply();
                promptDismissed.setValue(Boolean.TRUE);
                return kotlin.Unit.INSTANCE;
            };
            ActionCallback now = () -> {
                // The prompt closes before the store opens, so it closes even when no activity
                // handles the link.
                promptDismissed.setValue(Boolean.TRUE);
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName()));
                // NEW_TASK lets startActivity run from a context that is not an activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                try {
                    context.startActivity(intent);
                } catch (android.content.ActivityNotFoundException e) {
                    // No store app: the prompt just closes.
                }
                return kotlin.Unit.INSTANCE;
            };
            StreamUtils.alertDialog(later, (Function2) (c, f) -> {
                ViewerWidgets.button((Composer) c, StringResources.getString(R.string.profile_update_now, (Composer) c), now);
                return kotlin.Unit.INSTANCE;
            }, null, (Function2) (c, f) -> {
                ViewerWidgets.button((Composer) c, StringResources.getString(R.string.profile_update_alert_later, (Composer) c), later);
                return kotlin.Unit.INSTANCE;
            }, null, (Function2) (c, f) -> {
                TextHelper.text(StringResources.getString(R.string.profile_update_alert_title, (Composer) c), null, 0L, 0L, null, 0L, null, 0L, 0,
                        false, 0, 0, null, (Composer) c, 0, 0, 131070);
                return kotlin.Unit.INSTANCE;
            }, (Function2) (c, f) -> {
                TextHelper.text(version, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) c, 0, 0, 131070);
                return kotlin.Unit.INSTANCE;
            }, 0L, 0L, 0L, 0L, null, composer, 0, 0);
        }
        composer.end(false);
    }
}
