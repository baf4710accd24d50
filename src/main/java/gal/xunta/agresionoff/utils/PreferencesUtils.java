/*
 * Stores the chosen Language in the app's private shared preferences as a JSON string and reads it
 * back. saveLanguage turns the object into JSON with Gson and writes it with commit. getLanguage
 * parses the stored string and falls back to the "gl" language when nothing is stored or parsing
 * fails. Callers therefore always receive a Language.
 */
package gal.xunta.agresionoff.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import gal.xunta.agresionoff.AppApplication;
import gal.xunta.agresionoff.Constants;
import gal.xunta.agresionoff.model.Language;

public class PreferencesUtils {

    private static final String TAG = PreferencesUtils.class.getName();

    /**
     * MODE_PRIVATE keeps the file private to the app.
     */
    private static SharedPreferences getPreferences(){
        return AppApplication.getInstance().getApplicationContext().getSharedPreferences(Constants.PREFERENCES, Context.MODE_PRIVATE);
    }

    /**
     * A null argument writes nothing, so any earlier value stays. commit writes before returning,
     * and an exception during the write is caught and ignored.
     */
    public static void saveLanguage(Language language){
        if(language != null){
            String languageJson = new Gson().toJson(language);
            SharedPreferences sharedPreferences = getPreferences();
            SharedPreferences.Editor edit = sharedPreferences.edit();
            try{
                edit.putString(Constants.LANGUAGE_PREF, languageJson);
                edit.commit();
            } catch (Exception e){

            }
        }
    }

    public static Language getLanguage(){
        SharedPreferences preferences = getPreferences();
        Language language = null;
        try{
            // A missing key returns the given default, which the isEmpty check treats as nothing
            // stored and leaves language null.
            String dataLanguage = preferences.getString(Constants.LANGUAGE_PREF, "");
            if(!dataLanguage.isEmpty()){
                language = new Gson().fromJson(dataLanguage, Language.class);
            }

        } catch (Exception e){

        }
        // language is null here after a missing key, a parse exception, or stored JSON that parses
        // to null.
        if(language == null){
            language = new Language("gl", "Galego");
        }
        return language;
    }
}
