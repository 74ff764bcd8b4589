/*
 * Gathers a sticker's typed node and two sizes. getStickerInfo looks up a child by the type name
 * "Sticker", getSize wraps a keyed child as ImageSize10, and getThumbnailSize wraps the
 * MessengerUtils media tree as ImageSizeAlt. Each getter returns null when its node is absent.
 */
package app.messaging;

public final class StickerContainer extends BaseModel2 implements StickerHolder {
  @Override
  public final StickerInfo getStickerInfo() {
    ElementNode so = ModelRuntime.getNodeByType("Sticker", -225599203);
    return so != null ? new StickerBase(so) : null;
  }

  @Override
  public final ImageSize getSize() {
    ElementNode so = ModelRuntime.getNodeField(-1421463617);
    return so != null ? new ImageSize10(so) : null;
  }

  @Override
  public final AltImageSize getThumbnailSize() {
    ElementNode mediaTree = MessengerUtils.getMediaTree(this);
    return mediaTree != null ? new ImageSizeAlt(mediaTree) : null;
  }

  public StickerContainer(ElementNode so) {
    super(so);
  }
}
