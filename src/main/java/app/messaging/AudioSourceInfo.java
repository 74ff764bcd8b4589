/*
 * Source view for AudioDetail. It reads height, width and URI with the same helpers as AudioSource
 * and the image and video source views.
 */
package app.messaging;

public final class AudioSourceInfo extends BaseModel2 implements AudioSourceInfoApi {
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

    public AudioSourceInfo(ElementNode node) {
        super(node);
    }
}
