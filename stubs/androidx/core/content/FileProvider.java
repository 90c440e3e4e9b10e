// Stand-in: androidx.core FileProvider: content:// Uris for files under the roots of the provider's paths resource, served through openFile.
package androidx.core.content;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.res.XmlResourceParser;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.OpenableColumns;
import android.webkit.MimeTypeMap;

import org.xmlpull.v1.XmlPullParser;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.HashMap;
import java.util.Map;

import unnamed.FileProviderRoots;

public class FileProvider extends ContentProvider {
    private static final HashMap<String, FileProviderRoots> cache = new HashMap<>();

    private FileProviderRoots roots;

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public void attachInfo(Context context, ProviderInfo info) {
        // Android's FileProvider also checks in attachInfo that the provider is not exported and
        // that it grants Uri permissions, and throws if either fails; this version runs neither
        // check and only takes the first authority.
        super.attachInfo(context, info);
        roots = c(context, info.authority.split(";")[0], 0);
    }

    /**
     * The roots of an authority, read once from the paths resource (resourceId, or with 0 the
     * provider's android.support.FILE_PROVIDER_PATHS meta-data).
     */
    public static FileProviderRoots c(Context context, String authority, int resourceId) {
        // Keyed by the app's data directory too: each Robolectric test runs with its own.
        String key = authority + ":" + context.getFilesDir();
        synchronized (cache) {
            FileProviderRoots roots = cache.get(key);
            if (roots == null) {
                roots = parseRoots(context, authority, resourceId);
                cache.put(key, roots);
            }
            return roots;
        }
    }

    private static FileProviderRoots parseRoots(Context context, String authority, int resourceId) {
        FileProviderRoots roots = new FileProviderRoots(authority);
        XmlResourceParser in;
        if (resourceId != 0) {
            in = context.getResources().getXml(resourceId);
        } else {
            PackageManager pm = context.getPackageManager();
            ProviderInfo info = pm.resolveContentProvider(authority, PackageManager.GET_META_DATA);
            if (info == null) {
                throw new IllegalArgumentException("Couldn't find meta-data for provider with authority " + authority);
            }
            in = info.loadXmlMetaData(pm, "android.support.FILE_PROVIDER_PATHS");
            if (in == null) {
                throw new IllegalArgumentException("Missing android.support.FILE_PROVIDER_PATHS meta-data");
            }
        }
        try {
            int type;
            while ((type = in.next()) != XmlPullParser.END_DOCUMENT) {
                if (type != XmlPullParser.START_TAG) {
                    continue;
                }
                String tag = in.getName();
                // Only cache-path and files-path are mapped to roots here; root-path,
                // external-path and the other external tags that androidx FileProvider accepts are
                // skipped without error.
                File base = "cache-path".equals(tag) ? context.getCacheDir()
                        : "files-path".equals(tag) ? context.getFilesDir() : null;
                if (base != null) {
                    String path = in.getAttributeValue(null, "path");
                    roots.mounts.put(in.getAttributeValue(null, "name"), new File(base, path == null ? "." : path).getCanonicalFile());
                }
            }
        } catch (Exception e) {
            throw new IllegalArgumentException("Failed to parse android.support.FILE_PROVIDER_PATHS meta-data", e);
        } finally {
            in.close();
        }
        return roots;
    }

    /** A path without its trailing slash, so "/a/b/" and "/a/b" compare equal. */
    public static String a(String path) {
        return path.endsWith("/") ? path.substring(0, path.length() - 1) : path;
    }

    /** content://authority/<root name>/<path under the root> for a file under one of the roots. */
    public static Uri getUriForFile(Context context, String authority, File file) {
        FileProviderRoots roots = c(context, authority, 0);
        String path;
        try {
            path = file.getCanonicalPath();
        } catch (java.io.IOException e) {
            throw new IllegalArgumentException("Failed to resolve canonical path for " + file);
        }
        Map.Entry<String, File> best = null;
        for (Object o : roots.mounts.entrySet()) {
            Map.Entry<String, File> root = (Map.Entry<String, File>) o;
            String rootPath = a(root.getValue().getPath());
            if ((a(path).equals(rootPath) || a(path).startsWith(rootPath + "/"))
                    && (best == null || rootPath.length() > best.getValue().getPath().length())) {
                best = root;
            }
        }
        if (best == null) {
            throw new IllegalArgumentException("Failed to find configured root that contains " + path);
        }
        String rootPath = best.getValue().getPath();
        String relative = path.substring(rootPath.endsWith("/") ? rootPath.length() : Math.min(path.length(), rootPath.length() + 1));
        return new Uri.Builder().scheme("content").authority(authority)
                .encodedPath(Uri.encode(best.getKey()) + "/" + Uri.encode(relative, "/")).build();
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        File file = roots.fileFor(uri.getEncodedPath());
        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.parseMode(mode));
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        File file = roots.fileFor(uri.getEncodedPath());
        // Android's FileProvider keeps only the requested columns of the projection, in the order
        // asked; this cursor ignores projection, selection and sort order and always gives the
        // display name and size.
        MatrixCursor cursor = new MatrixCursor(new String[]{OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE});
        cursor.addRow(new Object[]{file.getName(), file.length()});
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        File file = roots.fileFor(uri.getEncodedPath());
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        String type = dot < 0 ? null : MimeTypeMap.getSingleton().getMimeTypeFromExtension(name.substring(dot + 1));
        return type != null ? type : "application/octet-stream";
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        throw new UnsupportedOperationException("No external inserts");
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("No external updates");
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        // androidx FileProvider deletes the file behind the Uri and returns 1 or 0; this version
        // refuses every delete.
        throw new UnsupportedOperationException("No external deletes");
    }
}
