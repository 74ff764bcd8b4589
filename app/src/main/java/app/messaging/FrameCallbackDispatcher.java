/*
 * Hands frame callbacks to a thread's Choreographer, which runs each on its next frame.
 */
package app.messaging;

import android.view.Choreographer;

public final class FrameCallbackDispatcher {
    public final Choreographer choreographer;

    public FrameCallbackDispatcher(Choreographer choreographer) {
        this.choreographer = choreographer;
    }

    public void postFrame(Choreographer.FrameCallback callback) {
        this.choreographer.postFrameCallback(callback);
    }
}
