/*
 * Middle link of the tag chain: it wraps an optional tag-item child as ThreadTagWrapper, or
 * returns null when the child is missing.
 */
package app.messaging;

public final class ThreadTagNode extends BaseModel2 implements ChainRootView {

    @Override
    public ChainNodeView getTagItem() {
        ElementNode child = node.getNullableNode(1395731193);
        if (child == null) {
            return null;
        }
        return new ThreadTagWrapper(child);
    }

    public ThreadTagNode(ElementNode parent) {
        super(parent);
    }
}
