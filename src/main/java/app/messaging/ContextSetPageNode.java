/*
 * Returns the ContextSetListNode child via getCachedNullableTree, cast to SessionListProvider, one
 * level beneath ContextSetPagerNode.
 */
package app.messaging;

public final class ContextSetPageNode extends GraphQlTree implements SessionListHolder2 {
  public ContextSetPageNode(int i, int[] iArr) {
    super(i, iArr);
  }

  @Override
  public SessionListProvider getContextSetPage() {
    return (SessionListProvider) getCachedNullableTree(1432815320, ContextSetListNode.class,
        -1164010843);
  }
}
