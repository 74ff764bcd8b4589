/*
 * Entry point of the viewer chain, wrapping the edge element from FieldReaders.getEdgeElement as a
 * ViewerEdgeRef or returning null.
 */
package app.messaging;

public final class ViewerEdgeHolder extends BaseModel2 implements ViewerEdgeHolderBase {
  @Override
  public ViewerEdgeRefBase asEdgeRef() {
    ElementNode node = FieldReaders.getEdgeElement(this);
    if (node != null) {
      return new ViewerEdgeRef(node);
    }
    return null;
  }

  public ViewerEdgeHolder(ElementNode elementNode) {
    super(elementNode);
  }
}
