/*
 * Immutable holder for one ThreadPreviewComposerDataSource, set once through the constructor.
 */
package app.messaging;

public final class PreviewCallbacks {
    public final ThreadPreviewComposerDataSource callbacks;
    public PreviewCallbacks(ThreadPreviewComposerDataSource callbacks) {
        this.callbacks = callbacks;
    }
}
