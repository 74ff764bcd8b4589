/*
 * Source view for ImageDetail. It reads height, width and URI with the same helpers as
 * ImageSource6 and the other source views.
 */
package app.messaging;

public final class ImageSourceInfo extends BaseModel2 implements ImageSourceInfoApi {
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

    public ImageSourceInfo(ElementNode node) {
        super(node);
    }
}
