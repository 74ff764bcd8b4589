/*
 * Wraps an optional tag-list child as ThreadTagList, returning null when the node lacks it; it
 * sits under ThreadTagsRoot.
 */
package app.messaging;

public final class ThreadTagsNode extends BaseModel2 implements TagHolderView {

    @Override
    public TagListView getTagList() {
        ElementNode child = node.getNullableNode(-1101799434);
        if (child == null) {
            return null;
        }
        return new ThreadTagList(child);
    }

    public ThreadTagsNode(ElementNode parent) {
        super(parent);
    }
}
