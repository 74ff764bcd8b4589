/*
 * Converts a scan result into a location model. The model carries latitude, longitude, a
 * whole-number accuracy and the timestamp, with an empty set and fixed values in the remaining
 * fields.
 */
package app.messaging;

import com.facebook.locationsharing.core.models.Location;

import java.util.HashSet;

public abstract class LocationModelFactory {
    public static Location toLocationModel(ScanResultSet scanResultSet) {
        Long timestamp = scanResultSet.getTimestamp();
        Number number = scanResultSet.getAccuracy();
        android.location.Location location = scanResultSet.location;
        double latitude = location.getLatitude();
        double longitude = location.getLongitude();
        HashSet set = CollectionFactory.newHashSet();
        long time = MessagingUtils2.longOrZero(timestamp);
        // Accuracy is cast toward zero, so 12.9 becomes 12, and a missing accuracy becomes 0.
        int accuracy = number != null ? (int) number.floatValue() : 0;
        // PlaceToPointOfInterest uses the same constructor order, passing -1 where this code
        // passes accuracy and time.
        Location location2 = new Location(
                null,
                set,
                latitude,
                longitude,
                accuracy,
                Integer.MIN_VALUE,
                time
        );
        return location2;
    }
}
