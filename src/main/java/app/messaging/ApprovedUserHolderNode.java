/*
 * Wraps one keyed child as ProfileNode18, returning null when the child is absent.
 */
package app.messaging;

public final class ApprovedUserHolderNode extends ReactionEntry implements ThreadItemMessage {
  @Override
  public ThreadItemMessageUser getApprovedUserNode() {
    ElementNode node = ModelRuntime.getObjectField(-2054301722);
    return node != null ? new ProfileNode18(node) : null;
  }

  public ApprovedUserHolderNode(ElementNode data) {
    super(data);
  }
}
