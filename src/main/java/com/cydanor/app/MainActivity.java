/*
 * Prepares the main screen. It opens app.db under the storage base directory, creates the pages
 * and page_images tables and starts a background trash cleanup thread. It then sets up
 * edge-to-edge system bars for the running API level and installs the Compose root content.
 * Database failures are caught and printed, so the bar and content setup below still run. If the
 * content area already holds a ComposeHostView, only its content is replaced.
 */
package com.cydanor.app;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.cydanor.app.repository.database.entity.DBPageEntity;
import com.cydanor.app.repository.database.entity.DBPageImageEntity;
import com.tencent.wcdb.core.Database;
import com.tencent.wcdb.core.HandleORMOperation;

import java.io.File;

import unnamed.ComposeBlock;
import unnamed.ComposeHostView;
import unnamed.AppContent;
import unnamed.ContentLayout;
import unnamed.LifecycleOwners;
import unnamed.AppDatabaseHolder;
import unnamed.TrashCleanupTask;
import unnamed.BarScrims;
import unnamed.VectorMath;
import unnamed.EdgeToEdgeImpl;
import unnamed.EdgeToEdgeApi28;
import unnamed.EdgeToEdgeApi29;
import unnamed.DarkModeDetector;
import unnamed.EdgeToEdgeApi30;
import unnamed.StorageLocator;
import unnamed.BaseActivity;
import unnamed.ContentDefaults;
import unnamed.BarStyle;

public final class MainActivity extends BaseActivity {
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        AppDatabaseHolder holder = AppDatabaseHolder.Companion.getInstance();
        Context applicationContext = getApplicationContext();
        applicationContext.getClass();
        // Any exception from opening the database, creating tables or starting the cleanup thread
        // is caught here, and the tables or thread after the failing step are skipped.
        try {
            Context applicationContext2 = applicationContext.getApplicationContext();
            applicationContext2.getClass();
            File filesDir = StorageLocator.INSTANCE.baseDir(applicationContext2);
            String databasePath = new File(filesDir, "app.db").getAbsolutePath();
            // The holder keeps the opened Database, and the null checks below read it back from
            // the holder.
            holder.database = new Database(databasePath);
            Database database = (Database) holder.database;
            if (database != null) {
                database.createTable("pages", DBPageEntity.INSTANCE);
            }
            HandleORMOperation handleORMOperation = (Database) holder.database;
            if (handleORMOperation != null) {
                handleORMOperation.createTable("page_images", DBPageImageEntity.INSTANCE);
            }
            System.out.println((Object) ("数据库初始化成功: " + databasePath));
            Context applicationContext3 = applicationContext.getApplicationContext();
            applicationContext3.getClass();
            // The cleanup runs on its own named thread, so file work does not block onCreate. It
            // starts only if both table creations returned without throwing.
            new Thread(new TrashCleanupTask(applicationContext3.getApplicationContext(), 3), "TrashCleanup").start();
        } catch (Exception e) {
            System.out.println((Object) ("数据库初始化失败: " + e.getMessage()));
            e.printStackTrace();
        }
        int lightScrim = BarScrims.LIGHT;
        DarkModeDetector darkModeDetector = DarkModeDetector.DEFAULT;
        // The status bar gets 0 for both scrim values, while the navigation bar gets the LIGHT and
        // DARK scrims. Both bars use the same dark-mode detector.
        BarStyle statusBarStyle = new BarStyle(0, 0, darkModeDetector);
        int lightScrim2 = BarScrims.LIGHT;
        int darkScrim = BarScrims.DARK;
        BarStyle navigationBarStyle = new BarStyle(lightScrim2, darkScrim, darkModeDetector);
        View decorView = getWindow().getDecorView();
        decorView.getClass();
        Resources resources = decorView.getResources();
        resources.getClass();
        // Darkness is evaluated separately per bar from the decor view's resources, and both
        // results are handed to setUp.
        boolean statusBarDark = ((Boolean) darkModeDetector.invoke(resources)).booleanValue();
        Resources resources2 = decorView.getResources();
        resources2.getClass();
        boolean navigationBarDark = ((Boolean) darkModeDetector.invoke(resources2)).booleanValue();
        int sdk = Build.VERSION.SDK_INT;
        // Picks the implementation by SDK level: 30 and above uses Api30, 29 uses Api29, 28 uses
        // Api28, and anything older uses the base class. For example, SDK 29 gets EdgeToEdgeApi29.
        EdgeToEdgeImpl edgeToEdge = sdk >= 30 ? new EdgeToEdgeApi30() : sdk >= 29 ? new EdgeToEdgeApi29() : sdk >= 28 ? new EdgeToEdgeApi28() : new EdgeToEdgeImpl();
        Window window = getWindow();
        window.getClass();
        edgeToEdge.setUp(statusBarStyle, navigationBarStyle, window, decorView, statusBarDark, navigationBarDark);
        Window window2 = getWindow();
        window2.getClass();
        // Runs after setUp on the same window.
        edgeToEdge.adjustLayout(window2);
        ComposeBlock content = AppContent.ROOT;
        ViewGroup.LayoutParams layoutParams = ContentDefaults.LAYOUT_PARAMS;
        // Looks at the first child of the android.R.id.content container. An empty container gives
        // null, which fails the instanceof test and leads to a new view.
        View childAt = ((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        ComposeHostView existing = childAt instanceof ComposeHostView ? (ComposeHostView) childAt : null;
        if (existing != null) {
            existing.setParentCompositionContext(null);
            existing.setContent(content);
            // The existing view is already attached, so the owner tags and setContentView below
            // are skipped.
            return;
        }
        ComposeHostView composeView = new ComposeHostView(this);
        composeView.setParentCompositionContext(null);
        composeView.setContent(content);
        View decor = getWindow().getDecorView();
        // Register this activity as the view tree owners where none are set yet.
        if (LifecycleOwners.find(decor) == null) {
            decor.setTag(R.id.view_tree_lifecycle_owner, this);
        }
        if (VectorMath.findViewTreeOwner(decor) == null) {
            decor.setTag(R.id.view_tree_view_model_store_owner, this);
        }
        if (ContentLayout.findSavedStateOwner(decor) == null) {
            decor.setTag(R.id.view_tree_saved_state_registry_owner, this);
        }
        // Called only after the owner tags are in place on the decor view.
        setContentView(composeView, ContentDefaults.LAYOUT_PARAMS);
    }
}
