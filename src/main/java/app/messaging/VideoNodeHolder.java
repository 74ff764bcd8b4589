/*
 * Wraps the attachment node found by AlertBuilderFactory.getAttachment as a VideoHolderNodeImpl,
 * and returns null when there is none.
 */
package app.messaging;

public final class VideoNodeHolder extends BaseModel2 implements VideoNodeHolderParent {
    @Override
    public VideoHolderParent getVideoHolder() {
        ElementNode node = AlertBuilderFactory.getAttachment(this);
        if (node != null) {
            return new VideoHolderNodeImpl(node);
        }
        return null;
    }

    public VideoNodeHolder(ElementNode node) {
        super(node);
    }
}
