/*
 * Summary combining an enabled flag, a ReactionStateNode of settings, a ReactionFlagNode status
 * and a ContainerNode7 list, each fetched by its own inherited reader.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class ReactionSummaryNode2 extends GraphQlTree implements FlagList2 {
  public ReactionSummaryNode2(int i, int[] iArr) {
    super(i, iArr);
  }

  @Override
  public boolean isEnabled2() {
    return getBooleanValue(-1355039703);
  }

  @Override
  public Settings3 getSettings() {
    return (Settings3) getCachedNullableTree(69151746, ReactionStateNode.class, -388777820);
  }

  @Override
  public StatusText2 getStatusHolder() {
    return (StatusText2) getCachedNullableTree(-1152769917, ReactionFlagNode.class, 1556823660);
  }

  @Override
  public ImmutableList getItems6() {
    // Cached list read, unlike the plain getTreeListAlt used by ReactionListHolderNode above.
    return getCachedTreeList(1252597855, ContainerNode7.class, 1496216316);
  }
}
