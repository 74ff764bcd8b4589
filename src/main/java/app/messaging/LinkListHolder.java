/*
 * Wraps an optional keyed child node as LinkNodeList, and returns null when that child is missing.
 */
package app.messaging;

public final class LinkListHolder extends BaseModel2 implements ChildListContainer {
    @Override
    public ChildListHolder getChildList() {
        ElementNode node = ModelRuntime.getTreeValue(464887852);
        if (node != null) {
            return new LinkNodeList(node);
        }
        return null;
    }

    public LinkListHolder(ElementNode elementNode) {
        super(elementNode);
    }
}
