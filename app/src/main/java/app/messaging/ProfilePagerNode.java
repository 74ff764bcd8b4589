/*
 * Returns the ProfilePageNode below it, passing the same first argument, 1091464861, that
 * NamedItemPagerNode uses.
 */
package app.messaging;

public final class ProfilePagerNode extends GraphQlTree implements BlockListRoot {
  public ProfilePagerNode(int i, int[] iArr) {
    super(i, iArr);
  }

  @Override
  public BlockListOwner getProfilePage() {
    return (BlockListOwner) getCachedNullableTree(1091464861, ProfilePageNode.class, -2098639527);
  }
}
