/*
 * A view that CameraIdleForwarder, CameraMoveForwarder implement. It holds only the methods that
 * the implementers mark @Override.
 */
package app.messaging;

import com.facebook.android.maps.model.CameraPosition;

public interface CameraPositionListener {
    void onCameraIdle(CameraPosition cameraPosition);
}
