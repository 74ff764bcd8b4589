/*
 * A view that MapboxMapController, GoogleMapController implement. It holds only the methods that
 * the implementers mark @Override.
 */
package app.messaging;

import com.facebook.android.maps.model.CameraPosition;

public interface MapController {
    Overlay addOverlay(Overlay overlay);

    /**
     * The returned MapMarker is the type that MarkerClickListener.onMarkerClick receives once a
     * listener is set through setOnMarkerClickListener.
     */
    MapMarker addMarker(MarkerOptions options);

    void setOnCameraIdleListener(CameraPositionListener listener);

    /**
     * Shares the MapLoadListener type with the three loading and rendering setters, while camera
     * idle takes a CameraPositionListener.
     */
    void setOnCameraMoveStartedListener(MapLoadListener listener);

    void setOnDidFailLoadingMapListener(MapLoadListener listener);

    void setOnDidFinishLoadingStyleListener(MapLoadListener listener);

    void setOnDidFinishRenderingMapListener(MapLoadListener listener);

    void setOnMapClickListener(MapClickListener listener);

    /**
     * Unlike moveCamera, this takes a callback and a duration along with the camera state.
     */
    void animateCamera(MapCameraState state, CameraCallback callback, int durationMs);

    CameraPosition getCameraPosition();

    /**
     * The boxed Integer return type lets this yield null.
     */
    Integer getCameraChangeReason();

    MapProjection getProjection();

    UiSettings getUiSettings();

    void moveCamera(MapCameraState state);

    void setInfoWindowAdapter(InfoWindowAdapter adapter);

    void setViewSize(int width, int height);

    void setLocationSource(LocationSource source);

    void setMyLocationEnabled(boolean enabled);

    void setLiveLocationHolder(LiveLocationViewHolder holder);

    void setOnMarkerClickListener(MarkerClickListener listener);

    void setOnMyLocationChangeListener(MapLocationListener listener);

    void setPadding(int left, int top, int right, int bottom);

    /**
     * Takes its edges in the same left, top, right, bottom order as setPadding.
     */
    void updateInfoWindowPadding(int left, int top, int right, int bottom);
}
