/*
 * Robolectric tests of app start. The first test resolves the launcher activity through the
 * package manager, starts it, prints every visible non-empty text on the home screen, and checks
 * that each of the four entries opens its section. The second test checks the places database: it
 * holds 13 rows on first start, keeps local changes when the application starts again, and is
 * restored when the file is deleted or lacks sqlite_sequence.
 */
package gal.xunta.agresionoff;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import gal.xunta.agresionoff.activity.AboutActivity;
import gal.xunta.agresionoff.activity.DecalogoActivity;
import gal.xunta.agresionoff.activity.DirectorioActivity;
import gal.xunta.agresionoff.activity.InfoAdicionalActivity;
import gal.xunta.agresionoff.data.database.AppDbHelper;
import gal.xunta.agresionoff.data.database.dao.PlaceDao;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;

/**
 * Starts the app from the launcher the manifest declares; the README's start command runs the
 * first test and prints what the home screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherShowsTheFourEntriesAndEachOpensItsScreen() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.getPackageName());
        // Resolving the MAIN and LAUNCHER intent tests the manifest's launcher entry instead of
        // naming a class directly.
        ResolveInfo launcher = context.getPackageManager().resolveActivity(main, 0);
        Activity home = Screens.start(Class.forName(launcher.activityInfo.name).asSubclass(Activity.class), main);

        List<String> texts = new ArrayList<>();
        collectTexts(home.getWindow().getDecorView(), texts);
        System.out.println("Home screen (" + launcher.activityInfo.name + "): " + texts);
        // The texts follow the view tree order: the first text, then the four entry labels.
        assertEquals(Arrays.asList("AgresiónOff", "Decálogo", "Onde acudir", "Información adicional", "Acerca de"), texts);

        int[] entries = {R.id.activity_main_btn_decalogo, R.id.activity_main_btn_directorio,
                R.id.activity_main_btn_info, R.id.activity_main_btn_about};
        Class<?>[] screens = {DecalogoActivity.class, DirectorioActivity.class, InfoAdicionalActivity.class, AboutActivity.class};
        // entries and screens are parallel arrays, and each click's intent must name the class at
        // the same index.
        for (int i = 0; i < entries.length; i++) {
            assertEquals(screens[i].getName(), Screens.click(home, entries[i]).getComponent().getClassName());
        }
    }

    @Test
    public void firstStartCopiesTheDatabaseAndLaterStartsKeepIt() {
        AppApplication app = (AppApplication) RuntimeEnvironment.getApplication();
        assertEquals(13, PlaceDao.getInstance().getAll().size());

        SQLiteDatabase db = AppDbHelper.getInstance(app).getWritableDatabase();
        String path = db.getPath();
        // Deleting the SOX rows leaves 10 of the 13. A fresh copy on onCreate would bring back 13,
        // so a count of 10 shows the existing database was kept.
        db.delete("places", "type = ?", new String[]{"SOX"});
        db.close();
        app.onCreate();
        assertEquals(10, PlaceDao.getInstance().getAll().size());

        // With the file gone, onCreate copies the asset again and all 13 places return.
        SQLiteDatabase.deleteDatabase(new File(path));
        app.onCreate();
        assertEquals(13, PlaceDao.getInstance().getAll().size());

        // A file left without sqlite_sequence, as by a copy cut short, is replaced by the asset.
        SQLiteDatabase.deleteDatabase(new File(path));
        // Creates an empty database file with no tables, so there is no sqlite_sequence table
        // either.
        SQLiteDatabase.openOrCreateDatabase(path, null).close();
        app.onCreate();
        assertEquals(13, PlaceDao.getInstance().getAll().size());
    }

    private static void collectTexts(View view, List<String> texts) {
        // Hidden and gone views are skipped along with their children, so only texts a user can
        // see are collected.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty TextViews are skipped, and children are visited in index order, so the list
        // follows the layout order.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
