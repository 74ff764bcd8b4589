/*
 * Builds a MapCameraState centered on the given point at the given zoom, always with minZoom fixed
 * at 4.
 */
package app.messaging;

import com.facebook.android.maps.model.LatLng;

public abstract class CameraUpdateFactory {
    public static MapCameraState createCameraUpdate(LatLng latLng, float f) {
        MapCameraState mapCameraState = new MapCameraState();
        mapCameraState.minZoom = 4;
        mapCameraState.center = latLng;
        mapCameraState.zoom = f;
        return mapCameraState;
    }
}
