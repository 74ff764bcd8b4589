/*
 * Routes camera callback outcomes to a SessionHolder. A failure is stored on the holder and
 * dispatched as a SessionErrorEvent through the holder's camera device when one exists; success
 * only signals onReady on the error callback, if set.
 */
package app.messaging;

public final class SessionErrorCallback extends CameraCallbackBase {
    public final SessionHolder session;

    public SessionErrorCallback(SessionHolder sessionHolder) {
        this.session = sessionHolder;
    }

    @Override
    public void onError(Throwable th) {
        // A null throwable is rejected before anything is recorded on the holder.
        Preconditions2.checkNotNullAt(th, 0);
        SessionHolder sessionHolder = this.session;
        sessionHolder.setError(th);
        SessionErrorEvent sessionErrorEvent = new SessionErrorEvent(sessionHolder, false, false);
        CameraDevice2 cameraDevice = sessionHolder.cameraDevice;
        if (cameraDevice != null) {
            cameraDevice.dispatchError(sessionErrorEvent, null, false);
        }
    }

    @Override
    public void onSuccess() {
        CameraErrorCallback cameraErrorCallback = this.session.errorCallback;
        if (cameraErrorCallback != null) {
            cameraErrorCallback.onReady();
        }
    }
}
