// Stand-in: WCDB's ORM field (com.tencent.wcdb.orm.Field): a column of a bound table that builds
// conditions (values kept as parameters) and orders.
package com.tencent.wcdb.orm;

import com.tencent.wcdb.winq.Expression;
import com.tencent.wcdb.winq.Order;
import com.tencent.wcdb.winq.OrderingTerm;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Field<T> {
    private final String name;
    private final TableBinding<T> binding;
    private final int fieldId;
    private final boolean isAutoIncrement;
    private final boolean isPrimaryKey;

    public Field(String name, TableBinding<T> binding, int fieldId, boolean isAutoIncrement, boolean isPrimaryKey) {
        this.name = name;
        this.binding = binding;
        this.fieldId = fieldId;
        this.isAutoIncrement = isAutoIncrement;
        this.isPrimaryKey = isPrimaryKey;
    }

    public String getName() {
        return name;
    }

    public TableBinding<T> getTableBinding() {
        return binding;
    }

    public int getFieldId() {
        return fieldId;
    }

    public boolean isAutoIncrement() {
        return isAutoIncrement;
    }

    public boolean isPrimaryKey() {
        return isPrimaryKey;
    }

    /**
     * WCDB writes the value into the expression's SQL; here the text holds a ? and the value goes
     * to getArguments, so getDescription alone is not complete SQL.
     */
    private Expression compare(String operator, Object value) {
        List<Object> args = new ArrayList<>(1);
        args.add(value);
        return new Expression(name + " " + operator + " ?", args);
    }

    public Expression eq(boolean value) {
        return compare("=", value ? 1L : 0L);
    }

    public Expression eq(long value) {
        return compare("=", value);
    }

    public Expression eq(String value) {
        return compare("=", value);
    }

    public Expression le(long value) {
        return compare("<=", value);
    }

    public Expression like(String pattern) {
        return compare("LIKE", pattern);
    }

    public Expression notNull() {
        return new Expression(name + " IS NOT NULL", Collections.emptyList());
    }

    public OrderingTerm order(Order order) {
        return new OrderingTerm(name, order);
    }
}
