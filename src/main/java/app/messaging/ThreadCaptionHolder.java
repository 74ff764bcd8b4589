/*
 * Root of the caption chain: it fetches its child with getNonNullChild and always returns a new
 * ThreadCaptionNode around it.
 */
package app.messaging;

public final class ThreadCaptionHolder extends BaseModel2 implements KindRootRefView {

    @Override
    public KindRootView getCaptionNode() {
        ElementNode child = MessagingHelpers2.getNonNullChild(this.node, -1221546190);
        return new ThreadCaptionNode(child);
    }

    public ThreadCaptionHolder(ElementNode parent) {
        super(parent);
    }
}
