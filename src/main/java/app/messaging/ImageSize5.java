/*
 * Gathers height, URI and width entirely through helper classes, so this model reads no key
 * itself; SourceNode.getThumbnail returns it.
 */
package app.messaging;

public final class ImageSize5 extends BaseModel2 implements ImageDimensions {
    @Override
    public int getHeight() {
        return MessengerUtils.getHeight(this);
    }

    @Override
    public String getUri() {
        return BooleanStringHelper.getUriValue(this);
    }

    @Override
    public int getWidth() {
        return MessagingUiHelpers.getSettingInt(this);
    }

    public ImageSize5(ElementNode treeReader) {
        super(treeReader);
    }
}
