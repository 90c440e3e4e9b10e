/*
 * Callback that takes a file id, marks the matching page item deleted through the view model's
 * repository, and then shows a short deletion toast. The first item in files whose id matches is
 * the one marked; later duplicates are left alone.
 */
package unnamed;

import kotlin.Unit;

import android.content.Context;
import android.widget.Toast;

import com.cydanor.app.R;

import java.util.Iterator;
import java.util.List;

public final class DeleteFileAction implements Block {

    public final List files;
    public final Context context;
    public final ReaderViewModel repository;

    public DeleteFileAction(List files, Context context, ReaderViewModel repository) {
        this.files = files;
        this.context = context;
        this.repository = repository;
    }

    @Override
    public final Object invoke(Object d) {
        String fileId = (String) d;
        Iterator iterator = files.iterator();
        Object candidate;

        // Linear scan: candidate ends as the first match, or null once the iterator runs out.
        do {
            if (!iterator.hasNext()) {
                candidate = null;
                break;
            }
            candidate = iterator.next();
        } while (!LaunchUtils.areEqual(((PageItem) candidate).id, fileId));

        PageItem item = (PageItem) candidate;
        if (item != null) {
            repository.repository.markDeleted(item);
        }

        // Shown even when no item matched and nothing was marked.
        Toast.makeText(context, context.getString(R.string.status_deleted), Toast.LENGTH_SHORT).show();
        return Unit.INSTANCE;
    }
}
