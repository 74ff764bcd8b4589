/*
 * Top of the reaction-summary chain: ReactionListHolderNode, then ReactionSummaryHolderNode
 * entries, then ReactionSummaryNode2.
 */
package app.messaging;

public final class ReactionPageNode extends GraphQlTree implements TokenListHolder {
  public ReactionPageNode(int i, int[] iArr) {
    super(i, iArr);
  }

  @Override
  public TokenListProvider getReactionList() {
    return (TokenListProvider) getCachedNullableTree(-236375919, ReactionListHolderNode.class,
        117877730);
  }
}
