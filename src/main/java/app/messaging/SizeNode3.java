/*
 * Exposes height, width and URI from three helpers: MessengerUtils.readIntSettingA for height,
 * MessagingUiHelpers.getSettingInt for width and ContinuationHelper.getUri for the URI.
 */
package app.messaging;

public final class SizeNode3 extends BaseModel2 implements ImageNode2 {
    @Override
    public int getHeight() {
        return MessengerUtils.readIntSettingA(this);
    }

    @Override
    public String getUri() {
        return ContinuationHelper.getUri(this);
    }

    @Override
    public int getWidth() {
        return MessagingUiHelpers.getSettingInt(this);
    }

    public SizeNode3(ElementNode graphQlTree) {
        super(graphQlTree);
    }
}
