/*
 * Forwards each hit-test result from the touch gesture service to the owner's handler, so the
 * result is handled on that handler's thread rather than the caller's.
 */
package app.messaging;

import com.facebook.cameracore.mediapipeline.services.touch.interfaces.TouchGesturesListener;

public final class TouchHitTestCallback implements TouchGesturesListener.HitTestCallback {
    public final GestureHost owner;

    public TouchHitTestCallback(final GestureHost owner) {
        this.owner = owner;
    }

    @Override
    public void hitTestResult(long hitTestId, boolean hit) {
        this.owner.handler.post(
                new HitTestResultRunnable(this, hitTestId, hit));
    }
}
