/*
 * Wraps NodeEdgeReader's edge node as a StickerPackList, so the result is a new object on every
 * call and never null.
 */
package app.messaging;

public final class StickerPackListWrapper extends BaseModel2 implements StickerPackListHolder {
  @Override
  public final StickerPackListInfo getStickerPackList() {
    return new StickerPackList(NodeEdgeReader.getEdgeNode(this));
  }

  public StickerPackListWrapper(ElementNode so) {
    super(so);
  }
}
