/*
 * getMenuNodeList wraps the keyed child as MenuNodeList, returning null when absent, so callers
 * must check before reading its items or count.
 */
package app.messaging;

public final class MenuNodeHolder extends BaseModel2 implements MenuNodeHolderApi {
    @Override // app.messaging.MenuNodeHolderApi
    public MenuNodeListApi getMenuNodeList() {
        ElementNode node = ModelRuntime.getNodeField(-157007160);
        if (node != null) {
            return new MenuNodeList(node);
        }
        return null;
    }

    public MenuNodeHolder(ElementNode rawData) {
        super(rawData);
    }
}
