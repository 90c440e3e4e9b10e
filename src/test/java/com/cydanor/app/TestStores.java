package com.cydanor.app;

import android.content.Context;

import com.cydanor.app.repository.database.entity.DBPageEntity;
import com.cydanor.app.repository.database.entity.DBPageImageEntity;
import com.tencent.wcdb.core.Database;

import java.io.File;

import unnamed.AppDatabaseHolder;
import unnamed.ArticleParser;
import unnamed.BookRepository;
import unnamed.PageFileStore;
import unnamed.PageImageStore;
import unnamed.ReaderSettings;
import unnamed.StorageLocator;

/**
 * The page stores are process-wide singletons holding the application context they were built
 * with. Each Robolectric test has its own application and files directory, so tests that touch
 * page files drop them first (the reader settings too, read from the stored preferences again).
 */
final class TestStores {
    private TestStores() {
    }

    static void reset() {
        BookRepository.instance = null;
        BookRepository.fallbackInstance = null;
        PageFileStore.instance = null;
        PageImageStore.instance = null;
        ArticleParser.instance = null;
        ReaderSettings.instance = null;
    }

    /** Fresh stores, and app.db opened with both tables as MainActivity.onCreate does. */
    static Database openDatabase(Context context) {
        reset();
        Database db = new Database(new File(StorageLocator.INSTANCE.baseDir(context), "app.db").getAbsolutePath());
        db.createTable("pages", DBPageEntity.INSTANCE);
        db.createTable("page_images", DBPageImageEntity.INSTANCE);
        AppDatabaseHolder.Companion.getInstance().database = db;
        return db;
    }
}
