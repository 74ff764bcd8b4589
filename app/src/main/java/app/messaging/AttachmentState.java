/*
 * The common type of RemovedState and UnchangedState.
 */
package app.messaging;

public interface AttachmentState {
}
