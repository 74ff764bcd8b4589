/*
 * ReactionData view over one GraphQlTree with no fields of its own; every getter delegates to an
 * inherited reader, yielding two strings, a TagNode17 list, an enum, a ReactionListNode and three
 * booleans.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class ReactionDataNode extends GraphQlTree implements ReactionData {
  public ReactionDataNode(int i, int[] iArr) {
    super(i, iArr);
  }

  @Override
  public String getReactionTitle() {
    return getCachedNullableString(1934047819);
  }

  @Override
  public String getReactionSubtitle() {
    return getCachedNullableString(-2015564826);
  }

  @Override
  public ImmutableList getReactionsList() {
    return getCachedTreeList(-1103850859, TagNode17.class, 9721031);
  }

  @Override
  public QuicksnapSource getReactionType() {
    // QuicksnapSource.UNSET_OR_UNRECOGNIZED_ENUM_VALUE is the default passed to getCachedEnum.
    return (QuicksnapSource) getCachedEnum(1523404155, QuicksnapSource.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
  }

  @Override
  public ReactionList2 getReactionHolder() {
    // Passes -1122997398, the same first argument CompoundNode.getItemsNode uses, but with a
    // different class and trailing int.
    return (ReactionList2) getCachedNullableTree(-1122997398, ReactionListNode.class, 2036642550);
  }

  @Override
  public boolean isReactionEnabled() {
    return getBooleanValue(-2016929500);
  }

  @Override
  public boolean isReactionHidden() {
    return getBooleanValue(1090755841);
  }

  @Override
  public boolean isReactionSelected() {
    return getBooleanValue(1748666628);
  }
}
