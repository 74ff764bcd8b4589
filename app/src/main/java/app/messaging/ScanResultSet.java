/*
 * The result of a location scan: the Android location found, with its time and its accuracy.
 */
package app.messaging;

public final class ScanResultSet {
    public final android.location.Location location;

    public ScanResultSet(android.location.Location location) {
        this.location = location;
    }

    /** The time of the fix in milliseconds since the epoch. */
    public Long getTimestamp() {
        return this.location.getTime();
    }

    /** The horizontal accuracy in meters, or null when the fix has none. */
    public Float getAccuracy() {
        return this.location.hasAccuracy() ? Float.valueOf(this.location.getAccuracy()) : null;
    }
}
