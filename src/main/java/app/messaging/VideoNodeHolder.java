/*
 * Wraps the attachment node found by BaseModel2.getPrimaryTree as a VideoHolderNodeImpl,
 * and returns null when there is none.
 */
package app.messaging;

public final class VideoNodeHolder extends BaseModel2 implements VideoNodeHolderParent {
    @Override
    public VideoHolderParent getVideoHolder() {
        ElementNode node = BaseModel2.getPrimaryTree(this);
        if (node != null) {
            return new VideoHolderNodeImpl(node);
        }
        return null;
    }

    public VideoNodeHolder(ElementNode node) {
        super(node);
    }
}
