/*
 * Follows ElementNode.getRef from this node and wraps the result as VideoNode5; no reference
 * yields null.
 */
package app.messaging;

public final class VideoNodeRef extends BaseModel2 implements ArchiveItems {
  @Override
  public ArchiveEdges asNodeRef() {
    ElementNode node = ElementNode.getRef(this);
    if (node != null) {
      return new VideoNode5(node);
    }
    return null;
  }

  public VideoNodeRef(ElementNode elementNode) {
    super(elementNode);
  }
}
