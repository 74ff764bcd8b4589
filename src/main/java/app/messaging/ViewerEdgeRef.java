/*
 * Reference layer of the viewer chain: asNodeRef wraps ElementNode.getNodeRef as ViewerEdgeNode,
 * or returns null.
 */
package app.messaging;

public final class ViewerEdgeRef extends BaseModel2 implements ViewerEdgeRefBase {
  @Override
  public ViewerEdge2 asNodeRef() {
    ElementNode node = ElementNode.getNodeRef(this);
    if (node != null) {
      return new ViewerEdgeNode(node);
    }
    return null;
  }

  public ViewerEdgeRef(ElementNode elementNode) {
    super(elementNode);
  }
}
