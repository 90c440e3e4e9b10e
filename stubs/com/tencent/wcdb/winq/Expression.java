// Stand-in: WCDB's condition expression (com.tencent.wcdb.winq.Expression): SQL text with its
// values kept apart, to be bound as parameters.
package com.tencent.wcdb.winq;

import com.tencent.wcdb.orm.Field;

import java.util.ArrayList;
import java.util.List;

public class Expression {
    private final String sql;
    private final List<Object> args;

    public Expression(String sql, List<Object> args) {
        this.sql = sql;
        this.args = args;
    }

    public Expression and(Expression other) {
        List<Object> all = new ArrayList<>(args);
        all.addAll(other.args);
        return new Expression("(" + sql + ") AND (" + other.sql + ")", all);
    }

    public String getDescription() {
        return sql;
    }

    /** The values of the expression's placeholders, in order. */
    public List<Object> getArguments() {
        return args;
    }

    static String names(Field<?>[] fields) {
        StringBuilder sb = new StringBuilder();
        for (Field<?> field : fields) {
            if (sb.length() > 0) {
                sb.append(", ");
            }
            sb.append(field.getName());
        }
        return sb.toString();
    }
}
