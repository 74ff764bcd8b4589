package app.messaging;

/**
 * Top of the link chain: its optional child becomes LinkListHolder, which leads to LinkNodeList
 * and then to its LinkNode5 items.
 */
public final class LinkListsHolder extends BaseModel2 implements ChildContainer {
    @Override
    public ChildListContainer getChildContainer() {
        ElementNode node = ModelRuntime.getTreeValue(511835035);
        if (node != null) {
            return new LinkListHolder(node);
        }
        return null;
    }

    public LinkListsHolder(ElementNode elementNode) {
        super(elementNode);
    }
}
