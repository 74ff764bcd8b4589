/*
 * Reads height, width and URI through the same helpers as ImageSize10, but exposes them as
 * AltImageSize for the thumbnail slot of StickerContainer.
 */
package app.messaging;

public final class ImageSizeAlt extends BaseModel2 implements AltImageSize {
  @Override
  public final int getHeight() {
    return MessengerUtils.readIntSettingA(this);
  }

  @Override
  public final String getUri() {
    return ContinuationHelper.getUriField(this);
  }

  @Override
  public final int getWidth() {
    return MessagingUiHelpers.getSettingInt(this);
  }

  public ImageSizeAlt(ElementNode so) {
    super(so);
  }
}
