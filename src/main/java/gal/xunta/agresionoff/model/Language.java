package gal.xunta.agresionoff.model;

/**
 * A language the app can show its types in, stored as JSON in the preferences.
 */
public class Language {

    private String code;
    private String name;

    public Language(String code, String name) {
        this.code = code;
        this.name = name;
    }

    public String getCode() {
        return code;
    }
}
