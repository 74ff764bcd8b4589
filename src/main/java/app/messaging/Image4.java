/*
 * Image view over a node. The alt text is a string field and the thumbnail is an optional child
 * wrapped in Thumbnail4. Height and width come from two different helper readers, and the id comes
 * from ContinuationHelper.
 */
package app.messaging;

public final class Image4 extends BaseModel2 implements ImageApi {
    @Override
    public String getAlt() {
        return ModelRuntime.getStringField(635999834);
    }

    @Override
    public ThumbnailApi getThumbnail() {
        ElementNode thumbnailNode = ModelRuntime.getNodeField(1825105573);
        // Returns null when the thumbnail field is absent.
        if (thumbnailNode != null) {
            return new Thumbnail4(thumbnailNode);
        }
        return null;
    }

    @Override
    public int getHeight() {
        return MessengerUtils.readIntSettingA(this);
    }

    @Override
    public String getId() {
        return ContinuationHelper.readIdString(this);
    }

    @Override
    public int getWidth() {
        return MessagingUiHelpers.getSettingInt(this);
    }

    public Image4(ElementNode node) {
        super(node);
    }
}
