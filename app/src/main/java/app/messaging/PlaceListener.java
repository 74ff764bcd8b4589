/*
 * Single-method callback taking a NearbyPlace and returning nothing.
 */
package app.messaging;

import com.facebook.messaging.location.model.NearbyPlace;

public interface PlaceListener {
    void onPlaceSelected(NearbyPlace nearbyPlace);
}
