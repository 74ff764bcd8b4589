/*
 * Wraps the child found by MessengerUtils.getSponsorTree on this entry as UriNodeC2, or returns
 * null.
 */
package app.messaging;

public final class LinkHolderNode5 extends ReactionEntry implements LinkHolder19 {
  @Override
  public UriFieldsC getLinkNode() {
    ElementNode node = MessengerUtils.getSponsorTree(this);
    return node != null ? new UriNodeC2(node) : null;
  }

  public LinkHolderNode5(ElementNode data) {
    super(data);
  }
}
