package app.messaging;

/**
 * Exposes three list holders and a title from the wrapped node. The three list getters wrap the
 * result of MessagingHelpers2.getNonNullChild without checking for null, so they never return null
 * themselves. The title is read directly as a string field.
 */
public final class ListContainer4 extends ReactionEntry implements ListContainerProvider {
    @Override
    public AttachmentListHolder3 getListA() {
        ElementNode nonNullChild = MessagingHelpers2.getNonNullChild(this.node, -1352178632);
        return new IconContainer(nonNullChild);
    }

    @Override
    public FilterListHolder getListB() {
        ElementNode nonNullChild = MessagingHelpers2.getNonNullChild(this.node, 673016342);
        return new IconRefHolder(nonNullChild);
    }

    @Override
    public SortListOwner getListC() {
        ElementNode nonNullChild = MessagingHelpers2.getNonNullChild(this.node, -1833905196);
        return new ThumbContainer(nonNullChild);
    }

    @Override
    public String getTitle() {
        return this.node.getString(1565793390);
    }

    public ListContainer4(ElementNode elementNode) {
        super(elementNode);
    }
}
