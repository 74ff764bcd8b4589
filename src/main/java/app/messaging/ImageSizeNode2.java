/*
 * Reads a height, a URI and a width from the wrapped tree through three helpers; VideoSizeNode
 * reads the same three through identical calls.
 */
package app.messaging;

public final class ImageSizeNode2
extends BaseModel2
implements requireNonNullOrdered {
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

    public ImageSizeNode2(ElementNode tree) {
        super(tree);
    }
}
