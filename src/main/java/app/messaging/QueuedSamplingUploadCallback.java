/*
 * Reports the result of a sampling upload to FFSamplingBridgeJava, first flushing the logger's
 * event queue on both failure and success. The queue must already be set on the holder. If it is
 * null, Preconditions2.fail is called and the exception from ExceptionFactory is thrown, so the
 * bridge is not notified.
 */
package app.messaging;

import com.facebook.falco.sampling.FFSamplingBridgeJava;

import java.io.InputStream;

public final class QueuedSamplingUploadCallback implements UploadCallback2 {
    public final FalcoEventLogger holder;
    @Override
    public final void onUploadFailed() {
        EventQueue2 eventQueue = this.holder.eventQueue;
        if (eventQueue == null) {
            Preconditions2.fail("eventQueue");
            throw ExceptionFactory.createAndThrow();
        }
        // The flush comes before the bridge call, so queued events go out before completion is
        // reported.
        eventQueue.flush();
        FFSamplingBridgeJava.onUploadComplete(false, (InputStream) null, false);
    }

    @Override
    public final void onUploadSucceeded(InputStream data) {
        EventQueue2 eventQueue = this.holder.eventQueue;
        if (eventQueue == null) {
            Preconditions2.fail("eventQueue");
            throw ExceptionFactory.createAndThrow();
        }
        eventQueue.flush();
        FFSamplingBridgeJava.onUploadComplete(true, data, false);
    }

    public QueuedSamplingUploadCallback(FalcoEventLogger logger) {
        this.holder = logger;
    }
}
