/*
 * Frame variant of the sized-media view, reading height, width and URI through the shared helpers,
 * not by runtime key.
 */
package app.messaging;

public final class SizedFrame extends BaseModel2 implements SizedFrameInterface {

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

    public SizedFrame(ElementNode h) {
        super(h);
    }
}
