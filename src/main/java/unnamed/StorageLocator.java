package unnamed;

import android.content.Context;

import java.io.File;

/**
 * Where the app keeps its files: app.db and pages/<id>/ live in the base directory.
 */
public final class StorageLocator {
    public static final StorageLocator INSTANCE = new StorageLocator();

    private StorageLocator() {
    }

    public File baseDir(Context context) {
        return context.getFilesDir();
    }
}
