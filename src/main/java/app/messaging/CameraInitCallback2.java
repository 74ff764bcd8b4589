/*
 * Completes a CameraSession's initialization. Both outcomes count down initLatch first so that
 * waiters are released, clear busy, and then report to the session's request if one is set.
 */
package app.messaging;

public final class CameraInitCallback2 extends CameraCallbackBase {
    public final CameraSession owner;

    public CameraInitCallback2(CameraSession cameraSession) {
        this.owner = cameraSession;
    }

    @Override
    public void onError(Throwable th) {
        CameraSession cameraSession = this.owner;
        cameraSession.initLatch.countDown();
        cameraSession.busy.set(false);
        CameraRequestBase cameraRequest = cameraSession.request;
        if (cameraRequest != null) {
            cameraRequest.onError(th);
        }
    }

    @Override
    public void onSuccess() {
        CameraSession cameraSession = this.owner;
        cameraSession.initLatch.countDown();
        CameraDevice2 cameraDevice = cameraSession.device;
        // A null device means the session was destroyed during init, so success is turned into an
        // error for the request.
        if (cameraDevice == null) {
            cameraSession.busy.set(false);
            CameraRequestBase cameraRequest = cameraSession.request;
            if (cameraRequest != null) {
                cameraRequest.onError(CollectionFactory.createException("Camera already destroyed"));
            }
        } else {
            // The device is released and the global active flag cleared before busy is reset and
            // success is reported.
            cameraDevice.release();
            CameraGlobals.isDeviceActive = false;
            cameraSession.busy.set(false);
            CameraRequestBase cameraRequest = cameraSession.request;
            if (cameraRequest != null) {
                cameraRequest.onSuccess();
            }
        }
    }
}
