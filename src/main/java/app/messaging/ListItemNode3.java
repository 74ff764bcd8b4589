/*
 * Same read as ListNode7.getList: the same key through NodeUtils.requireNode, always wrapped
 * in a new CounterNode3 (the node model of a TimedItemBase).
 */
package app.messaging;

public final class ListItemNode3 extends BaseModel2 implements ListItemNode3Api {
    @Override // app.messaging.ListItemNode3Api
    public TimedItemBase getList() {
        ElementNode node = NodeUtils.requireNode(ModelRuntime, -641703106);
        return new CounterNode3(node);
    }

    public ListItemNode3(ElementNode rawData) {
        super(rawData);
    }
}
