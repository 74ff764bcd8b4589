/*
 * Each element of TitleListNode's list; steps to TitlePagerNode, then on through
 * TitleConnectionNode and TitleHolderNode to TitleNode6.
 */
package app.messaging;

public final class TitleEdgeHolderNode extends GraphQlTree implements ReactionRoot {
  public TitleEdgeHolderNode(int i, int[] iArr) {
    super(i, iArr);
  }

  @Override
  public ReactionOwner getTitleEdgeHolder() {
    return (ReactionOwner) getCachedNullableTree(-1136486680, TitlePagerNode.class, -1857642143);
  }
}
