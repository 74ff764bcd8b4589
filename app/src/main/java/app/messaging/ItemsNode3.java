/*
 * Single-getter wrapper: getKeyB fetches a child through NodeAccess.getNonNullChild and always
 * wraps it in a new Holder13, never returning null.
 */
package app.messaging;

public final class ItemsNode3 extends BaseModel2 implements ItemsNodeApi {
    @Override // app.messaging.ItemsNodeApi
    public HolderApi getKeyB() {
        ElementNode node = NodeUtils.requireNode(ModelRuntime, -2059828486);
        return new Holder13(node);
    }

    public ItemsNode3(ElementNode rawData) {
        super(rawData);
    }
}
