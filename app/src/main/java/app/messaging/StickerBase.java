/*
 * Typed view over a sticker node that adds no accessors of its own.
 */
package app.messaging;

public final class StickerBase extends BaseModel2 implements StickerInfo {
  public StickerBase(ElementNode so) {
    super(so);
  }
}
