// Stand-in: WCDB's table binding interface (com.tencent.wcdb.orm.TableBinding), implemented by the
// app's generated DB*Entity classes.
package com.tencent.wcdb.orm;

import com.tencent.wcdb.core.PreparedStatement;

public interface TableBinding<T> {
    Field<T>[] allBindingFields();

    Binding baseBinding();

    Class<T> bindingType();

    /** Binds the field's value of obj to the statement's 1-based parameter index. */
    void bindField(T obj, Field<T> field, int index, PreparedStatement statement);

    /** Reads the current row, whose 0-based columns follow fields, into a new object. */
    <R extends T> R extractObject(Field<T>[] fields, PreparedStatement statement, Class<R> cls) throws IllegalAccessException, InstantiationException;

    boolean isAutoIncrement(T obj);

    void setLastInsertRowId(T obj, long rowId);
}
