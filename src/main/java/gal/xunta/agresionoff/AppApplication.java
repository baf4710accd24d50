/*
 * Starts the app process: onCreate stores the application context and this instance in static
 * fields for getAppContext and getInstance, then has the database helper create its database and
 * saves a language preference derived from the device locale.
 */
package gal.xunta.agresionoff;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import gal.xunta.agresionoff.data.database.AppDbHelper;
import gal.xunta.agresionoff.utils.PreferencesUtils;
import gal.xunta.agresionoff.utils.Utils;

import java.io.IOException;
import java.util.Locale;

public class AppApplication extends Application {
    private static AppApplication sInstance;
    private static Context context;

    public static final String PRO = "PRO";
    public static final String PRE = "PRE";
    public static final String DES = "DES";


    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        sInstance = this;
        // A failed database creation is only logged, so startup carries on without it.
        try {
            AppDbHelper.getInstance(this).createDataBase();
        } catch (IOException e) {
            Log.e("AppApplication", e.getMessage());
        }
        // The device locale's language code goes through Utils.isAvaliableLanguage before it is
        // saved.
        PreferencesUtils.saveLanguage(Utils.isAvaliableLanguage(Locale.getDefault().getLanguage()));
    }

    public static Context getAppContext() {
        return AppApplication.context;
    }

    public static synchronized AppApplication getInstance() {
        return sInstance;
    }

}
