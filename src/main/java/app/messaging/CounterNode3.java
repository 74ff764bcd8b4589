/*
 * Counter with an optional TagListNode4. getCount and hasCount use the same key, so callers can
 * use hasCount to learn whether a count was stored before they rely on getCount.
 */
package app.messaging;

public final class CounterNode3 extends BaseModel2 implements TimedItemBase {
    @Override // app.messaging.TimedItemBase
    public long getCount() {
        return element.getLong(250394228);
    }

    @Override // app.messaging.TimedItemBase
    public TagListBase getTagList() {
        ElementNode node = element.getNode(1155616774);
        if (node != null) {
            return new TagListNode4(node);
        }
        return null;
    }

    @Override // app.messaging.TimedItemBase
    public boolean hasCount() {
        return element.hasFieldValue(250394228);
    }

    public CounterNode3(ElementNode backingRecord) {
        super(backingRecord);
    }
}
