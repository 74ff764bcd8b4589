/*
 * Video branch of MediaChoiceHolder: exposes an id, and the node from MessengerUtils.getImageRef
 * wrapped as a SizedMediaWrapperC, or null when absent.
 */
package app.messaging;

public final class VideoHolder3 extends BaseModel2 implements VideoHolderModel {
    @Override
    public VideoSizeModel getMediaInfo2() {
        ElementNode ref = MessengerUtils.getImageRef(this);
        if (ref != null) {
            return new SizedMediaWrapperC(ref);
        }
        return null;
    }

    @Override
    public String getId() {
        return ContinuationHelper.getId(this);
    }

    public VideoHolder3(ElementNode model) {
        super(model);
    }
}
