/*
 * Photo branch of MediaChoiceHolder: exposes an id, and the node from MessengerUtils.getImageRef
 * wrapped as a SizedMediaWrapperB, or null when absent.
 */
package app.messaging;

public final class PhotoHolder3 extends BaseModel2 implements PhotoHolderModel {
    @Override
    public PhotoSizeModel getMediaInfo() {
        ElementNode ref = MessengerUtils.getImageRef(this);
        if (ref != null) {
            return new SizedMediaWrapperB(ref);
        }
        return null;
    }

    @Override
    public String getId() {
        return ContinuationHelper.getId(this);
    }

    public PhotoHolder3(ElementNode model) {
        super(model);
    }
}
