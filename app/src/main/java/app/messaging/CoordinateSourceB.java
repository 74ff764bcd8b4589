package app.messaging;

/**
 * A point given by latitude and longitude.
 */
public interface CoordinateSourceB {
    double getLatitude();

    double getLongitude();
}
