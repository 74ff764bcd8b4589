/*
 * Lists ReactionSummaryHolderNode entries via getTreeListAlt; ReactionPageNode returns this node
 * through getCachedNullableTree.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class ReactionListHolderNode extends GraphQlTree implements TokenListProvider {
  public ReactionListHolderNode(int i, int[] iArr) {
    super(i, iArr);
  }

  @Override
  public ImmutableList getReactionListItems() {
    return getTreeListAlt(-2116760537, ReactionSummaryHolderNode.class);
  }
}
