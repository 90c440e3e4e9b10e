/*
 * Maps PageImageEntity to a WCDB table in the same way as the page binding. A static Binding holds
 * eight columns, an index and a uniqueness rule, static Fields are numbered 1 to 8, and bindField
 * and extractObject switch on those ids when writing and reading. Unlike pages, the integer id is
 * an auto-increment primary key. Inserting an object whose id is 0 lets the database pick the key,
 * and setLastInsertRowId copies it back into the object.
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
import com.tencent.wcdb.winq.TableConstraint;

public final class DBPageImageEntity implements TableBinding<PageImageEntity> {
    /**
     * Must stay above the static block so the Fields receive a non-null binding.
     */
    public static final DBPageImageEntity INSTANCE = new DBPageImageEntity();

    private static final Binding baseBinding;

    public static final Field<PageImageEntity> id;

    public static final Field<PageImageEntity> pageId;

    public static final Field<PageImageEntity> fileName;

    public static final Field<PageImageEntity> mimeType;

    public static final Field<PageImageEntity> url;

    public static final Field<PageImageEntity> isDownloaded;

    public static final Field<PageImageEntity> width;

    public static final Field<PageImageEntity> height;

    public static final int $stable = 8;

    private DBPageImageEntity() {
    }

    static {
        baseBinding = new Binding();
        // The flags and the constraint both mark id as an auto-increment primary key, so an insert
        // that leaves it out makes SQLite assign the next rowid.
        id = new Field<>("id", INSTANCE, 1, true, true);
        ColumnDef def0 = new ColumnDef(id, ColumnType.Integer);
        def0.constraint(new ColumnConstraint().primaryKey().autoIncrement());
        baseBinding.addColumnDef(def0);
        pageId = new Field<>("pageId", INSTANCE, 2, false, false);
        baseBinding.addColumnDef(new ColumnDef(pageId, ColumnType.Text));
        fileName = new Field<>("fileName", INSTANCE, 3, false, false);
        baseBinding.addColumnDef(new ColumnDef(fileName, ColumnType.Text));
        mimeType = new Field<>("mimeType", INSTANCE, 4, false, false);
        baseBinding.addColumnDef(new ColumnDef(mimeType, ColumnType.Text));
        url = new Field<>("url", INSTANCE, 5, false, false);
        baseBinding.addColumnDef(new ColumnDef(url, ColumnType.Text));
        // Stored in an Integer column, written with bindBool and read with getBool.
        isDownloaded = new Field<>("isDownloaded", INSTANCE, 6, false, false);
        baseBinding.addColumnDef(new ColumnDef(isDownloaded, ColumnType.Integer));
        width = new Field<>("width", INSTANCE, 7, false, false);
        baseBinding.addColumnDef(new ColumnDef(width, ColumnType.Integer));
        height = new Field<>("height", INSTANCE, 8, false, false);
        baseBinding.addColumnDef(new ColumnDef(height, ColumnType.Integer));
        // Composite index on (pageId, isDownloaded), created only if absent.
        baseBinding.addIndex("index_pageId_isDownloaded", true, new StatementCreateIndex().ifNotExist().indexedBy(pageId, isDownloaded));
        // Rejects a second row with the same pageId and url; SQLite treats NULLs as distinct in
        // unique constraints, so several rows sharing a pageId with a NULL url do not conflict.
        baseBinding.addTableConstraint(new TableConstraint().unique().indexedBy(pageId, url));
    }

    /**
     * A new object keeps its default id of 0, which routes the insert through auto-increment; a
     * nonzero id is written as the explicit key.
     */
    @Override
    public boolean isAutoIncrement(PageImageEntity obj) {
        return obj.getId() == 0;
    }

    /**
     * Runs after an auto-increment insert so the object carries its new key; the long rowid is
     * narrowed to int, which preserves values only up to Integer.MAX_VALUE.
     */
    @Override
    public void setLastInsertRowId(PageImageEntity pageImageEntity, long rowId) {
        pageImageEntity.setId((int) rowId);
    }

    /**
     * Fresh array on each call, ordered by field id.
     */
    public static final Field<PageImageEntity>[] allFields() {
        Field[] fieldArr = new Field[8];
        fieldArr[0] = id;
        fieldArr[1] = pageId;
        fieldArr[2] = fileName;
        fieldArr[3] = mimeType;
        fieldArr[4] = url;
        fieldArr[5] = isDownloaded;
        fieldArr[6] = width;
        fieldArr[7] = height;
        return fieldArr;
    }

    @Override
    public Field<PageImageEntity>[] allBindingFields() {
        return allFields();
    }

    @Override
    public Binding baseBinding() {
        return baseBinding;
    }

    /**
     * Binds one property to parameter i by field id. mimeType and url bind SQL NULL when null,
     * every other property binds directly, and an unknown id binds nothing.
     */
    @Override
    public void bindField(PageImageEntity obj, Field<PageImageEntity> field, int i, PreparedStatement statement) {
        switch (field.getFieldId()) {
            case 1:
                statement.bindInteger(obj.getId(), i);
                return;
            case 2:
                statement.bindText(obj.getPageId(), i);
                return;
            case 3:
                statement.bindText(obj.getFileName(), i);
                return;
            case 4:
                if (obj.getMimeType() != null) {
                    statement.bindText(obj.getMimeType(), i);
                    return;
                } else {
                    statement.bindNull(i);
                    return;
                }
            case 5:
                if (obj.getUrl() != null) {
                    statement.bindText(obj.getUrl(), i);
                    return;
                } else {
                    statement.bindNull(i);
                    return;
                }
            case 6:
                statement.bindBool(obj.isDownloaded(), i);
                return;
            case 7:
                statement.bindInteger(obj.getWidth(), i);
                return;
            case 8:
                statement.bindInteger(obj.getHeight(), i);
                return;
            default:
                return;
        }
    }

    @Override
    public Class<PageImageEntity> bindingType() {
        return PageImageEntity.class;
    }

    /**
     * Creates the instance through clazz's no-argument constructor and reads column i for
     * fields[i], so the array must follow the selected column order. A NULL mimeType or url skips
     * its setter and leaves the default null; an unknown id still uses up a column.
     */
    @Override // com.tencent.wcdb.orm.TableBinding
    public <R extends PageImageEntity> R extractObject(Field<PageImageEntity>[] fields, PreparedStatement statement, Class<R> clazz) throws IllegalAccessException, InstantiationException {
        Object newInstance = clazz.newInstance();
        PageImageEntity pageImageEntity = (PageImageEntity) newInstance;
        int length = fields.length;
        int i = 0;
        int fieldIndex = 0;
        while (fieldIndex < length) {
            Field<PageImageEntity> field = fields[fieldIndex];
            int nextIndex = i + 1;
            switch (field.getFieldId()) {
                case 1:
                    pageImageEntity.setId(statement.getInt(i));
                    break;
                case 2:
                    String text = statement.getText(i);
                    pageImageEntity.setPageId(text);
                    break;
                case 3:
                    String text2 = statement.getText(i);
                    pageImageEntity.setFileName(text2);
                    break;
                case 4:
                    if (statement.getColumnType(i) != ColumnType.Null) {
                        pageImageEntity.setMimeType(statement.getText(i));
                    }
                    break;
                case 5:
                    if (statement.getColumnType(i) != ColumnType.Null) {
                        pageImageEntity.setUrl(statement.getText(i));
                    }
                    break;
                case 6:
                    pageImageEntity.setDownloaded(statement.getBool(i));
                    break;
                case 7:
                    pageImageEntity.setWidth(statement.getInt(i));
                    break;
                case 8:
                    pageImageEntity.setHeight(statement.getInt(i));
                    break;
            }
            fieldIndex++;
            i = nextIndex;
        }
        return (R)((PageImageEntity) newInstance);
    }
}
