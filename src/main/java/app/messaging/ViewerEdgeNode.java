/*
 * Edge whose getViewers reads a node field and wraps it as ViewerListNode, returning null if that
 * field holds no node.
 */
package app.messaging;

public final class ViewerEdgeNode extends BaseModel2 implements ViewerEdge2 {
  @Override
  public ViewerList getViewers() {
    ElementNode node = tree.getNodeField(-600094315);
    if (node != null) {
      return new ViewerListNode(node);
    }
    return null;
  }

  public ViewerEdgeNode(ElementNode elementNode) {
    super(elementNode);
  }
}
