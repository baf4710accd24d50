/*
 * Provides a single SQLiteOpenHelper for a database shipped as an app asset rather than built by
 * SQL. createDataBase checks whether the file under DB_PATH opens and holds a sqlite_sequence row
 * for the places table. If not, it lets the helper create an empty file and then overwrites it
 * byte for byte with the asset. Because schema and data arrive with the copy, onCreate and
 * onUpgrade do nothing.
 */
package gal.xunta.agresionoff.data.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import gal.xunta.agresionoff.AppApplication;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class AppDbHelper extends SQLiteOpenHelper {

    private static final String TAG = "AppDbHelper";

    private static final int DATABASE_VERSION = 1;

    private static final String DATABASE_NAME = "agresionoff.db";

    /**
     * Built once at class load from the app's files directory, resolving to the databases folder
     * beside it, where SQLiteOpenHelper keeps its files.
     */
    private static final String DB_PATH = AppApplication.getAppContext().getFilesDir().getParentFile().getPath() + "/databases/";

    private static AppDbHelper sInstance;

    /**
     * Listener for the progress of the database copy.
     */
    public interface DatabaseProgressListener {
        void onBeginCopy();

        void onProgressUpdate(int percent);
    }

    /**
     * Synchronized so concurrent first calls cannot create two helpers; later calls return the
     * same instance and ignore the context.
     */
    public static synchronized AppDbHelper getInstance(Context context) {
        if (sInstance == null)
            sInstance = new AppDbHelper(context);
        return sInstance;
    }

    private AppDbHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    private static boolean checkDataBase() {
        SQLiteDatabase checkDb = null;

        try {
            String myPath = DB_PATH + DATABASE_NAME;
            checkDb = SQLiteDatabase.openDatabase(myPath, null,
                    SQLiteDatabase.OPEN_READONLY | SQLiteDatabase.NO_LOCALIZED_COLLATORS);
        } catch (Exception e) {
            // database doesn't exist yet.
        }

        boolean tableExists = false;

        if (checkDb != null) {

            Cursor cursor = null;
            try {
                // A row for places in sqlite_sequence only appears once that AUTOINCREMENT table
                // has handed out an id, so an empty or freshly created file fails this check.
                cursor = checkDb
                        .rawQuery(
                                "select DISTINCT name from sqlite_sequence where name = 'places'",
                                null);
            } catch (Exception e) {
                // no sqlite_sequence table: the file isn't a usable copy.
            }
            if (cursor == null) {
                tableExists = false;
            } else if (cursor.getCount() > 0) {
                tableExists = true;
            }
            if (cursor != null) {
                cursor.close();
            }

            checkDb.close();
            if (tableExists)
                return true;
        }

        // if there isn't a usable database, return false so that
        // the packaged database can be copied in place
        return false;
    }

    public void createDataBase() throws IOException {
        if (checkDataBase()) {
            // database already exists: open and close it
            SQLiteDatabase sqLiteDatabase = null;
            try {
                sqLiteDatabase = this.getWritableDatabase();
            } catch (Exception e) {
                Log.e("Error", e.getMessage());
            }

            if (sqLiteDatabase != null) {
                sqLiteDatabase.close();
            }
        }
        // Checked again because the branch above copies nothing; only a failed check leads to the
        // copy.
        boolean dbExist = checkDataBase();
        if (!dbExist) {// getWritableDatabase creates an empty database in the
            // default path, which is then overwritten by the packaged one
            try {
                // Opening writable first makes the helper create the databases directory and an
                // empty file, which the copy then overwrites.
                SQLiteDatabase sqLiteDatabase = this.getWritableDatabase();
                if (sqLiteDatabase != null) {
                    sqLiteDatabase.close();
                }
                copyDataBase();
            } catch (IOException e) {
                Log.e("DB", e.getMessage());
                // The IOException is rethrown as an Error, which callers catching IOException will
                // not intercept.
                throw new Error("Error copying database");
            }
        }
    }

    /**
     * Copies the database from the local assets folder to the just created
     * empty database in the system folder.
     */
    private void copyDataBase() throws IOException {

        String outFileName = DB_PATH + DATABASE_NAME;

        OutputStream myOutput = new FileOutputStream(outFileName);

        byte[] buffer = new byte[8192];
        int length;

        InputStream inputStream = AppApplication.getInstance().getApplicationContext().getAssets().open(DATABASE_NAME);

        // Copies in 8192-byte chunks until read returns no more data; a 20000-byte asset is
        // written as 8192, 8192 and 3616 bytes.
        while ((length = inputStream.read(buffer)) > 0) {
            myOutput.write(buffer, 0, length);
        }

        inputStream.close();
        myOutput.flush();
        myOutput.close();

    }

    @Override
    public void onCreate(SQLiteDatabase db) {

    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }
}
