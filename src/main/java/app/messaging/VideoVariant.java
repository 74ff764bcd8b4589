/*
 * Dimension-and-URI view returned by VideoClip.getLarge; its readers are identical to
 * ImageVariant5, and only the interface type differs.
 */
package app.messaging;

public final class VideoVariant extends BaseModel2 implements VideoVariantModel {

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

  public VideoVariant(final ElementNode node) {
    super(node);
  }
}
