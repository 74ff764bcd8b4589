/*
 * Photo variant of the sized-media view: height, width and URI, each read by the shared helpers
 * that receive this node.
 */
package app.messaging;

public final class SizedPhoto extends BaseModel2 implements SizedPhotoInterface {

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

    public SizedPhoto(ElementNode h) {
        super(h);
    }
}
