/*
 * Reads a URI, a height and a width from the node through three separate helpers on each call.
 * Attachment4.getDimensions creates it from the media tree.
 */
package app.messaging;

public final class DimensionedMedia extends BaseModel2 implements DimensionedUriSource {
    @Override
    public int getHeight() {
        return MessengerUtils.readIntSettingA(this);
    }

    @Override
    public String getUri() {
        return ContinuationHelper.getUriString(this);
    }

    @Override
    public int getWidth() {
        return MessagingUiHelpers.getSettingInt(this);
    }

    public DimensionedMedia(ElementNode node) {
        super(node);
    }
}
