/*
 * Exposes a single StickerRef taken from NodeEdgeReader.getStickerEdgeNode; returns null when that
 * edge has no node.
 */
package app.messaging;

public final class StickerRefList extends BaseModel2 implements StickerRefListModel {

  @Override
  public StickerRefModel getStickerRef() {
    final ElementNode stickerEdgeNode = NodeEdgeReader.getStickerEdgeNode(this);
    return stickerEdgeNode != null ? new StickerRef(stickerEdgeNode) : null;
  }

  public StickerRefList(final ElementNode node) {
    super(node);
  }
}
