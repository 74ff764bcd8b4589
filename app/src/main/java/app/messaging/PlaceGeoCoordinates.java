/*
 * Stores a latitude and longitude pair as doubles, compared and hashed as a value.
 */
package app.messaging;

/**
 * Geo coordinates for place.
 */
public final class PlaceGeoCoordinates {
    public double latitude;
    public double longitude;

    @Override public String toString() { return MiscUtils.closeParen(new StringBuilder("PlaceGeoCoordinates(latitude=").append(latitude).append(", longitude=").append(longitude)); }
    @Override public int hashCode() {
        return DoubleHasher.hashOf(latitude) * 31 + DoubleHasher.hashOf(longitude);
    }
    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PlaceGeoCoordinates)) return false;
        PlaceGeoCoordinates that = (PlaceGeoCoordinates) o;
        // Unlike ==, Double.compare treats NaN as equal to NaN and tells 0.0 apart from -0.0, so
        // two NaN latitudes match while 0.0 and -0.0 do not.
        if (Double.compare(this.latitude, that.latitude) != 0) return false;
        if (Double.compare(this.longitude, that.longitude) != 0) return false;
        return true;
    }
}
