/*
 * Archive data view: getItems wraps the node from ElementNode.getNodeRef as VideoNodeRef,
 * returning null when none exists.
 */
package app.messaging;

public final class VideoEdgeRef extends BaseModel2 implements ArchiveData {
  @Override
  public ArchiveItems getItems() {
    ElementNode node = ElementNode.getNodeRef(this);
    if (node != null) {
      return new VideoNodeRef(node);
    }
    return null;
  }

  public VideoEdgeRef(ElementNode elementNode) {
    super(elementNode);
  }
}
