/*
 * NamedTargetModel with inherited id and name readers, returned by GroupPairNode.getMember
 * alongside GroupNode2.
 */
package app.messaging;

public final class MemberNode extends GraphQlTree implements NamedTargetModel {
  public MemberNode(int i, int[] iArr) {
    super(i, iArr);
  }

  @Override
  public String getId() {
    return getStringId();
  }

  @Override
  public String getName() {
    return getStringName();
  }
}
