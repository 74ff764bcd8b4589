/*
 * Element type of the search results: a ReactionItemListNode change list plus a
 * ReactionItemHolderNode date provider fetched by getTreeByClass.
 */
package app.messaging;

public final class ReactionConnectionNode extends GraphQlTree implements MessageHolderModel {
  public ReactionConnectionNode(int i, int[] iArr) {
    super(i, iArr);
  }

  @Override
  public ChangeListProvider getChangeList() {
    return (ChangeListProvider) getCachedNullableTree(-1205067842, ReactionItemListNode.class,
        -766243550);
  }

  @Override
  public UpdatedDateProvider getUpdatedDate() {
    return (UpdatedDateProvider) getTreeByClass(ReactionItemHolderNode.class, 750636117);
  }
}
