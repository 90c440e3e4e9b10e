// Stand-in: WCDB's column definition (com.tencent.wcdb.winq.ColumnDef) as SQL text.
package com.tencent.wcdb.winq;

import com.tencent.wcdb.orm.Field;

public class ColumnDef {
    private final StringBuilder sql = new StringBuilder();

    public ColumnDef(Field<?> column, ColumnType type) {
        sql.append(column.getName()).append(' ').append(type.sql);
    }

    public ColumnDef constraint(ColumnConstraint constraint) {
        sql.append(constraint.sql);
        return this;
    }

    public String getDescription() {
        return sql.toString();
    }
}
