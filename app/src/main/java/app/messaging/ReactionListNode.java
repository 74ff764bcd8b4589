/*
 * Wraps a GraphQlTree as a ReactionList whose items are BadgeList10 children, read with
 * getTreeList rather than the getCachedTreeList used by ReactionDataNode.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class ReactionListNode extends GraphQlTree implements ReactionList2 {
  public ReactionListNode(int i, int[] iArr) {
    super(i, iArr);
  }

  @Override
  public ImmutableList getReactionItems() {
    return getTreeList(-1165001292, BadgeList10.class);
  }
}
