package app.messaging;

public final class ItemHolderWrapper2 extends BaseModel2 implements SectionBase {
    @Override // app.messaging.SectionBase
    public RichSectionBase getSection() {
        // Outermost link in the item chain: wraps the child under one key as ItemListHolder12, or
        // returns null when that child is absent.
        ElementNode node = element.getNode(686838909);
        if (node != null) {
            return new ItemListHolder12(node);
        }
        return null;
    }

    public ItemHolderWrapper2(ElementNode backingRecord) {
        super(backingRecord);
    }
}
