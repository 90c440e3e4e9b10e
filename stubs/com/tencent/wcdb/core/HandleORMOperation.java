// Stand-in: WCDB's ORM operations (com.tencent.wcdb.core.HandleORMOperation) over
// android.database.sqlite. Objects go through their TableBinding; condition values are bound as
// parameters.
package com.tencent.wcdb.core;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.tencent.wcdb.orm.Field;
import com.tencent.wcdb.orm.TableBinding;
import com.tencent.wcdb.winq.Expression;
import com.tencent.wcdb.winq.OrderingTerm;

import java.util.ArrayList;
import java.util.List;

public abstract class HandleORMOperation {
    abstract SQLiteDatabase sqlite();

    public <T> boolean createTable(String tableName, TableBinding<T> binding) {
        // WCDB's createTable also adds columns missing from an existing table; this path only runs
        // CREATE TABLE IF NOT EXISTS, so an existing table keeps its old columns.
        return binding.baseBinding().createTable(tableName, sqlite());
    }

    /** An auto-increment field of an object the binding calls auto-increment is left to SQLite. */
    public <T> void insertObject(T obj, Field<T>[] fields, String tableName) {
        TableBinding<T> binding = fields[0].getTableBinding();
        boolean autoIncrement = binding.isAutoIncrement(obj);
        StringBuilder sql = new StringBuilder("INSERT INTO ").append(tableName).append('(');
        StringBuilder marks = new StringBuilder();
        for (int i = 0; i < fields.length; i++) {
            sql.append(i == 0 ? "" : ", ").append(fields[i].getName());
            marks.append(i == 0 ? "?" : ", ?");
        }
        sql.append(") VALUES(").append(marks).append(')');
        try (SQLiteStatement statement = sqlite().compileStatement(sql.toString())) {
            PreparedStatement prepared = new PreparedStatement(statement, null);
            for (int i = 0; i < fields.length; i++) {
                if (autoIncrement && fields[i].isAutoIncrement()) {
                    prepared.bindNull(i + 1);
                } else {
                    binding.bindField(obj, fields[i], i + 1, prepared);
                }
            }
            long rowId = statement.executeInsert();
            // WCDB reports a failed write as its own WCDBException; here a -1 row id becomes an
            // IllegalStateException, and SQLite errors pass through as Android's SQLException.
            if (rowId == -1) {
                throw new IllegalStateException("insert into " + tableName + " failed");
            }
            if (autoIncrement) {
                binding.setLastInsertRowId(obj, rowId);
            }
        }
    }

    public <T> List<T> getAllObjects(Field<T>[] fields, String tableName, Expression condition) {
        return getAllObjects(fields, tableName, condition, null);
    }

    public <T> List<T> getAllObjects(Field<T>[] fields, String tableName, Expression condition, OrderingTerm order) {
        StringBuilder sql = new StringBuilder("SELECT ");
        for (int i = 0; i < fields.length; i++) {
            sql.append(i == 0 ? "" : ", ").append(fields[i].getName());
        }
        sql.append(" FROM ").append(tableName).append(" WHERE ").append(condition.getDescription());
        if (order != null) {
            sql.append(" ORDER BY ").append(order.getDescription());
        }
        List<Object> args = condition.getArguments();
        SQLiteDatabase.CursorFactory factory = (db, driver, editTable, query) -> {
            bindArguments(new PreparedStatement(query, null), args, 1);
            return new SQLiteCursor(driver, editTable, query);
        };
        TableBinding<T> binding = fields[0].getTableBinding();
        List<T> result = new ArrayList<>();
        try (Cursor cursor = sqlite().rawQueryWithFactory(factory, sql.toString(), null, null)) {
            PreparedStatement row = new PreparedStatement(null, cursor);
            while (cursor.moveToNext()) {
                result.add(binding.extractObject(fields, row, binding.bindingType()));
            }
        } catch (IllegalAccessException | InstantiationException e) {
            throw new IllegalStateException(e);
        }
        return result;
    }

    /** Writes only the given fields of obj to the rows matching the condition. */
    public <T> void updateObject(T obj, Field<T>[] fields, String tableName, Expression condition) {
        StringBuilder sql = new StringBuilder("UPDATE ").append(tableName).append(" SET ");
        for (int i = 0; i < fields.length; i++) {
            sql.append(i == 0 ? "" : ", ").append(fields[i].getName()).append(" = ?");
        }
        sql.append(" WHERE ").append(condition.getDescription());
        TableBinding<T> binding = fields[0].getTableBinding();
        try (SQLiteStatement statement = sqlite().compileStatement(sql.toString())) {
            PreparedStatement prepared = new PreparedStatement(statement, null);
            for (int i = 0; i < fields.length; i++) {
                binding.bindField(obj, fields[i], i + 1, prepared);
            }
            bindArguments(prepared, condition.getArguments(), fields.length + 1);
            statement.executeUpdateDelete();
        }
    }

    public void deleteObjects(String tableName, Expression condition) {
        try (SQLiteStatement statement = sqlite().compileStatement("DELETE FROM " + tableName + " WHERE " + condition.getDescription())) {
            bindArguments(new PreparedStatement(statement, null), condition.getArguments(), 1);
            statement.executeUpdateDelete();
        }
    }

    private static void bindArguments(PreparedStatement statement, List<Object> args, int first) {
        for (int i = 0; i < args.size(); i++) {
            statement.bindValue(args.get(i), first + i);
        }
    }
}
