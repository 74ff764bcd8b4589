/*
 * Exposes an optional child, looked up by the type name User and a key, as a UserListModel, or
 * returns null when that child is absent.
 */
package app.messaging;

public final class UserRefModel extends BaseModel2 implements ChildHolderA {
  @Override
  public UserListView getNodeA() {
    ElementNode node = this.runtime.getNamedNode("User", 2039009800);
    if (node != null) {
      return new UserListModel(node);
    }
    return null;
  }

  public UserRefModel(ElementNode node) {
    super(node);
  }
}
