/*
 * Exposes a sized media entry: height, width and URI, each read by a separate shared helper that
 * receives this node rather than a key.
 */
package app.messaging;

public final class SizedImage extends BaseModel2 implements SizedImageInterface {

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

    public SizedImage(ElementNode h) {
        super(h);
    }
}
