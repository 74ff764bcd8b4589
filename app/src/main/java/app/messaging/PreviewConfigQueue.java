/*
 * Builds a ConfigBackedQueue from the optional MediaSettings service, passing null when that
 * service is absent.
 */
package app.messaging;

public final class PreviewConfigQueue extends ConfigBackedQueue {
    public PreviewConfigQueue() {
        super((MediaSettings) ServiceLocator6.getOptional(16695).orNull());
    }
}
