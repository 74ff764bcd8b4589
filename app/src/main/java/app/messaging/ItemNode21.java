/*
 * Item view with a pinned flag and an integer count, both read directly from the node's fields by
 * key.
 */
package app.messaging;

public final class ItemNode21 extends BaseModel2 implements FeatureFlags {
    @Override
    public boolean isPinned() {
        return modelRuntime.getBooleanField(-766126116);
    }

    @Override
    public int getCount() {
        return modelRuntime.getIntField(-121883664);
    }

    @Override
    public boolean hasCount() {
        return modelRuntime.hasFieldValue(-766126116);
    }

    public ItemNode21(ElementNode node) {
        super(node);
    }
}
