/*
 * Wraps the node from BaseModel2.getPrimaryTree as a ThumbSizeNode, or returns null when there is
 * none.
 */
package app.messaging;

public final class VideoHolderNodeImpl extends BaseModel2 implements VideoHolderParent {
    @Override
    public SizedThumb getVideo() {
        ElementNode node = BaseModel2.getPrimaryTree(this);
        if (node != null) {
            return new ThumbSizeNode(node);
        }
        return null;
    }

    public VideoHolderNodeImpl(ElementNode node) {
        super(node);
    }
}
