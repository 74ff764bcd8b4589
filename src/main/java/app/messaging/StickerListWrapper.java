/*
 * Wraps the edge node from NodeEdgeReader as a StickerList, so this getter always returns a new
 * object and never null.
 */
package app.messaging;

public final class StickerListWrapper extends BaseModel2 implements StickerListHolder {
  @Override
  public final StickerListInfo getStickerList() {
    return new StickerList(NodeEdgeReader.getEdgeNode(this));
  }

  public StickerListWrapper(ElementNode so) {
    super(so);
  }
}
