/*
 * Pairs a Choreographer frame callback slot with a frame listener. Only the listener can be set
 * through a constructor, and the callback starts null.
 */
package app.messaging;

import android.view.Choreographer;

public final class FrameCallbackHolder {

    public Choreographer.FrameCallback frameCallback;
    public FrameListener5 listener;

    public FrameCallbackHolder() {

    }

    public FrameCallbackHolder(final FrameListener5 frameListener) {
        listener = frameListener;
    }

}
