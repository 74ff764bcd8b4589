/*
 * Edge node whose getItems reads one node field from the tree and wraps it as
 * MediaConnectionNode, or returns null when absent.
 */
package app.messaging;

public final class MediaEdgeNode extends BaseModel2 implements AudienceListNode {
  @Override
  public AudienceListItems getItems() {
    ElementNode node = tree.getNodeField(-725298333);
    if (node != null) {
      return new MediaConnectionNode(node);
    }
    return null;
  }

  public MediaEdgeNode(ElementNode elementNode) {
    super(elementNode);
  }
}
