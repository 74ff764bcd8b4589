/*
 * Edge whose getOwner wraps the element from BaseModel2.getOwnerElement as OwnerNode7, giving null
 * when there is no owner element.
 */
package app.messaging;

public final class OwnerEdgeNode extends BaseModel2 implements OwnerEdge {
  @Override
  public OwnerFields getOwner() {
    ElementNode node = BaseModel2.getOwnerElement(this);
    if (node != null) {
      return new OwnerNode7(node);
    }
    return null;
  }

  public OwnerEdgeNode(ElementNode elementNode) {
    super(elementNode);
  }
}
