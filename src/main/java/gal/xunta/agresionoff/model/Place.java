/*
 * Mutable bean for one place: its name, type code, location, address, up to three phones, an email
 * and coordinates, each with plain accessors.
 */
package gal.xunta.agresionoff.model;

/**
 * A row of the places table. It travels between screens as Gson JSON.
 */
public class Place {

    private String name;
    /**
     * A short code such as SOX, which the map screen passes to Utils.getIconByType to pick the
     * place's icon.
     */
    private String type;
    private String location;
    private String address;
    /**
     * Three separate phone slots; the detail screen has one button for each and hides the button
     * for a slot the place lacks.
     */
    private String phone1;
    private String phone2;
    private String phone3;
    private String email;
    /**
     * Boxed Double, so a place without coordinates can hold null here instead of 0. Per MapTest,
     * only places with coordinates become map markers.
     */
    private Double lat;
    private Double lon;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getPhone1() {
        return phone1;
    }

    public void setPhone1(String phone1) {
        this.phone1 = phone1;
    }

    public String getPhone2() {
        return phone2;
    }

    public void setPhone2(String phone2) {
        this.phone2 = phone2;
    }

    public String getPhone3() {
        return phone3;
    }

    public void setPhone3(String phone3) {
        this.phone3 = phone3;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public Double getLat() {
        return lat;
    }

    public void setLat(Double lat) {
        this.lat = lat;
    }

    public Double getLon() {
        return lon;
    }

    public void setLon(Double lon) {
        this.lon = lon;
    }
}
