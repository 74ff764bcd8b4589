/*
 * Reference step in the media chain: asNodeRef follows ElementNode.getRef to a MediaEdgeNode,
 * returning null if no reference exists.
 */
package app.messaging;

public final class MediaNodeRef extends BaseModel2 implements AudienceListPage {
  @Override
  public AudienceListNode asNodeRef() {
    ElementNode node = ElementNode.getRef(this);
    if (node != null) {
      return new MediaEdgeNode(node);
    }
    return null;
  }

  public MediaNodeRef(ElementNode elementNode) {
    super(elementNode);
  }
}
