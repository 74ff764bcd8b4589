/*
 * Counterpart of StickerContainer that uses the same lookups. The "Sticker" typed node becomes
 * StickerPack2, the keyed size child becomes ImageSizeLarge, and the media tree becomes
 * ImageSizeSmall. Each getter returns null when its node is missing.
 */
package app.messaging;

public final class StickerPackContainer extends BaseModel2 implements StickerPackHolder {
  @Override
  public final StickerPackInfo getStickerPack() {
    ElementNode so = ModelRuntime.getNodeByType("Sticker", -225599203);
    return so != null ? new StickerPack2(so) : null;
  }

  @Override
  public final LargeImageSize getSizeLarge() {
    ElementNode so = ModelRuntime.getNodeField(-1421463617);
    return so != null ? new ImageSizeLarge(so) : null;
  }

  @Override
  public final SmallImageSize getSizeSmall() {
    ElementNode mediaTree = MessengerUtils.getMediaTree(this);
    return mediaTree != null ? new ImageSizeSmall(mediaTree) : null;
  }

  public StickerPackContainer(ElementNode so) {
    super(so);
  }
}
