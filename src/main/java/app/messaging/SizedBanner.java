/*
 * Banner variant of the sized-media view, reading height, width and URI through the shared helpers
 * rather than by key.
 */
package app.messaging;

public final class SizedBanner extends BaseModel2 implements SizedBannerInterface {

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

    public SizedBanner(ElementNode h) {
        super(h);
    }
}
