/*
 * Exposes the height, width and URI of the wrapped node. Height and width come from two different
 * helpers, MessengerUtils and MessagingUiHelpers.
 */
package app.messaging;

public final class SizedMediaWrapper extends BaseModel2 implements SizedMediaModel {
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

    public SizedMediaWrapper(ElementNode model) {
        super(model);
    }
}
