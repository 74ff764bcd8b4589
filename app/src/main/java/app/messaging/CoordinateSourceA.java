/*
 * A geographic point: latitude and longitude in degrees.
 */
package app.messaging;

public interface CoordinateSourceA {
    double getLatitude();

    double getLongitude();
}
