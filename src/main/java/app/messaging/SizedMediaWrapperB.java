/*
 * Does the same height, width and URI reads as SizedMediaWrapper, but is typed as a PhotoSizeModel
 * for the photo branch of MediaChoiceHolder.
 */
package app.messaging;

public final class SizedMediaWrapperB extends BaseModel2 implements PhotoSizeModel {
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

    public SizedMediaWrapperB(ElementNode model) {
        super(model);
    }
}
