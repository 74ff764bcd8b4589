/*
 * Video variant of the sized-media view, with height, width and URI, each read through the same
 * shared helpers the image variant uses.
 */
package app.messaging;

public final class SizedVideo extends BaseModel2 implements SizedVideoInterface {

    @Override
    public int getHeight() {
        return MessengerUtils.readIntSettingA(this);
    }

    @Override
    public String getUri() {
        return ContinuationHelper.getUriField(this);
    }

    @Override
    public int getWidth() {
        return MessagingUiHelpers.getSettingInt(this);
    }

    public SizedVideo(ElementNode h) {
        super(h);
    }
}
