/*
 * Finds its child through ContinuationHelper.getChildTree on this entry, not by key, and wraps it
 * as FlagsHolderNodeB or returns null.
 */
package app.messaging;

public final class FlagsContainerNode3 extends ReactionEntry implements FlagsContainer2 {
  @Override
  public FlagsHolderB getFlagsHolder() {
    ElementNode node = ContinuationHelper.getChildTree(this);
    return node != null ? new FlagsHolderNodeB(node) : null;
  }

  public FlagsContainerNode3(ElementNode data) {
    super(data);
  }
}
