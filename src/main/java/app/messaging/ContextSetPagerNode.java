/*
 * Top of the context-set chain, fetching ContextSetPageNode with getRequiredTree rather than a
 * nullable reader.
 */
package app.messaging;

public final class ContextSetPagerNode extends GraphQlTree implements SessionListOwner {
  public ContextSetPagerNode(int i, int[] iArr) {
    super(i, iArr);
  }

  @Override
  public SessionListHolder2 getContextSetPager() {
    return (SessionListHolder2) getRequiredTree(ContextSetPageNode.class, 277495055);
  }
}
