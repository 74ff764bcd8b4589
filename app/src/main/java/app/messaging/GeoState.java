/*
 * Keeps a location's accuracy, provider, address and validity flags. Latitude and longitude are
 * boxed Doubles, so either can be null.
 */
package app.messaging;

public final class GeoState {
    public int accuracy;
    public Double latitude;
    public Double longitude;
    public String provider;
    public String address;
    public boolean valid;
    public boolean stale;
}
