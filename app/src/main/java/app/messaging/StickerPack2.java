/*
 * Typed view over a sticker pack node with no accessors of its own.
 */
package app.messaging;

public final class StickerPack2 extends BaseModel2 implements StickerPackInfo {
  public StickerPack2(ElementNode so) {
    super(so);
  }
}
