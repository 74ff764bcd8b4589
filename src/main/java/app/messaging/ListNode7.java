/*
 * getList fetches a child through NodeUtils.requireNode and always returns a new
 * CounterNode3 (the node model of a TimedItemBase), never null.
 */
package app.messaging;

public final class ListNode7 extends BaseModel2 implements ListNode7Api {
    @Override // app.messaging.ListNode7Api
    public TimedItemBase getList() {
        ElementNode node = NodeUtils.requireNode(ModelRuntime, -641703106);
        return new CounterNode3(node);
    }

    public ListNode7(ElementNode rawData) {
        super(rawData);
    }
}
