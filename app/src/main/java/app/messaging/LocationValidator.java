/*
 * Treats a location as usable only when it is non-null, timestamped, not exactly at 0,0, and has
 * an accuracy.
 */
package app.messaging;

import android.location.Location;

public abstract class LocationValidator {
    public static boolean isValidLocation(Location location) {
        return (location == null || location.getTime() == 0 || (location.getLatitude() == 0.0 && location.getLongitude() == 0.0) || !location.hasAccuracy()) ? false : true;
    }
}
