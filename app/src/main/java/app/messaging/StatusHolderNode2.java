/*
 * Wraps one keyed child as StatusTextNode, returning null when it is absent.
 */
package app.messaging;

public final class StatusHolderNode2 extends ReactionEntry implements FetchInfo {
  @Override
  public FetchValue getStatusNode() {
    ElementNode node = ModelRuntime.getObjectField(-1184643414);
    return node != null ? new StatusTextNode(node) : null;
  }

  public StatusHolderNode2(ElementNode data) {
    super(data);
  }
}
