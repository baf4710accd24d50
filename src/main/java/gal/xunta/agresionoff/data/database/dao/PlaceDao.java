/*
 * Reads rows of the places table into Place objects, either all rows or only those matching a name
 * substring and an exact type. Each query method asks the shared AppDbHelper for a readable
 * database, walks the cursor through cursorToPlace, then closes the cursor and the database before
 * returning the list. getProjection fixes which columns are fetched and cursorToPlace looks each
 * one up by name, so the two must list the same columns. Callers get the single instance through
 * getInstance.
 */
package gal.xunta.agresionoff.data.database.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import gal.xunta.agresionoff.AppApplication;
import gal.xunta.agresionoff.data.database.AppDbHelper;
import gal.xunta.agresionoff.model.Place;

import java.util.ArrayList;
import java.util.List;

public class PlaceDao {
    private static final String TAG = "PlaceDao";
    private static PlaceDao mInstance;

    private PlaceDao(){
    };

    /**
     * Creates the instance on the first call and hands back that same object on every later call.
     */
    public static PlaceDao getInstance() {
        if (mInstance == null) {
            mInstance = new PlaceDao();
        }
        return mInstance;
    }

    /**
     * Returns every row of places with no WHERE clause, in whatever order SQLite yields them; an
     * empty table gives an empty list, not null.
     */
    public List<Place> getAll(){
        AppDbHelper dbHelper = AppDbHelper.getInstance(AppApplication.getAppContext());
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        String[] projection = getProjection();

        Cursor cursor = db.query(
                "places",
                projection,            // The array of columns to return (pass null to get all)
                null,
                new String[0],
                null,
                null,
                null
        );
        List<Place> places = new ArrayList<>();
        if(cursor != null){

            // moveToFirst is false for an empty result, which skips the do-while so no row is read
            // from a cursor that has none.
            if( cursor.moveToFirst() )
            {
                do
                {
                    places.add(cursorToPlace(cursor));
                } while( cursor.moveToNext() );
            }
            cursor.close();
        }

        // Each row has already been copied into a Place, so the returned list no longer depends on
        // the cursor or the database.
        db.close();
        return places;
    };

    /**
     * Builds the WHERE clause only from arguments that are non-null and non-empty, joined with
     * AND; with both empty it returns the same rows as getAll. For example, text "Centro" and type
     * "SOX" give LOWER(name) LIKE ? AND type = ? with the arguments "%centro%" and "SOX".
     */
    public List<Place> getByText(String text, String type){
        AppDbHelper dbHelper = AppDbHelper.getInstance(AppApplication.getAppContext());
        SQLiteDatabase db = dbHelper.getReadableDatabase();

        String[] projection = getProjection();
        List<String> selectionItems = new ArrayList<>();
        List<String> selectionArgsItems = new ArrayList<>();

        // Case-insensitive match on the place name
        if(text != null && !text.isEmpty()) {
            selectionItems.add("LOWER(name) LIKE ?");
            // Lowercasing both the column and the text makes the match ignore case, and the
            // surrounding % lets the text appear anywhere in the name.
            selectionArgsItems.add("%" + text.toLowerCase() + "%");
        }
        if(type != null && !type.isEmpty()) {
            selectionItems.add("type = ?");
            selectionArgsItems.add(type);
        }

        // The arguments were added in the same order as their clauses, so each ? is paired with
        // its own value; a null selection means no filter.
        Cursor cursor = db.query(
                "places",
                projection,            // The array of columns to return (pass null to get all)
                selectionItems.size() > 0 ? TextUtils.join(" AND ", selectionItems) : null,
                selectionArgsItems.toArray(new String[selectionArgsItems.size()]),
                null,
                null,
                null
        );
        List<Place> places = new ArrayList<>();
        if(cursor != null){
            if( cursor.moveToFirst() )
            {
                do
                {
                    places.add(cursorToPlace(cursor));
                } while( cursor.moveToNext() );
            }
            cursor.close();
        }

        db.close();
        return places;

    };

    /**
     * cursorToPlace reads each of these columns by name, so dropping one here makes
     * getColumnIndexOrThrow throw IllegalArgumentException.
     */
    private String[] getProjection(){
        return new String[]{"name",
                "type",
                "location",
                "address",
                "phone1",
                "phone2",
                "phone3",
                "email",
                "lat",
                "lon" };
    }

    /**
     * Copies the row the cursor currently points at into a new Place, so the cursor must already
     * be on a valid row.
     */
    private Place cursorToPlace(Cursor cursor) {
        Place place = new Place();
        place.setName(cursor.getString(cursor.getColumnIndexOrThrow("name")));
        place.setType(cursor.getString(cursor.getColumnIndexOrThrow("type")));
        place.setEmail(cursor.getString(cursor.getColumnIndexOrThrow("email")));
        place.setPhone1(cursor.getString(cursor.getColumnIndexOrThrow("phone1")));
        place.setPhone2(cursor.getString(cursor.getColumnIndexOrThrow("phone2")));
        place.setPhone3(cursor.getString(cursor.getColumnIndexOrThrow("phone3")));
        place.setAddress(cursor.getString(cursor.getColumnIndexOrThrow("address")));
        place.setLocation(cursor.getString(cursor.getColumnIndexOrThrow("location")));
        place.setLat(cursor.getDouble(cursor.getColumnIndexOrThrow("lat")));
        place.setLon(cursor.getDouble(cursor.getColumnIndexOrThrow("lon")));
        return place;
    }
}
