package com.valrarix.discoverplaces.favorites;

/**
 * A kept place, stored by Gson in a JSON array. lat and lng are the position it was kept from,
 * key the index of its category, kept as text.
 */
public class FavoriteObject {

    private String id;
    private String name;
    private double lat;
    private double lng;
    private String key;

    public FavoriteObject(String id, String name, double lat, double lng, String key) {
        this.id = id;
        this.name = name;
        this.lat = lat;
        this.lng = lng;
        this.key = key;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }

    /**
     * As a number, since PlaceDetailsView reads the "key" extra with getIntExtra.
     */
    public int getKey() {
        return Integer.parseInt(key);
    }
}
