/*
 * Audio source view. Height, width and URI are read with the same three helpers as the image and
 * video source views.
 */
package app.messaging;

public final class AudioSource extends BaseModel2 implements AudioSourceApi {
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

    public AudioSource(ElementNode node) {
        super(node);
    }
}
