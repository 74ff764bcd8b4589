/*
 * Icon variant of the sized-media view. Height, width and URI each come from a shared helper that
 * receives this node.
 */
package app.messaging;

public final class SizedIcon2 extends BaseModel2 implements SizedIcon2Interface {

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

    public SizedIcon2(ElementNode h) {
        super(h);
    }
}
