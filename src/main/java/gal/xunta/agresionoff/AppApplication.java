package gal.xunta.agresionoff;

import android.app.Application;
import android.content.Context;

public class AppApplication extends Application {
    private static AppApplication sInstance;
    private static Context context;

    public static final String PRO = "PRO";
    public static final String PRE = "PRE";
    public static final String DES = "DES";


    @Override
    public void onCreate() {
        super.onCreate();
        // Both statics are set only here, so getAppContext and getInstance return null if called
        // before the application's onCreate has run.
        context = getApplicationContext();
        sInstance = this;
    }

    public static Context getAppContext() {
        return AppApplication.context;
    }

    public static synchronized AppApplication getInstance() {
        return sInstance;
    }

}
