/*
 * Edge whose getOwner reads one node field and wraps it as LinkOwnerNode, returning null if that
 * field holds no node.
 */
package app.messaging;

public final class LinkEdgeNode2 extends BaseModel2 implements LinkEdgeOwner {
  @Override
  public NamedHolder22 getOwner() {
    ElementNode node = tree.getNodeField(-1096463820);
    if (node != null) {
      return new LinkOwnerNode(node);
    }
    return null;
  }

  public LinkEdgeNode2(ElementNode elementNode) {
    super(elementNode);
  }
}
