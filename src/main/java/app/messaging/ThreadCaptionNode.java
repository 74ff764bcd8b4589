/*
 * Middle link of the caption chain: it turns an optional caption-item child into a
 * ThreadCaptionWrapper, or null when absent.
 */
package app.messaging;

public final class ThreadCaptionNode extends BaseModel2 implements KindRootView {

    @Override
    public KindNodeView getCaptionItem() {
        ElementNode child = node.getNullableNode(315179416);
        if (child == null) {
            return null;
        }
        return new ThreadCaptionWrapper(child);
    }

    public ThreadCaptionNode(ElementNode parent) {
        super(parent);
    }
}
