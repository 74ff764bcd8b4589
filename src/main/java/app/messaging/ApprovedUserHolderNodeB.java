/*
 * Fetches its child through getNamedObjectField with a fixed name string and key, then wraps it as
 * ApprovedUserHolderNode.
 */
package app.messaging;

public final class ApprovedUserHolderNodeB extends ReactionEntry implements ThreadItemContent {
  @Override
  public ThreadItemMessage getApprovedUser() {
    ElementNode node = ModelRuntime.getNamedObjectField("NeoApprovedUser", 95659194);
    return node != null ? new ApprovedUserHolderNode(node) : null;
  }

  public ApprovedUserHolderNodeB(ElementNode data) {
    super(data);
  }
}
