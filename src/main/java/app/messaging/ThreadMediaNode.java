/*
 * Middle link of the media chain: it wraps an optional media-item child as ThreadMediaWrapper, or
 * returns null when the child is missing.
 */
package app.messaging;

public final class ThreadMediaNode extends BaseModel2 implements KindHolderView {

    @Override
    public KindBlockView getMediaItem() {
        ElementNode child = node.getNullableNode(-1559065582);
        if (child == null) {
            return null;
        }
        return new ThreadMediaWrapper(child);
    }

    public ThreadMediaNode(ElementNode parent) {
        super(parent);
    }
}
