/*
 * Pairs a group and a member: getEntity returns a GroupNode2 and getTarget a MemberNode, both
 * through getCachedNullableTree and an interface cast.
 */
package app.messaging;

public final class GroupPairNode extends GraphQlTree implements NamedEntityHolderModel {
  public GroupPairNode(int i, int[] iArr) {
    super(i, iArr);
  }

  @Override
  public NamedEntityModel getEntity() {
    return (NamedEntityModel) getCachedNullableTree(94110131, GroupNode2.class, -498677235);
  }

  @Override
  public NamedTargetModel getTarget() {
    return (NamedTargetModel) getCachedNullableTree(-906014849, MemberNode.class, -609465631);
  }
}
