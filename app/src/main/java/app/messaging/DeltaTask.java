/*
 * A delta handed to DeltaSyncController.applyDelta/applyDeltaWithSource. No file reads a member of
 * it; the controller only passes it on.
 */
package app.messaging;

public interface DeltaTask {
}
