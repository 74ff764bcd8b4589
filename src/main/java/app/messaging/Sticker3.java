/*
 * Sticker view that mixes direct string fields (title, alt text, credit) with shared readers:
 * duration and source match VideoClip's, and height and width match the image-size views.
 */
package app.messaging;

public final class Sticker3 extends BaseModel2 implements StickerModel {

  @Override
  public String getTitle() {
    return modelRuntime.getStringField(-659020924);
  }

  @Override
  public String getAltText() {
    return modelRuntime.getStringField(-384329461);
  }

  /**
   * Uses the same CommonHelpers reader as VideoClip.getDuration, so both types expose this field
   * the same way.
   */
  @Override
  public int getDuration() {
    return CommonHelpers.getIntFieldThree(this);
  }

  @Override
  public String getSource() {
    return CommonHelpers.getStringFieldThree(this);
  }

  @Override
  public String getCredit() {
    return modelRuntime.getStringField(-2093564771);
  }

  @Override
  public int getHeight() {
    return MessengerUtils.readIntSettingA(this);
  }

  @Override
  public String getId() {
    return ContinuationHelper.readId(this);
  }

  @Override
  public int getWidth() {
    return MessagingUiHelpers.getSettingInt(this);
  }

  public Sticker3(final ElementNode node) {
    super(node);
  }
}
