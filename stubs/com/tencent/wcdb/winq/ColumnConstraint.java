// Stand-in: WCDB's column constraint (com.tencent.wcdb.winq.ColumnConstraint) as SQL text.
package com.tencent.wcdb.winq;

public class ColumnConstraint {
    final StringBuilder sql = new StringBuilder();

    public ColumnConstraint primaryKey() {
        sql.append(" PRIMARY KEY");
        return this;
    }

    public ColumnConstraint autoIncrement() {
        sql.append(" AUTOINCREMENT");
        return this;
    }
}
