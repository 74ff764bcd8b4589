/*
 * Wraps an optional media child as ThreadMediaItem, reading the same key as ThreadData's media
 * getter; returns null when absent.
 */
package app.messaging;

public final class ThreadMediaWrapper extends BaseModel2 implements KindBlockView {

    @Override
    public KindRefView getMedia() {
        ElementNode child = node.getNullableNode(-860066186);
        if (child == null) {
            return null;
        }
        return new ThreadMediaItem(child);
    }

    public ThreadMediaWrapper(ElementNode parent) {
        super(parent);
    }
}
