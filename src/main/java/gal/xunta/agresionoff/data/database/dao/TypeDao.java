/*
 * Loads each row of the types table as a Type holding its code and a description in the saved
 * language. The description column is description_es when the stored language code is "es" and
 * description_gl otherwise. getLanguage falls back to "gl", so an unset or unreadable preference
 * also selects description_gl. getProjection makes this choice once per query and cursorToType
 * makes it again for each row. Both must name the same column, or the lookup by name fails.
 */
package gal.xunta.agresionoff.data.database.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import gal.xunta.agresionoff.AppApplication;
import gal.xunta.agresionoff.data.database.AppDbHelper;
import gal.xunta.agresionoff.model.Type;
import gal.xunta.agresionoff.utils.PreferencesUtils;

import java.util.ArrayList;
import java.util.List;

public class TypeDao {

    private static final String TAG = "TypeDao";
    private static TypeDao mInstance;

    private TypeDao(){

    };

    public static TypeDao getInstance() {
        if (mInstance == null) {
            mInstance = new TypeDao();
        }
        return mInstance;
    }

    /**
     * Opens the database, fetches code plus the chosen description column, and closes both cursor
     * and database; an empty table yields an empty list.
     */
    public List<Type> getAll(){
        AppDbHelper dbHelper = AppDbHelper.getInstance(AppApplication.getAppContext());
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        String[] projection = getProjection();

        Cursor cursor = db.query(
                "types",
                projection,            // The array of columns to return (pass null to get all)
                null,
                new String[0],
                null,
                null,
                null
        );
        List<Type> types = new ArrayList<>();
        if(cursor != null){

            if( cursor.moveToFirst() )
            {
                do
                {
                    types.add(cursorToType(cursor));
                } while( cursor.moveToNext() );
            }
            cursor.close();
        }

        db.close();
        return types;
    };

    /**
     * Only "es" switches to the Spanish column; any other code, such as "gl", gives
     * description_gl.
     */
    private String[] getProjection(){
        String description = PreferencesUtils.getLanguage() != null && PreferencesUtils.getLanguage().getCode().equals("es") ?
                "description_es" : "description_gl";
        return new String[]{"code", description};
    }

    /**
     * Must choose the same column as getProjection, because getColumnIndexOrThrow throws when the
     * name is not among the queried columns.
     */
    private Type cursorToType(Cursor cursor) {
        String description = PreferencesUtils.getLanguage() != null && PreferencesUtils.getLanguage().getCode().equals("es") ?
                "description_es" : "description_gl";
        Type type = new Type();
        type.setCode(cursor.getString(cursor.getColumnIndexOrThrow("code")));
        type.setDescription(cursor.getString(cursor.getColumnIndexOrThrow(description)));
        return type;
    }

}
