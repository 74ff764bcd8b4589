/*
 * Wraps the child tree that ElementNode.getThirdChild yields for this model in an
 * ImageRefListHolder, returning null if there is none.
 */
package app.messaging;

public final class MediaHolder17
extends BaseModel2
implements MediaHolderInterface {
    @Override
    public ImageRefListHolderInterface getMediaHolder() {
        ElementNode child = ElementNode.getThirdChild(this);
        if (child == null) {
            return null;
        }
        return new ImageRefListHolder(child);
    }

    public MediaHolder17(ElementNode tree) {
        super(tree);
    }
}
