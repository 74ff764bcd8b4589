/*
 * Root of the media chain: getNonNullChild supplies its child, which is always wrapped in a new
 * ThreadMediaNode.
 */
package app.messaging;

public final class ThreadMediaHolder extends BaseModel2 implements TagsRootView {

    @Override
    public KindHolderView getMediaNode() {
        ElementNode child = MessagingHelpers2.getNonNullChild(this.node, 2064195460);
        return new ThreadMediaNode(child);
    }

    public ThreadMediaHolder(ElementNode parent) {
        super(parent);
    }
}
