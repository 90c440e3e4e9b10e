// Stand-in: WCDB's prepared statement (com.tencent.wcdb.core.PreparedStatement): binds values to
// an android.database.sqlite statement (1-based) and reads the current row of a cursor (0-based).
package com.tencent.wcdb.core;

import android.database.Cursor;
import android.database.sqlite.SQLiteProgram;

import com.tencent.wcdb.winq.ColumnType;

public class PreparedStatement {
    private final SQLiteProgram program;
    private final Cursor cursor;

    /**
     * A WCDB statement both binds and reads the rows it steps; here an object built with only a
     * program can only bind, and one built with only a cursor can only read.
     */
    PreparedStatement(SQLiteProgram program, Cursor cursor) {
        this.program = program;
        this.cursor = cursor;
    }

    public void bindText(String value, int index) {
        if (value == null) {
            program.bindNull(index);
        } else {
            program.bindString(index, value);
        }
    }

    public void bindInteger(long value, int index) {
        program.bindLong(index, value);
    }

    public void bindBool(boolean value, int index) {
        program.bindLong(index, value ? 1L : 0L);
    }

    public void bindDouble(double value, int index) {
        program.bindDouble(index, value);
    }

    public void bindNull(int index) {
        program.bindNull(index);
    }

    /** Binds a condition value as its own SQL type. */
    void bindValue(Object value, int index) {
        if (value == null) {
            program.bindNull(index);
        } else if (value instanceof String) {
            program.bindString(index, (String) value);
        } else if (value instanceof Double || value instanceof Float) {
            program.bindDouble(index, ((Number) value).doubleValue());
        } else {
            program.bindLong(index, ((Number) value).longValue());
        }
    }

    public ColumnType getColumnType(int index) {
        switch (cursor.getType(index)) {
            case Cursor.FIELD_TYPE_NULL:
                return ColumnType.Null;
            case Cursor.FIELD_TYPE_INTEGER:
                return ColumnType.Integer;
            case Cursor.FIELD_TYPE_FLOAT:
                return ColumnType.Float;
            case Cursor.FIELD_TYPE_BLOB:
                return ColumnType.BLOB;
            default:
                return ColumnType.Text;
        }
    }

    public String getText(int index) {
        return cursor.getString(index);
    }

    public long getLong(int index) {
        return cursor.getLong(index);
    }

    public int getInt(int index) {
        return cursor.getInt(index);
    }

    public boolean getBool(int index) {
        return cursor.getLong(index) != 0;
    }

    public double getDouble(int index) {
        return cursor.getDouble(index);
    }
}
