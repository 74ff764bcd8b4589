/*
 * Polls SnapState on every frame and starts the delegate with the queued request only while the
 * state is active and a request exists; otherwise the frame is ignored.
 */
package app.messaging;

public final class SnapStateFrameCallback extends FrameCallbackBase {
    public final SnapState snapState;

    public SnapStateFrameCallback(SnapState snapState) {
        this.snapState = snapState;
    }

    @Override
    public void onFrame(long j) {
        SnapState snapState = this.snapState;
        if (snapState.active) {
            TaskRequest taskRequest = snapState.pendingRequest;
            if (taskRequest != null) {
                snapState.delegate.start(taskRequest);
            }
        }
    }
}
