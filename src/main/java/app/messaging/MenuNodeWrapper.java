/*
 * Top of the menu chain: an id from FieldReaders.getIdString and an optional keyed MenuNodeHolder,
 * which getMenuNodeHolder returns as null when the child is missing.
 */
package app.messaging;

public final class MenuNodeWrapper extends BaseModel2 implements MenuNodeWrapperApi {
    @Override // app.messaging.MenuNodeWrapperApi
    public MenuNodeHolderApi getMenuNodeHolder() {
        ElementNode node = ModelRuntime.getNodeField(1862304409);
        if (node != null) {
            return new MenuNodeHolder(node);
        }
        return null;
    }

    @Override // app.messaging.MenuNodeWrapperApi
    public String getId() {
        return FieldReaders.readId(this);
    }

    public MenuNodeWrapper(ElementNode rawData) {
        super(rawData);
    }
}
