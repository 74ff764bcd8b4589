/*
 * Uses the same readers as ImageSize11 for height, width and URI; only the implemented interface,
 * ThumbnailSizeModel, differs.
 */
package app.messaging;

public final class ThumbnailSize extends BaseModel2 implements ThumbnailSizeModel {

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

  public ThumbnailSize(final ElementNode node) {
    super(node);
  }
}
