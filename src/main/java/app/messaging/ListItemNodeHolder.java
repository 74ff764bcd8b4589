/*
 * getListItemNode wraps the keyed child as ListItemNode3, returning null when the child is absent,
 * so callers must check before calling getList.
 */
package app.messaging;

public final class ListItemNodeHolder extends BaseModel2 implements ListItemNodeHolderApi {
    @Override // app.messaging.ListItemNodeHolderApi
    public ListItemNode3Api getListItemNode() {
        ElementNode node = ModelRuntime.getNodeField(975628804);
        if (node != null) {
            return new ListItemNode3(node);
        }
        return null;
    }

    public ListItemNodeHolder(ElementNode rawData) {
        super(rawData);
    }
}
