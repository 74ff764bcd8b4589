/*
 * Groups four collaborators: a TitleProvider, GridState, SendQueue and StatusTracker.
 */
package app.messaging;

public final class ComposerState5 {
  public TitleProvider draftStore;
  public GridState attachmentStore;
  public SendQueue sendQueue;
  public StatusTracker statusTracker;
}
