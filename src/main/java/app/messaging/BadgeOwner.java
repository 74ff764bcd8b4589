package app.messaging;

/**
 * Gives access to an optional nested badge list. getEntryList wraps the child node as a
 * BadgeList2, or returns null when that node is missing.
 */
public final class BadgeOwner extends BaseModel2 implements ListContainer {

    @Override
    public ListHolder6 getEntryList() {
        ElementNode elementNode = ModelRuntime.getNode(-2065368102);
        if (elementNode != null) {
            return new BadgeList2(elementNode);
        }
        return null;
    }

    public BadgeOwner(ElementNode elementNode) {
        super(elementNode);
    }
}
