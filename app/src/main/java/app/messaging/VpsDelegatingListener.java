/*
 * Forwards both VpsListener calls to the listener that the FbVpsController's A0Q provider
 * supplies.
 */
package app.messaging;

import com.facebook.video.exoserviceclient.FbVpsController;

import java.util.function.Consumer;

public final class VpsDelegatingListener implements VpsListener {
    /**
     * Read by both methods to do their lookups.
     */
    public final FbVpsController controller;

    public VpsDelegatingListener(FbVpsController fbVpsController) {
        this.controller = fbVpsController;
    }
    /**
     * The delegate is looked up through the controller's A0Q on every call instead of being
     * stored, so whatever that handle yields at call time receives the request and consumer.
     */
    @Override
    public void attachConsumer(VideoPrefetchRequest videoPrefetchRequest, Consumer consumer) {
        ((VpsListener) LazyProvider4.resolveHandle(this.controller.A0Q)).attachConsumer(videoPrefetchRequest, consumer);
    }
    @Override
    public boolean isRecoverable(Exception exc) {
        // The result comes wholly from the resolved delegate; this class adds no decision of its
        // own.
        return ((VpsListener) LazyProvider4.resolveHandle(this.controller.A0Q)).isRecoverable(exc);
    }
}
