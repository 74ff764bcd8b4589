/*
 * One link in the profile chain, returning the ProfileListNode child via getCachedNullableTree
 * cast to BlockListProvider.
 */
package app.messaging;

public final class ProfileConnectionNode extends GraphQlTree implements BlockListHolder2 {
  public ProfileConnectionNode(int i, int[] iArr) {
    super(i, iArr);
  }

  @Override
  public BlockListProvider getProfileConnection() {
    return (BlockListProvider) getCachedNullableTree(1727879097, ProfileListNode.class, -2056243704);
  }
}
