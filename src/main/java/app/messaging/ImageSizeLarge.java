/*
 * Reads height, width and URI through the same helpers as ImageSize10, exposed as LargeImageSize
 * for the large slot of StickerPackContainer.
 */
package app.messaging;

public final class ImageSizeLarge extends BaseModel2 implements LargeImageSize {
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

  public ImageSizeLarge(ElementNode so) {
    super(so);
  }
}
