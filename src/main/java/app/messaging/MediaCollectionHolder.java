/*
 * Wraps the child from BaseModel2.getChildTree as a MediaCollectionNode, returning null when
 * absent, in the same way as the other holders.
 */
package app.messaging;

public final class MediaCollectionHolder
extends BaseModel2
implements MediaCollectionHolderInterface {
    @Override
    public containsCheck getMediaCollection() {
        ElementNode child = BaseModel2.getChildTree(this);
        if (child == null) {
            return null;
        }
        return new MediaCollectionNode(child);
    }

    public MediaCollectionHolder(ElementNode tree) {
        super(tree);
    }
}
