/*
 * Reads height, width and URI through the same helpers as ImageSize10, exposed as SmallImageSize
 * for the small slot of StickerPackContainer.
 */
package app.messaging;

public final class ImageSizeSmall extends BaseModel2 implements SmallImageSize {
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

  public ImageSizeSmall(ElementNode so) {
    super(so);
  }
}
