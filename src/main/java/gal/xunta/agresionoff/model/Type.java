package gal.xunta.agresionoff.model;

/**
 * A row of the types table, with its description in the saved language.
 */
public class Type {

    private String code;
    private String description;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
