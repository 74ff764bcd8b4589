/*
 * Detail record with a count, kind text, optional image list and name, read under the keys that
 * TimedNamedNode reads for SourceBase2. getTimeValue2 and hasTime share one key, so presence can be
 * checked first. The count and list keys match those CounterNode3
 * reads, though here the list is wrapped as ViewListNode instead of TagListNode4.
 */
package app.messaging;

public final class DetailNode10 extends BaseModel2 implements SourceBase2 {
    @Override // app.messaging.SourceBase2
    public long getTimeValue2() {
        return element.getLong(250394228);
    }

    @Override // app.messaging.SourceBase2
    public String getDescription() {
        return element.getText(749514962);
    }

    @Override // app.messaging.SourceBase2
    public ItemCollectionBase2 getMedia() {
        ElementNode node = element.getNode(1155616774);
        if (node != null) {
            return new ViewListNode(node);
        }
        return null;
    }

    @Override // app.messaging.SourceBase2
    public boolean hasTime() {
        return element.hasFieldValue(250394228);
    }

    @Override // app.messaging.SourceBase2
    public String getName() {
        return BooleanStringHelper.getNameValue(this);
    }

    public DetailNode10(ElementNode backingRecord) {
        super(backingRecord);
    }
}
