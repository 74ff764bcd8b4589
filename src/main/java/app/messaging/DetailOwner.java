package app.messaging;

/**
 * Wraps the child under a fixed key as a DetailList2 for getEntryList, or returns null when that
 * child is missing.
 */
public final class DetailOwner extends BaseModel2 implements EntryListHolder3 {

    @Override
    public EntryList8 getEntryList() {
        ElementNode elementNode = ModelRuntime.getNode(-1777119215);
        if (elementNode != null) {
            return new DetailList2(elementNode);
        }
        return null;
    }

    public DetailOwner(ElementNode elementNode) {
        super(elementNode);
    }
}
