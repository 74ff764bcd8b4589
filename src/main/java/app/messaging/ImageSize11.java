/*
 * Image dimension view: height, width and URI each delegate to shared readers, so the same node
 * fields also serve ThumbnailSize, ImageVariant5 and VideoVariant.
 */
package app.messaging;

public final class ImageSize11 extends BaseModel2 implements ImageSizeModel {

  @Override
  public int getHeight() {
    return MessengerUtils.readIntSettingA(this);
  }

  @Override
  public String getUri() {
    return ContinuationHelper.readUri(this);
  }

  @Override
  public int getWidth() {
    return MessagingUiHelpers.getSettingInt(this);
  }

  public ImageSize11(final ElementNode node) {
    super(node);
  }
}
