/*
 * Wraps the FrameWorker given at construction in an unchangeable field.
 */
package app.messaging;

public final class FrameWorkerHolder {

    public final FrameWorker value;

    public FrameWorkerHolder(FrameWorker frameWorker) {
        this.value = frameWorker;
    }
}
