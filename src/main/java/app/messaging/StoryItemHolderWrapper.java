/*
 * Wraps the child located by BaseModel2.getChildNode as a StoryItemWrapper, or null.
 * CountListWrapper.getCounts builds one of these per item.
 */
package app.messaging;

public final class StoryItemHolderWrapper extends BaseModel2 implements StoryItemHolderProvider {
    @Override
    public final StoryItemProvider getStoryItem() {
        ElementNode childNode = BaseModel2.getChildNode(this);
        return childNode != null ? new StoryItemWrapper(childNode) : null;
    }

    public StoryItemHolderWrapper(ElementNode treeNode) {
        super(treeNode);
    }
}
