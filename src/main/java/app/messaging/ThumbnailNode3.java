/*
 * Same shape as SizeNode3: height from MessengerUtils.readIntSettingA, width from
 * MessagingUiHelpers.getSettingInt and URI from ContinuationHelper, but typed as AltImageNode.
 */
package app.messaging;

public final class ThumbnailNode3 extends BaseModel2 implements AltImageNode {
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

    public ThumbnailNode3(ElementNode graphQlTree) {
        super(graphQlTree);
    }
}
