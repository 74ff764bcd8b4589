/*
 * Exposes one optional child node wrapped as a UserRefModel and returns null when the node is
 * missing, so callers must check for null.
 */
package app.messaging;

public final class UserRefHolder extends BaseModel2 implements ParentHolderA {
  @Override
  public ChildHolderA getChildHolderA() {
    ElementNode node = this.runtime.getNode(92645877);
    if (node != null) {
      return new UserRefModel(node);
    }
    return null;
  }

  public UserRefHolder(ElementNode node) {
    super(node);
  }
}
