/*
 * Looks up its sticker through modelRuntime.getNodeByKey rather than getChildNode, wrapping it as
 * Sticker3 or returning null.
 */
package app.messaging;

public final class StickerRef extends BaseModel2 implements StickerRefModel {

  @Override
  public StickerModel getSticker() {
    final ElementNode child = modelRuntime.getNodeByKey(-1647430219);
    return child != null ? new Sticker3(child) : null;
  }

  public StickerRef(final ElementNode node) {
    super(node);
  }
}
