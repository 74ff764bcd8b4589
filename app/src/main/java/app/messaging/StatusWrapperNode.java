/*
 * Entry point of the status chain: the child is found through ContinuationHelper.getChildTree on
 * this entry and wrapped as StatusHolderNodeB.
 */
package app.messaging;

public final class StatusWrapperNode extends ReactionEntry implements FetchData {
  @Override
  public FetchDetails getStatusWrapper() {
    ElementNode node = ContinuationHelper.getChildTree(this);
    return node != null ? new StatusHolderNodeB(node) : null;
  }

  public StatusWrapperNode(ElementNode data) {
    super(data);
  }
}
