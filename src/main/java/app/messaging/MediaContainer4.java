/*
 * Starts the chain MediaContainer4, MediaHolderWrapper2, MediaHolder17, ImageRefListHolder,
 * ImageRefList, ImageRef7; every step may return null, so callers check each one.
 */
package app.messaging;

public final class MediaContainer4
extends BaseModel2
implements MediaContainerInterface {
    @Override
    public MediaHolderWrapperInterface getMediaContainer() {
        ElementNode child = ContinuationHelper.getChildElement(this);
        if (child == null) {
            return null;
        }
        return new MediaHolderWrapper2(child);
    }

    public MediaContainer4(ElementNode tree) {
        super(tree);
    }
}
