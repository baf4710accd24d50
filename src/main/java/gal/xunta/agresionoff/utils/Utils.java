/*
 * Static helpers that map place type codes to drawable icons and list the two languages the app
 * offers. isAvaliableLanguage lowercases the given code and returns the matching entry from that
 * list, or null when none matches.
 */
package gal.xunta.agresionoff.utils;

import gal.xunta.agresionoff.R;
import gal.xunta.agresionoff.model.Language;

import java.util.ArrayList;
import java.util.List;

public class Utils {

    /**
     * Any code not listed falls through to the launcher icon. A null type throws
     * NullPointerException, because a switch on a String calls hashCode.
     */
    public static final int getIconByType(String type) {
        switch (type) {
            case "XURIDICOS":
                return R.drawable.ic_call;
            case "SERSOC":
                return R.drawable.ic_emergency;
            case "SOX":
                return R.drawable.ic_idea;
            case "SECRETARIA":
                return R.drawable.ic_info;
        }
        return R.mipmap.ic_launcher;
    }

    /**
     * Builds a new list on every call, so callers may change it without affecting later calls.
     */
    public static List<Language> getAvaliableLanguages(){
        List<Language> languages = new ArrayList<>();
        languages.add(new Language("es", "Español"));
        languages.add(new Language("gl", "Galego"));
        return languages;

    }

    public static Language  isAvaliableLanguage(String languageCode){
        List<Language> languages = getAvaliableLanguages();
        for(Language language: languages){
            // Only the argument is lowercased, so "GL" matches "gl"; the codes in the list must
            // therefore stay lowercase.
            if(languageCode.toLowerCase().equals(language.getCode())){
                return language;
            }
        }
        return null;
    }
}
