/*
 * Reads URI, height and width through the same three helpers as DimensionedMedia, typed as
 * SizedMediaSource for SizeHolder3.
 */
package app.messaging;

public final class SizedMedia extends BaseModel2 implements SizedMediaSource {
    @Override
    public int getHeight() {
        return MessengerUtils.readIntSettingA(this);
    }

    @Override
    public String getUri() {
        return ContinuationHelper.getUriString(this);
    }

    @Override
    public int getWidth() {
        return MessagingUiHelpers.getSettingInt(this);
    }

    public SizedMedia(ElementNode node) {
        super(node);
    }
}
