/*
 * The timed item that ListNode7 and ListItemNode3 wrap around their list child: its time, and
 * whether that field is set, read at the key that its siblings (TimedItem3, CounterNode3) read.
 */
package app.messaging;

public final class TimedItemModel extends BaseModel2 implements TimedItemBase {
    @Override // app.messaging.TimedItemBase
    public long getTime() {
        return element.getLong(250394228);
    }

    @Override // app.messaging.TimedItemBase
    public boolean hasTime() {
        return element.hasFieldValue(250394228);
    }

    public TimedItemModel(ElementNode node) {
        super(node);
    }
}
