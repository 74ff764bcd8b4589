/*
 * Root of the tag chain: its child comes from getNonNullChild and is always wrapped in a new
 * ThreadTagNode.
 */
package app.messaging;

public final class ThreadTagHolder extends BaseModel2 implements ChainRefView {

    @Override
    public ChainRootView getTagNode() {
        ElementNode child = MessagingHelpers2.getNonNullChild(this.node, 1099867231);
        return new ThreadTagNode(child);
    }

    public ThreadTagHolder(ElementNode parent) {
        super(parent);
    }
}
