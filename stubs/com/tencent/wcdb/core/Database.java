// Stand-in: WCDB's database (com.tencent.wcdb.core.Database): a SQLite file opened through
// android.database.sqlite.
package com.tencent.wcdb.core;

import android.database.sqlite.SQLiteDatabase;

public class Database extends HandleORMOperation {
    private final SQLiteDatabase db;

    public Database(String path) {
        db = SQLiteDatabase.openOrCreateDatabase(path, null);
    }

    @Override
    SQLiteDatabase sqlite() {
        return db;
    }
}
