/*
 * Archive edges view whose getConnection reads one node field and wraps it as MediaListNode2, or null
 * if absent.
 */
package app.messaging;

public final class VideoNode5 extends BaseModel2 implements ArchiveEdges {
  @Override
  public ArchiveConnection getConnection() {
    ElementNode node = tree.getNodeField(1727879097);
    if (node != null) {
      return new MediaListNode2(node);
    }
    return null;
  }

  public VideoNode5(ElementNode elementNode) {
    super(elementNode);
  }
}
