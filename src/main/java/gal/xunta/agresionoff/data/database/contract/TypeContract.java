/*
 * Names the types table and its columns, with one description column per language suffix.
 */
package gal.xunta.agresionoff.data.database.contract;

import android.provider.BaseColumns;

public class TypeContract {

    /**
     * Inherits the _ID column name from BaseColumns.
     */
    public static class TypeEntry implements BaseColumns {
        public static final String TABLE_NAME = "types";
        public static final String COLUMN_CODE = "code";
        public static final String COLUMN_DESCRIPTION_ES = "description_es";
        public static final String COLUMN_DESCRIPTION_GL = "description_gl";
    }

}
