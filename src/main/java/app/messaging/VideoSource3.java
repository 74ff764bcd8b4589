/*
 * Video source view. Height, width and URI each come from a shared helper, the same three readers
 * used by the image and audio source views.
 */
package app.messaging;

public final class VideoSource3 extends BaseModel2 implements VideoSourceApi {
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

    public VideoSource3(ElementNode node) {
        super(node);
    }
}
