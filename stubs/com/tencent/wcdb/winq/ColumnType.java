// Stand-in: WCDB's column type (com.tencent.wcdb.winq.ColumnType), mapped to SQLite type names.
package com.tencent.wcdb.winq;

public enum ColumnType {
    Null("NULL"), Integer("INTEGER"), Float("REAL"), Text("TEXT"), BLOB("BLOB");

    final String sql;

    ColumnType(String sql) {
        this.sql = sql;
    }
}
