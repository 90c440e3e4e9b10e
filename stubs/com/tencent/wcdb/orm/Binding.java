// Stand-in: WCDB's table schema (com.tencent.wcdb.orm.Binding): column defs, table constraints and
// indexes, created as SQLite tables.
package com.tencent.wcdb.orm;

import android.database.sqlite.SQLiteDatabase;

import com.tencent.wcdb.winq.ColumnDef;
import com.tencent.wcdb.winq.StatementCreateIndex;
import com.tencent.wcdb.winq.TableConstraint;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Binding {
    private final List<ColumnDef> columnDefs = new ArrayList<>();
    private final List<TableConstraint> tableConstraints = new ArrayList<>();
    private final Map<String, StatementCreateIndex> indexes = new LinkedHashMap<>();
    private final Map<String, Boolean> indexFullNames = new LinkedHashMap<>();

    public Binding addColumnDef(ColumnDef def) {
        columnDefs.add(def);
        return this;
    }

    public Binding addTableConstraint(TableConstraint constraint) {
        tableConstraints.add(constraint);
        return this;
    }

    /** A full name is used as it is; otherwise the name is a suffix to the table name. */
    public Binding addIndex(String nameOrSuffix, boolean isFullName, StatementCreateIndex statement) {
        indexes.put(nameOrSuffix, statement);
        indexFullNames.put(nameOrSuffix, isFullName);
        return this;
    }

    /** Creates the table and its indexes unless they exist. */
    public boolean createTable(String tableName, SQLiteDatabase db) {
        // An existing table is left as it is; WCDB instead adds newly bound columns to it.
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(tableName).append('(');
        for (int i = 0; i < columnDefs.size(); i++) {
            sql.append(i == 0 ? "" : ", ").append(columnDefs.get(i).getDescription());
        }
        for (TableConstraint constraint : tableConstraints) {
            sql.append(", ").append(constraint.getDescription());
        }
        db.execSQL(sql.append(')').toString());
        for (Map.Entry<String, StatementCreateIndex> index : indexes.entrySet()) {
            String name = indexFullNames.get(index.getKey()) ? index.getKey() : tableName + index.getKey();
            db.execSQL(index.getValue().getDescription(name, tableName));
        }
        return true;
    }
}
