// Stand-in: WCDB's CREATE INDEX statement (com.tencent.wcdb.winq.StatementCreateIndex); the index
// and table names are filled in when the table is created.
package com.tencent.wcdb.winq;

import com.tencent.wcdb.orm.Field;

public class StatementCreateIndex {
    private boolean ifNotExist;
    private String columns = "";

    public StatementCreateIndex ifNotExist() {
        ifNotExist = true;
        return this;
    }

    public StatementCreateIndex indexedBy(Field<?>... fields) {
        columns = Expression.names(fields);
        return this;
    }

    public String getDescription(String indexName, String tableName) {
        return "CREATE INDEX " + (ifNotExist ? "IF NOT EXISTS " : "") + indexName + " ON " + tableName + "(" + columns + ")";
    }
}
