/*
 * Edge reference that resolves ElementNode.getNodeRef and wraps it as MediaNodeRef; a missing node
 * gives null instead.
 */
package app.messaging;

public final class MediaEdgeRef extends BaseModel2 implements AudienceListResponseEdge {
  @Override
  public AudienceListPage asNodeRef() {
    ElementNode node = ElementNode.getNodeRef(this);
    if (node != null) {
      return new MediaNodeRef(node);
    }
    return null;
  }

  public MediaEdgeRef(ElementNode elementNode) {
    super(elementNode);
  }
}
