/*
 * Mirrors UserRefHolder with the same child key, wrapping the node as a UserRefModelAlt and
 * returning null when it is missing.
 */
package app.messaging;

public final class UserRefHolderAlt extends BaseModel2 implements ParentHolderB {
  @Override
  public ChildHolderB getChildHolderB() {
    ElementNode node = this.runtime.getNode(92645877);
    if (node != null) {
      return new UserRefModelAlt(node);
    }
    return null;
  }

  public UserRefHolderAlt(ElementNode node) {
    super(node);
  }
}
