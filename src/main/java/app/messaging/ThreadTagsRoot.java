/*
 * Root of the tags chain: it fetches its child through getNonNullChild and always returns a new
 * ThreadTagsNode.
 */
package app.messaging;

public final class ThreadTagsRoot extends BaseModel2 implements TagRootRefView {

    @Override
    public TagHolderView getTagsNode() {
        ElementNode child = MessagingHelpers2.getNonNullChild(this.node, 1287257544);
        return new ThreadTagsNode(child);
    }

    public ThreadTagsRoot(ElementNode parent) {
        super(parent);
    }
}
