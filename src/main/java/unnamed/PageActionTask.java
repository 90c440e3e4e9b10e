/*
 * Runs one of four page actions, chosen by the action code fixed at construction. Code 0 opens the
 * page URL in another app. Code 1 flips the page's desktop-site flag, stores the new value in the
 * database and changes the reload key. Code 2 copies the title into the editing state and turns
 * editing on. Any other code applies the pending JSON to the page, then clears it and hides the
 * dialog. Every branch returns Unit.
 */
package unnamed;

import kotlin.Unit;

import android.content.Intent;
import android.net.Uri;

import com.cydanor.app.repository.database.entity.DBPageEntity;
import com.cydanor.app.repository.database.entity.PageEntity;
import com.tencent.wcdb.core.Database;
import com.tencent.wcdb.orm.Field;

import java.util.UUID;

import org.json.JSONObject;

public final class PageActionTask implements ActionCallback {
    public final int action;
    public final PageViewModel viewModel;
    public final PageItem page;

    public PageActionTask(PageViewModel viewModel, PageItem page, int action) {
        this.action = action;
        this.viewModel = viewModel;
        this.page = page;
    }

    @Override
    public final Object call() {
        switch (this.action) {
            case 0: {
                // Any exception from parsing the URL or starting the activity is swallowed, so a
                // bad URL ends the action silently.
                try {
                    PageItem page = this.page;
                    PageViewModel viewModel = this.viewModel;
                    String f = page.getUrl();
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(f));
                    intent.addFlags(268435456);
                    viewModel.context.startActivity(intent);
                } catch (Exception ignored) {
                }
                return Unit.INSTANCE;
            }
            case 1: {
                PageItem page = this.page;
                PageViewModel viewModel = this.viewModel;
                MutableState desktopSite = page.desktopSite;
                // The in-memory flag is flipped first, and the stored row is then given this new
                // value.
                desktopSite.setValue(!(Boolean) desktopSite.getValue());
                Database db = ((Database) AppDatabaseHolder.provider.get().database);
                // Without a database the toggle and the reload still happen; only persistence is
                // skipped.
                if (db != null) {
                    PageEntity row = new PageEntity();
                    row.setDesktopSite((Boolean) desktopSite.getValue());
                    // Only the isDesktopSite column of the pages row whose id matches the page is
                    // written, from a row object holding just that value.
                    db.updateObject(
                            row,
                            new Field[]{DBPageEntity.isDesktopSite},
                            "pages",
                            DBPageEntity.id.eq(page.id));
                }
                // A fresh random UUID makes the reload key differ on every toggle.
                UUID uuid = UUID.randomUUID();
                viewModel.reloadKey.setValue(uuid);
                return Unit.INSTANCE;
            }
            case 2: {
                PageItem page = this.page;
                PageViewModel viewModel = this.viewModel;
                String text = page.getTitle();
                viewModel.editingText.setValue(text);
                viewModel.setEditing(true);
                return Unit.INSTANCE;
            }
            default: {
                PageItem page = this.page;
                PageViewModel viewModel = this.viewModel;
                MutableState jsonValue = viewModel.pendingJson;
                JSONObject clickJson = (JSONObject) jsonValue.getValue();
                // A null pending value skips applyJson, but the pending value is still cleared and
                // the dialog still hidden.
                if (clickJson != null) {
                    viewModel.jsonHandler.applyJson(clickJson, page);
                }
                jsonValue.setValue(null);
                viewModel.dialogVisible.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
        }
    }
}
