/*
 * Logs camera errors under one of two messages chosen by kind; success and completion are ignored.
 */
package app.messaging;

public final class CameraCloseCallback implements ResultCallback14 {
    public final int kind;

    public CameraCloseCallback(int n) {
        this.kind = n;
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onSuccess() {
    }

    @Override
    public void onError(Exception exception) {
        String str;
        // Kind 0 reports a failed close of a late concurrent session and kind 1 a failed dual
        // camera stop before teardown. Any other kind returns without logging.
        switch (kind) {
            case 0:
                Checks.checkNotNull(exception);
                str = "Unable to close a late concurrent session";
                break;
            case 1:
                Checks.checkNotNull(exception);
                str = "Unable to stop dual camera before destroying controller";
                break;
            default:
                return;
        }
        Logger4.error("OneCameraController", exception, str);
    }
}
