/*
 * Top of the group chain, leading through GroupSetHolderNode and GroupSetNode to flags and
 * group-member pairs.
 */
package app.messaging;

public final class GroupRootNode extends GraphQlTree implements QuotaHolder {
  public GroupRootNode(int i, int[] iArr) {
    super(i, iArr);
  }

  @Override
  public QuotaProvider getGroupRoot() {
    return (QuotaProvider) getCachedNullableTree(1026442562, GroupSetHolderNode.class, -853183355);
  }
}
