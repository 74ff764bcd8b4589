/*
 * Wraps an optional tag child as ThreadTag, reading the same key the media and caption wrappers
 * use; returns null if absent.
 */
package app.messaging;

public final class ThreadTagWrapper extends BaseModel2 implements ChainNodeView {

    @Override
    public KindLeafRefView getTag() {
        ElementNode child = node.getNullableNode(-860066186);
        if (child == null) {
            return null;
        }
        return new ThreadTag(child);
    }

    public ThreadTagWrapper(ElementNode parent) {
        super(parent);
    }
}
