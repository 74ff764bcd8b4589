/*
 * Thumbnail view for a video item. It reads height, width and URI with the same helpers as
 * VideoSource3, so both read the same fields of their own nodes.
 */
package app.messaging;

public final class VideoThumb extends BaseModel2 implements VideoThumbApi {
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

    public VideoThumb(ElementNode node) {
        super(node);
    }
}
