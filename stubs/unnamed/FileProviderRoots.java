// Stand-in: androidx FileProvider's path strategy: the named roots files are shared from, for one authority.
package unnamed;

import java.io.File;
import java.util.HashMap;

public final class FileProviderRoots {
    public final String authority;
    /** Root name (the Uri's first path segment) to its canonical directory. */
    public final HashMap mounts = new HashMap<>();

    public FileProviderRoots(String authority) {
        this.authority = authority;
    }

    /** The file a content Uri of this authority names, or an error when it is outside every root. */
    public File fileFor(String encodedPath) {
        String path = encodedPath.startsWith("/") ? encodedPath.substring(1) : encodedPath;
        int slash = path.indexOf('/');
        File root = slash < 0 ? null : (File) mounts.get(android.net.Uri.decode(path.substring(0, slash)));
        if (root == null) {
            throw new IllegalArgumentException("Unable to find configured root for " + encodedPath);
        }
        File file = new File(root, android.net.Uri.decode(path.substring(slash + 1)));
        try {
            file = file.getCanonicalFile();
        } catch (java.io.IOException e) {
            throw new IllegalArgumentException("Failed to resolve canonical path for " + file);
        }
        if (!file.getPath().equals(root.getPath()) && !file.getPath().startsWith(root.getPath() + "/")) {
            throw new SecurityException("Resolved path jumped beyond configured root");
        }
        return file;
    }
}
