/*
 * Same read as ListNode7.getList: the same key through NodeAccess.getNonNullChild, always wrapped
 * in a new TimedItemModel.
 */
package app.messaging;

public final class ListItemNode3 extends BaseModel2 implements ListItemNode3Api {
    @Override // app.messaging.ListItemNode3Api
    public TimedItemBase getList() {
        ElementNode node = NodeUtils.requireNode(ModelRuntime, -641703106);
        return new TimedItemModel(node);
    }

    public ListItemNode3(ElementNode rawData) {
        super(rawData);
    }
}
