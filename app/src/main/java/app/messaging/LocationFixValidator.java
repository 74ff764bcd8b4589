/*
 * Accepts a fix unless it sits exactly at 0,0 or carries the accuracy marker -1.
 */
package app.messaging;

public abstract class LocationFixValidator {
    public static final boolean isLocationFixCurrent(LocationFix locationFix) {
        return (!(locationFix.latitude == 0.0 && locationFix.longitude == 0.0) && locationFix.accuracy != -1);
    }
}
