// Stand-in for LitePal's model base class: save() stores the subclass's fields through LitePal.
package org.litepal.crud;

import android.content.ContentValues;

import org.litepal.LitePal;

import java.lang.reflect.Field;

public class LitePalSupport {
    /** Inserts this model, or updates its row when it already has one; sets the id field. */
    public boolean save() {
        try {
            ContentValues values = new ContentValues();
            Field idField = null;
            for (Field field : LitePal.columns(getClass())) {
                Object value = field.get(this);
                if (field.getName().equals("id")) {
                    idField = field;
                } else {
                    values.put(field.getName(), value == null ? null : value.toString());
                }
            }
            long id = LitePal.save(getClass(), idField == null ? 0 : ((Number) idField.get(this)).longValue(), values);
            if (idField != null) {
                idField.set(this, idField.getType() == int.class ? (Object) (int) id : id);
            }
            return id != -1;
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
