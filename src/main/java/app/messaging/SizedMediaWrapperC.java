/*
 * Does the same height, width and URI reads as SizedMediaWrapper, typed as a VideoSizeModel for
 * the video branch of MediaChoiceHolder.
 */
package app.messaging;

public final class SizedMediaWrapperC extends BaseModel2 implements VideoSizeModel {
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

    public SizedMediaWrapperC(ElementNode model) {
        super(model);
    }
}
