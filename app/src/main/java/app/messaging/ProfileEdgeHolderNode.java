/*
 * Top of the profile chain: getRequiredTree fetches ProfilePagerNode, which leads down to
 * ProfileNode5 entries and ActorNode4.
 */
package app.messaging;

public final class ProfileEdgeHolderNode extends GraphQlTree implements BlockListWrapper {
  public ProfileEdgeHolderNode(int i, int[] iArr) {
    super(i, iArr);
  }

  @Override
  public BlockListRoot getProfileEdgeHolder() {
    return (BlockListRoot) getRequiredTree(ProfilePagerNode.class, 1093239229);
  }
}
