package app.messaging;

import android.location.Location;

/**
 * What DistanceSubtitleUpdater implements: onLocationChanged.
 */
public interface MapLocationListener {
    void onLocationChanged(Location location);
}
