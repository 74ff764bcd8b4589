/*
 * Entry point of the counts chain: ContinuationHelper.getChildTree finds the child, which is
 * wrapped as CountsHolderNode or returned as null.
 */
package app.messaging;

public final class CountsContainerNode extends ReactionEntry implements ProfileItemHolder {
  @Override
  public ProfileItem getCountsHolder() {
    ElementNode node = ContinuationHelper.getChildTree(this);
    return node != null ? new CountsHolderNode(node) : null;
  }

  public CountsContainerNode(ElementNode data) {
    super(data);
  }
}
