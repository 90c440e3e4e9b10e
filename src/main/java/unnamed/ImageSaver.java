package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Saves downloaded images into a directory: a relative directory lies under the app's base
 * directory. Failures are logged and give null.
 */
public final class ImageSaver {
    private static volatile ImageSaver instance;

    private final Context context;

    private ImageSaver(Context context) {
        this.context = context;
    }

    /**
     * Double-checked under the class lock, with volatile publishing the built instance. Only the
     * first caller's application context is kept.
     */
    public static ImageSaver getInstance(Context context) {
        if (instance == null) {
            synchronized (ImageSaver.class) {
                if (instance == null) {
                    instance = new ImageSaver(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    /** Copies file unchanged to directory/fileName. */
    public File saveFile(File file, String directory, String fileName) {
        File target = new File(dir(directory), fileName);
        // FileOutputStream truncates an existing target.
        try (InputStream in = new FileInputStream(file); OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            // read gives -1 at end of stream. It never gives 0 here, since the buffer is not
            // empty.
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return target;
        } catch (IOException e) {
            System.out.println("saveFile failed: " + e.getMessage());
            return null;
        }
    }

    /** Writes bitmap in format (full quality) to directory/fileName. */
    public File saveBitmap(Bitmap bitmap, Bitmap.CompressFormat format, String directory, String fileName) {
        File target = new File(dir(directory), fileName);
        try (OutputStream out = new FileOutputStream(target)) {
            // Quality 100 is the highest. A false from compress gives null.
            return bitmap.compress(format, 100, out) ? target : null;
        } catch (IOException e) {
            System.out.println("saveBitmap failed: " + e.getMessage());
            return null;
        }
    }

    private File dir(String directory) {
        File dir = new File(directory);
        // An absolute path is used as given. A relative "images" becomes baseDir/images.
        if (!dir.isAbsolute()) {
            dir = new File(StorageLocator.INSTANCE.baseDir(context), directory);
        }
        // The result is not checked. If the directory is missing, opening the file throws and the
        // save gives null.
        dir.mkdirs();
        return dir;
    }
}
