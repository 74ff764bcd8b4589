/*
 * Does the same forwarding through a MapHolder: when the camera settles, its target latitude (A00)
 * and longitude (A01) go to the presenter found under mapHolder.mapState.
 */
package app.messaging;

import com.facebook.android.maps.model.CameraPosition;
import com.facebook.android.maps.model.LatLng;

public final class CameraMoveForwarder
        implements CameraPositionListener {
    public final MapHolder mapHolder;

    public CameraMoveForwarder(MapHolder holder) {
        this.mapHolder = holder;
    }

    @Override
    public final void onCameraIdle(CameraPosition cameraPosition) {
        Preconditions2.requireNonNull(cameraPosition);

        LatLng latLng = cameraPosition.A03;
        MapState mapState = mapHolder.mapState;
        double lat = latLng.A00;
        double lon = latLng.A01;

        LocationSharePresenter presenter = mapState.holder.presenter;
        // A null presenter fails here, so updateLocation is only reached with a presenter present.
        Preconditions2.requireNonNullValue(presenter);

        presenter.updateLocation(lat, lon);
    }
}
