// Stand-in: WCDB's table constraint (com.tencent.wcdb.winq.TableConstraint) as SQL text.
package com.tencent.wcdb.winq;

import com.tencent.wcdb.orm.Field;

public class TableConstraint {
    private String kind = "";
    private String columns = "";

    public TableConstraint unique() {
        kind = "UNIQUE";
        return this;
    }

    public TableConstraint indexedBy(Field<?>... fields) {
        columns = Expression.names(fields);
        return this;
    }

    public String getDescription() {
        return kind + "(" + columns + ")";
    }
}
