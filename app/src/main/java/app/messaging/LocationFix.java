package app.messaging;

/**
 * One location fix: latitude and longitude in degrees and its accuracy, -1 when it is unknown
 * (LocationFixValidator takes 0,0 or an unknown accuracy for a fix that is not current).
 */
public final class LocationFix {
    public final double latitude;
    public final double longitude;
    public final float accuracy;

    public LocationFix(double latitude, double longitude, float accuracy) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.accuracy = accuracy;
    }
}
