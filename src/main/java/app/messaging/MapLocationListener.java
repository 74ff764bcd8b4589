/*
 * A view that DistanceSubtitleUpdater implements. It holds only the methods that the implementer
 * marks @Override.
 */
package app.messaging;

import android.location.Location;

public interface MapLocationListener {
    void onLocationChanged(Location location);
}
