/*
 * Does the same lookup as UserRefModel, by the type name User and the same key, but behind the
 * ChildHolderB interface, and returns null when the child is absent.
 */
package app.messaging;

public final class UserRefModelAlt extends BaseModel2 implements ChildHolderB {
  @Override
  public UserListView getNodeB() {
    ElementNode node = this.runtime.getNamedNode("User", 2039009800);
    if (node != null) {
      return new UserListModel(node);
    }
    return null;
  }

  public UserRefModelAlt(ElementNode node) {
    super(node);
  }
}
