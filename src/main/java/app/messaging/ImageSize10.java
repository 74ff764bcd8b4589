/*
 * Dimensions and URI for a sized image. Height and width come from two different helper classes
 * given this model, and the URI comes from ContinuationHelper.
 */
package app.messaging;

public final class ImageSize10 extends BaseModel2 implements ImageSize {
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

  public ImageSize10(ElementNode so) {
    super(so);
  }
}
