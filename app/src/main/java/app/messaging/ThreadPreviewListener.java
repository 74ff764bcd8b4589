/*
 * Single callback receiving a ThreadPreview and returning nothing.
 */
package app.messaging;

public interface ThreadPreviewListener {
    void onEvent(ThreadPreview preview);
}
