/*
 * Source view for VideoDetail. It reads height, width and URI with the same helpers as
 * VideoSource3, so the two differ only in type.
 */
package app.messaging;

public final class VideoSourceInfo extends BaseModel2 implements VideoSourceInfoApi {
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

    public VideoSourceInfo(ElementNode node) {
        super(node);
    }
}
