/*
 * Reads height, URI and width through the same helpers as ImageSizeNode2 and differs from it only
 * in the interface it implements for VideoSizeHolder.
 */
package app.messaging;

public final class VideoSizeNode
extends BaseModel2
implements requireNonNullMixed {
    @Override
    public int getHeight() {
        return MessengerUtils.readIntSettingA(this);
    }

    @Override
    public String getUri() {
        return ContinuationHelper.readUri(this);
    }

    @Override
    public int getWidth() {
        return MessagingUiHelpers.getSettingInt(this);
    }

    public VideoSizeNode(ElementNode tree) {
        super(tree);
    }
}
