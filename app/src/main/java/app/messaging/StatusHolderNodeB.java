/*
 * Middle link of the status chain, wrapping one keyed child as StatusHolderNode2 or returning
 * null.
 */
package app.messaging;

public final class StatusHolderNodeB extends ReactionEntry implements FetchDetails {
  @Override
  public FetchInfo getStatusHolder() {
    ElementNode node = ModelRuntime.getObjectField(484755678);
    return node != null ? new StatusHolderNode2(node) : null;
  }

  public StatusHolderNodeB(ElementNode data) {
    super(data);
  }
}
