/*
 * The child from ElementNode.getSecondChild becomes a MediaHolder17, and a missing child yields
 * null instead of a wrapper.
 */
package app.messaging;

public final class MediaHolderWrapper2
extends BaseModel2
implements MediaHolderWrapperInterface {
    @Override
    public MediaHolderInterface getMediaHolderWrapper() {
        ElementNode child = ElementNode.getSecondChild(this);
        if (child == null) {
            return null;
        }
        return new MediaHolder17(child);
    }

    public MediaHolderWrapper2(ElementNode tree) {
        super(tree);
    }
}
