/*
 * Thumbnail view for VideoDetail. Height, width and URI come from the same three helpers used by
 * VideoThumb and the other source views.
 */
package app.messaging;

public final class VideoThumbInfo extends BaseModel2 implements VideoThumbInfoApi {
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

    public VideoThumbInfo(ElementNode node) {
        super(node);
    }
}
