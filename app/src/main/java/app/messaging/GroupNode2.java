/*
 * NamedEntityModel exposing the inherited string id and name; MemberNode has the identical body
 * under another interface.
 */
package app.messaging;

public final class GroupNode2 extends GraphQlTree implements NamedEntityModel {
  public GroupNode2(int i, int[] iArr) {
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
