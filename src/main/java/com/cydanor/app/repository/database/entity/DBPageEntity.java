/*
 * Maps PageEntity to a WCDB table. The static block builds one Binding with twelve column
 * definitions and an index, and exposes each column as a static Field with a numeric id from 1 to
 * 12. When writing, bindField switches on that id to bind the matching getter value to a statement
 * parameter. When reading, extractObject creates a fresh PageEntity and switches on the same ids
 * to pass each result column to a setter. The ids in the static block, the cases of both switches
 * and the order in allFields must stay in step.
 */
package com.cydanor.app.repository.database.entity;

import com.tencent.wcdb.core.PreparedStatement;
import com.tencent.wcdb.orm.Binding;
import com.tencent.wcdb.orm.Field;
import com.tencent.wcdb.orm.TableBinding;
import com.tencent.wcdb.winq.ColumnConstraint;
import com.tencent.wcdb.winq.ColumnDef;
import com.tencent.wcdb.winq.ColumnType;
import com.tencent.wcdb.winq.StatementCreateIndex;

public final class DBPageEntity implements TableBinding<PageEntity> {
    /**
     * Declared before the static block so it is already set when the Field constructors below
     * receive it; static initializers run in textual order, so moving it after the block would
     * hand every Field a null binding.
     */
    public static final DBPageEntity INSTANCE = new DBPageEntity();

    /**
     * Column and index description returned by baseBinding, filled once in the static block.
     */
    private static final Binding baseBinding;

    /**
     * Text primary key whose value is supplied by the caller rather than generated by the
     * database.
     */
    public static final Field<PageEntity> id;

    public static final Field<PageEntity> url;

    public static final Field<PageEntity> title;

    public static final Field<PageEntity> author;

    public static final Field<PageEntity> lang;

    public static final Field<PageEntity> coverUrl;

    public static final Field<PageEntity> lastReadAt;

    public static final Field<PageEntity> createdAt;

    public static final Field<PageEntity> isDeleted;

    public static final Field<PageEntity> deletedAt;

    public static final Field<PageEntity> progress;

    public static final Field<PageEntity> isDesktopSite;

    public static final int $stable = 8;

    private DBPageEntity() {
    }

    static {
        baseBinding = new Binding();
        // The id 1 is what both switches dispatch on; the two flags mark the column as not
        // auto-increment and as primary key, in line with the constraint added on the next lines.
        id = new Field<>("id", INSTANCE, 1, false, true);
        ColumnDef def0 = new ColumnDef(id, ColumnType.Text);
        def0.constraint(new ColumnConstraint().primaryKey());
        baseBinding.addColumnDef(def0);
        // Plain text columns: url and title are bound without a null check, while author, lang and
        // coverUrl may hold NULL.
        url = new Field<>("url", INSTANCE, 2, false, false);
        baseBinding.addColumnDef(new ColumnDef(url, ColumnType.Text));
        title = new Field<>("title", INSTANCE, 3, false, false);
        baseBinding.addColumnDef(new ColumnDef(title, ColumnType.Text));
        author = new Field<>("author", INSTANCE, 4, false, false);
        baseBinding.addColumnDef(new ColumnDef(author, ColumnType.Text));
        lang = new Field<>("lang", INSTANCE, 5, false, false);
        baseBinding.addColumnDef(new ColumnDef(lang, ColumnType.Text));
        coverUrl = new Field<>("coverUrl", INSTANCE, 6, false, false);
        baseBinding.addColumnDef(new ColumnDef(coverUrl, ColumnType.Text));
        // Timestamps use Integer columns and are read back with getLong.
        lastReadAt = new Field<>("lastReadAt", INSTANCE, 7, false, false);
        baseBinding.addColumnDef(new ColumnDef(lastReadAt, ColumnType.Integer));
        createdAt = new Field<>("createdAt", INSTANCE, 8, false, false);
        baseBinding.addColumnDef(new ColumnDef(createdAt, ColumnType.Integer));
        // The boolean is stored in an Integer column, written with bindBool and read with getBool.
        isDeleted = new Field<>("isDeleted", INSTANCE, 9, false, false);
        baseBinding.addColumnDef(new ColumnDef(isDeleted, ColumnType.Integer));
        // Holds NULL whenever getDeletedAt returns null at bind time.
        deletedAt = new Field<>("deletedAt", INSTANCE, 10, false, false);
        baseBinding.addColumnDef(new ColumnDef(deletedAt, ColumnType.Integer));
        // Float column written with bindDouble and read with getDouble.
        progress = new Field<>("progress", INSTANCE, 11, false, false);
        baseBinding.addColumnDef(new ColumnDef(progress, ColumnType.Float));
        isDesktopSite = new Field<>("isDesktopSite", INSTANCE, 12, false, false);
        baseBinding.addColumnDef(new ColumnDef(isDesktopSite, ColumnType.Integer));
        // Composite index on (isDeleted, lastReadAt), created only if absent, so a query that
        // filters on isDeleted and orders by lastReadAt can use it.
        baseBinding.addIndex("index_isDeleted_lastReadAt", true, new StatementCreateIndex().ifNotExist().indexedBy(isDeleted, lastReadAt));
    }

    /**
     * Always false because the key is caller-supplied text, so inserts never ask the database to
     * generate one.
     */
    @Override
    public boolean isAutoIncrement(PageEntity obj) {
        return false;
    }

    /**
     * Left empty: the text id is not the SQLite rowid, so there is nothing to copy back after an
     * insert.
     */
    @Override
    public void setLastInsertRowId(PageEntity pageEntity, long rowId) {
    }

    /**
     * Builds a new array on each call, so a caller may reorder or change it without affecting
     * others; entries follow field ids 1 to 12.
     */
    public static final Field<PageEntity>[] allFields() {
        Field[] fieldArr = new Field[12];
        fieldArr[0] = id;
        fieldArr[1] = url;
        fieldArr[2] = title;
        fieldArr[3] = author;
        fieldArr[4] = lang;
        fieldArr[5] = coverUrl;
        fieldArr[6] = lastReadAt;
        fieldArr[7] = createdAt;
        fieldArr[8] = isDeleted;
        fieldArr[9] = deletedAt;
        fieldArr[10] = progress;
        fieldArr[11] = isDesktopSite;
        return fieldArr;
    }

    @Override
    public Field<PageEntity>[] allBindingFields() {
        return allFields();
    }

    @Override
    public Binding baseBinding() {
        return baseBinding;
    }

    /**
     * Binds one property to parameter i, chosen by field id. The text columns id, url and title
     * and all primitives bind directly, while author, lang, coverUrl and deletedAt bind SQL NULL
     * when their getter returns null, which also keeps the deletedAt Long from being unboxed when
     * absent. An unknown id binds nothing and leaves parameter i untouched.
     */
    @Override
    public void bindField(PageEntity obj, Field<PageEntity> field, int i, PreparedStatement statement) {
        switch (field.getFieldId()) {
            case 1:
                statement.bindText(obj.getId(), i);
                return;
            case 2:
                statement.bindText(obj.getUrl(), i);
                return;
            case 3:
                statement.bindText(obj.getTitle(), i);
                return;
            case 4:
                if (obj.getAuthor() != null) {
                    statement.bindText(obj.getAuthor(), i);
                    return;
                } else {
                    statement.bindNull(i);
                    return;
                }
            case 5:
                if (obj.getLang() != null) {
                    statement.bindText(obj.getLang(), i);
                    return;
                } else {
                    statement.bindNull(i);
                    return;
                }
            case 6:
                if (obj.getCoverUrl() != null) {
                    statement.bindText(obj.getCoverUrl(), i);
                    return;
                } else {
                    statement.bindNull(i);
                    return;
                }
            case 7:
                statement.bindInteger(obj.getLastReadAt(), i);
                return;
            case 8:
                statement.bindInteger(obj.getCreatedAt(), i);
                return;
            case 9:
                statement.bindBool(obj.isDeleted(), i);
                return;
            case 10:
                if (obj.getDeletedAt() != null) {
                    statement.bindInteger(obj.getDeletedAt(), i);
                    return;
                } else {
                    statement.bindNull(i);
                    return;
                }
            case 11:
                statement.bindDouble(obj.getProgress(), i);
                return;
            case 12:
                statement.bindBool(obj.isDesktopSite(), i);
                return;
            default:
                return;
        }
    }

    @Override
    public Class<PageEntity> bindingType() {
        return PageEntity.class;
    }

    /**
     * Creates an instance of clazz through its no-argument constructor and fills it from the
     * current result row. Column i is read for fields[i], so the array must list fields in the
     * order the query selected them; for example fields {title, id} reads title from column 0 and
     * id from column 1. A field with an unknown id is skipped but still uses up a column index.
     */
    @Override // com.tencent.wcdb.orm.TableBinding
    public <R extends PageEntity> R extractObject(Field<PageEntity>[] fields, PreparedStatement statement, Class<R> clazz) throws IllegalAccessException, InstantiationException {
        Object newInstance = clazz.newInstance();
        PageEntity pageEntity = (PageEntity) newInstance;
        int length = fields.length;
        int i = 0;
        int fieldIndex = 0;
        while (fieldIndex < length) {
            Field<PageEntity> field = fields[fieldIndex];
            // i and fieldIndex advance together, so i always equals the position of the current
            // field in fields.
            int nextIndex = i + 1;
            switch (field.getFieldId()) {
                case 1:
                    String text = statement.getText(i);
                    pageEntity.setId(text);
                    break;
                case 2:
                    String text2 = statement.getText(i);
                    pageEntity.setUrl(text2);
                    break;
                case 3:
                    String text3 = statement.getText(i);
                    pageEntity.setTitle(text3);
                    break;
                case 4:
                    // A NULL in author, lang, coverUrl or deletedAt leaves the setter uncalled, so
                    // the property keeps the fresh instance's default of null.
                    if (statement.getColumnType(i) != ColumnType.Null) {
                        pageEntity.setAuthor(statement.getText(i));
                    }
                    break;
                case 5:
                    if (statement.getColumnType(i) != ColumnType.Null) {
                        pageEntity.setLang(statement.getText(i));
                    }
                    break;
                case 6:
                    if (statement.getColumnType(i) != ColumnType.Null) {
                        pageEntity.setCoverUrl(statement.getText(i));
                    }
                    break;
                case 7:
                    pageEntity.setLastReadAt(statement.getLong(i));
                    break;
                case 8:
                    pageEntity.setCreatedAt(statement.getLong(i));
                    break;
                case 9:
                    pageEntity.setDeleted(statement.getBool(i));
                    break;
                case 10:
                    if (statement.getColumnType(i) != ColumnType.Null) {
                        // Boxed because deletedAt is a nullable Long.
                        pageEntity.setDeletedAt(Long.valueOf(statement.getLong(i)));
                    }
                    break;
                case 11:
                    pageEntity.setProgress(statement.getDouble(i));
                    break;
                case 12:
                    pageEntity.setDesktopSite(statement.getBool(i));
                    break;
            }
            fieldIndex++;
            i = nextIndex;
        }
        return (R)((PageEntity) newInstance);
    }
}
