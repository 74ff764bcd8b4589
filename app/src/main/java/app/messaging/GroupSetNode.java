/*
 * Combines a FlagSetNode, exposed as ItemReaction, with a GroupPairNode, so one node gives both
 * flag state and group and member names.
 */
package app.messaging;

public final class GroupSetNode extends GraphQlTree implements SettingsHolderModel2 {
  public GroupSetNode(int i, int[] iArr) {
    super(i, iArr);
  }

  @Override
  public ItemReaction getReaction() {
    return (ItemReaction) getCachedNullableTree(869797367, FlagSetNode.class, -452815563);
  }

  @Override
  public NamedEntityHolderModel getEntityHolder() {
    return (NamedEntityHolderModel) getCachedNullableTree(1934729419, GroupPairNode.class,
        -443869644);
  }
}
