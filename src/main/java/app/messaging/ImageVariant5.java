/*
 * Dimension-and-URI view used as VideoClip's small variant; it reads height, width and URI through
 * the same shared helpers as ImageSize11.
 */
package app.messaging;

public final class ImageVariant5 extends BaseModel2 implements ImageVariantModel {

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

  public ImageVariant5(final ElementNode node) {
    super(node);
  }
}
