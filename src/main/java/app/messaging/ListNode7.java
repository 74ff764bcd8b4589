/*
 * getList fetches a child through NodeAccess.getNonNullChild and always returns a new
 * TimedItemModel, never null.
 */
package app.messaging;

public final class ListNode7 extends BaseModel2 implements ListNode7Api {
    @Override // app.messaging.ListNode7Api
    public TimedItemBase getList() {
        ElementNode node = NodeUtils.requireNode(ModelRuntime, -641703106);
        return new TimedItemModel(node);
    }

    public ListNode7(ElementNode rawData) {
        super(rawData);
    }
}
