/*
 * Holds a map camera's center LatLng, LatLngBounds, float zoom, int minimum and maximum zoom,
 * padding and tilt.
 */
package app.messaging;

import com.facebook.android.maps.model.LatLng;
import com.facebook.android.maps.model.LatLngBounds;

public final class MapCameraState {
  public int minZoom;

  public LatLng center;

  public int padding;

  public int maxZoom;

  public float zoom;

  public LatLngBounds bounds;

  public int tilt;
}
