/*
 * Steps from ProfilePagerNode down to ProfileConnectionNode, mirroring NamedItemPageNode, which
 * passes the same first argument 1862143381.
 */
package app.messaging;

public final class ProfilePageNode extends GraphQlTree implements BlockListOwner {
  public ProfilePageNode(int i, int[] iArr) {
    super(i, iArr);
  }

  @Override
  public BlockListHolder2 getProfilePageHolder() {
    return (BlockListHolder2) getCachedNullableTree(1862143381, ProfileConnectionNode.class,
        1958757048);
  }
}
