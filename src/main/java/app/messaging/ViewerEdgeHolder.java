/*
 * Entry point of the viewer chain, wrapping the edge element from BooleanStringHelper.getNestedTree as a
 * ViewerEdgeRef or returning null.
 */
package app.messaging;

public final class ViewerEdgeHolder extends BaseModel2 implements ViewerEdgeHolderBase {
  @Override
  public ViewerEdgeRefBase asEdgeRef() {
    ElementNode node = BooleanStringHelper.getNestedTree(this);
    if (node != null) {
      return new ViewerEdgeRef(node);
    }
    return null;
  }

  public ViewerEdgeHolder(ElementNode elementNode) {
    super(elementNode);
  }
}
