/*
 * All three values come from shared helpers: height via MessengerUtils.readIntSettingA, width via
 * MessagingUiHelpers.getSettingInt, and the URI via ContinuationHelper.readUri.
 */
package app.messaging;

public final class ImageNode21   extends BaseModel2 implements ImageApi  {
  @Override
  public final int getHeight() {
    return MessengerUtils.readIntSettingA(this);
  }

  @Override
  public final String getUri() {
    return ContinuationHelper.readUri(this);
  }

  @Override
  public final int getWidth() {
    return MessagingUiHelpers.getSettingInt(this);
  }

  public ImageNode21(ElementNode node) {
    super(node);
  }
}
