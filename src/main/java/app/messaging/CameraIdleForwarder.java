/*
 * Pushes the camera target to the location sharing presenter each time the camera comes to rest,
 * so the presenter tracks where the map settled.
 */
package app.messaging;

import com.facebook.android.maps.model.CameraPosition;
import com.facebook.android.maps.model.LatLng;

public final class CameraIdleForwarder
        implements CameraPositionListener {
    public final LocationSharePresenterHolder presenterHolder;

    public CameraIdleForwarder(LocationSharePresenterHolder holder) {
        this.presenterHolder = holder;
    }

    @Override
    public final void onCameraIdle(CameraPosition cameraPosition) {
        Preconditions2.requireNonNull(cameraPosition);

        LatLng latLng = cameraPosition.A03;
        SharingState sharingState = presenterHolder.sharingState;
        // A00 is read as latitude and A01 as longitude of the camera target.
        double lat = latLng.A00;
        double lon = latLng.A01;

        // The presenter is reached through the holder's sharing state at call time; if it is
        // absent, the missing name is reported and an exception is thrown instead of updating.
        LocationSharePresenter presenter = sharingState.holder.presenter;
        if (presenter == null) {
            Preconditions2.failMissing("locationSharingPresenter");
            throw ThrowHelper.createAndThrow();
        }

        presenter.updateLocation(lat, lon);
    }
}
