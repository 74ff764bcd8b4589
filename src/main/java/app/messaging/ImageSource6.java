/*
 * Image source view. Height, width and URI come from the same three helpers as the video and audio
 * source views.
 */
package app.messaging;

public final class ImageSource6 extends BaseModel2 implements ImageSourceApi {
    @Override
    public int getHeight() {
        return MessengerUtils.readIntSettingA(this);
    }

    @Override
    public String getUri() {
        return ContinuationHelper.readUriString(this);
    }

    @Override
    public int getWidth() {
        return MessagingUiHelpers.getSettingInt(this);
    }

    public ImageSource6(ElementNode node) {
        super(node);
    }
}
