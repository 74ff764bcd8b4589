package app.messaging;

import android.os.HandlerThread;

/**
 * Ties a capture coordinator to the HandlerThread it runs on and a long id. The constructor takes
 * the thread first, then the coordinator, then the id.
 */
public final class CameraStateHolder {
    public final CaptureCoordinator coordinator;
    public final HandlerThread thread;
    public final long id;

    public CameraStateHolder(HandlerThread thread, CaptureCoordinator coordinator, long id) {
        this.coordinator = coordinator;
        this.thread = thread;
        this.id = id;
    }
}
