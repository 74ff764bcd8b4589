/*
 * Node-backed section view. The kind string and the items node are read through ModelRuntime by
 * numeric field key, while the id and name go through ContinuationHelper.
 */
package app.messaging;

public final class Section12 extends BaseModel2 implements SectionApi {
    @Override
    public String getKind() {
        return ModelRuntime.getStringField(50511102);
    }

    @Override
    public ItemListApi getItems() {
        ElementNode itemList = ModelRuntime.getNodeField(-1185250696);
        // A missing items node yields null, not an empty list wrapper.
        if (itemList != null) {
            return new ItemList33(itemList);
        }
        return null;
    }

    @Override
    public String getId() {
        return ContinuationHelper.readIdString(this);
    }

    @Override
    public String getName() {
        return ContinuationHelper.readNameString(this);
    }

    public Section12(ElementNode node) {
        super(node);
    }
}
