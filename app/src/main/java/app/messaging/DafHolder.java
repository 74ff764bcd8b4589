/*
 * Keeps the ack listener of an XMA call-to-action (null when there is none) while the async
 * controller's mutation runs.
 */
package app.messaging;

public final class DafHolder {
    public final AckListener listener;

    public DafHolder(AckListener listener) {
        this.listener = listener;
    }
}
