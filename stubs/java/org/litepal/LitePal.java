// Stand-in for LitePal (not served here): a table per model class in Android's SQLite, one column
// per instance field, values always bound as parameters.
package org.litepal;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class LitePal {
    private static SQLiteDatabase database;
    private final String where;
    private final String[] args;
    private final String orderBy;

    private LitePal(String where, String[] args, String orderBy) {
        this.where = where;
        this.args = args;
        this.orderBy = orderBy;
    }

    public static void initialize(Context context) {
        // The real LitePal takes the database name and the model list from litepal.xml. This stub
        // always opens litepal.db and creates a model's table on each call that uses it.
        database = context.openOrCreateDatabase("litepal.db", Context.MODE_PRIVATE, null);
    }

    /** The model's columns: its own instance fields, id first. */
    public static List<Field> columns(Class<?> model) {
        List<Field> fields = new ArrayList<>();
        for (Field field : model.getDeclaredFields()) {
            if (!Modifier.isStatic(field.getModifiers()) && !Modifier.isTransient(field.getModifiers())) {
                field.setAccessible(true);
                fields.add(field.getName().equals("id") ? 0 : fields.size(), field);
            }
        }
        return fields;
    }

    /** Opens the database with the model's table in it. */
    public static SQLiteDatabase table(Class<?> model) {
        StringBuilder sql = new StringBuilder("create table if not exists ").append(model.getSimpleName())
                .append(" (id integer primary key autoincrement");
        for (Field field : columns(model)) {
            Class<?> type = field.getType();
            if (!field.getName().equals("id")) {
                sql.append(", ").append(field.getName()).append(type == String.class ? " text"
                        : type == double.class ? " real" : " integer");
            }
        }
        database.execSQL(sql.append(")").toString());
        return database;
    }

    public static int delete(Class<?> model, long id) {
        return table(model).delete(model.getSimpleName(), "id = ?", new String[]{String.valueOf(id)});
    }

    public static LitePal order(String orderBy) {
        return new LitePal(null, null, orderBy);
    }

    /** The first condition is the clause, the rest its arguments. */
    public static LitePal where(String... conditions) {
        return new LitePal(conditions[0], Arrays.copyOfRange(conditions, 1, conditions.length), null);
    }

    public <T> List<T> find(Class<T> model) {
        List<T> found = new ArrayList<>();
        try (Cursor cursor = table(model).query(model.getSimpleName(), null, where, args, null, null, orderBy)) {
            while (cursor.moveToNext()) {
                T item = model.getDeclaredConstructor().newInstance();
                for (Field field : columns(model)) {
                    int column = cursor.getColumnIndexOrThrow(field.getName());
                    Class<?> type = field.getType();
                    field.set(item, cursor.isNull(column) ? null : type == String.class ? cursor.getString(column)
                            : type == double.class ? cursor.getDouble(column)
                            : type == long.class ? (Object) cursor.getLong(column) : cursor.getInt(column));
                }
                found.add(item);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return found;
    }

    /** Inserts the values, or updates the row when one with this id exists; returns the row's id. */
    public static long save(Class<?> model, long id, ContentValues values) {
        SQLiteDatabase db = table(model);
        String[] idArg = {String.valueOf(id)};
        if (id > 0 && db.update(model.getSimpleName(), values, "id = ?", idArg) > 0) {
            return id;
        }
        return db.insert(model.getSimpleName(), null, values);
    }
}
