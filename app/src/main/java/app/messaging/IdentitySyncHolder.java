/*
 * Wraps an optional keyed child as IdentitySyncFieldList, and returns null when that child node is
 * missing.
 */
package app.messaging;

public final class IdentitySyncHolder extends BaseModel2 implements ItemListSourceHolder {
    @Override
    public ItemListSource getItemSource() {
        ElementNode node = ModelRuntime.getTreeValue(-1618015780);
        if (node != null) {
            return new IdentitySyncFieldList(node);
        }
        return null;
    }

    public IdentitySyncHolder(ElementNode elementNode) {
        super(elementNode);
    }
}
