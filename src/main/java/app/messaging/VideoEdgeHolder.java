/*
 * Entry point of the archive chain: getData wraps BooleanStringHelper.getNestedTree as VideoEdgeRef,
 * or returns null.
 */
package app.messaging;

public final class VideoEdgeHolder extends BaseModel2 implements ArchiveResponse {
  @Override
  public ArchiveData getData() {
    ElementNode node = BooleanStringHelper.getNestedTree(this);
    if (node != null) {
      return new VideoEdgeRef(node);
    }
    return null;
  }

  public VideoEdgeHolder(ElementNode elementNode) {
    super(elementNode);
  }
}
