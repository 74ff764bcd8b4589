/*
 * Wraps a tree node, reading a count and whether that count's field is present, plus an id
 * resolved by ContinuationHelper.
 */
package app.messaging;

public final class ListItemNode extends BaseModel2 implements HasCountAndId {
    @Override
    public int getCount() {
        return ModelRuntime.getIntValue(-1305806265);
    }

    @Override
    public boolean hasValue() {
        // Tests the same key that getCount reads.
        return ModelRuntime.hasFieldValue(-1305806265);
    }

    @Override
    public String getId() {
        return ContinuationHelper.getId(this);
    }

    public ListItemNode(ElementNode graphQlTree) {
        super(graphQlTree);
    }
}
