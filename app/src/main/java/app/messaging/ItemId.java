/*
 * Identifier node whose id comes from the base getIdValue accessor.
 */
package app.messaging;

public final class ItemId extends GraphQlTree implements SourceIdHolder {
    public ItemId(int index, int[] data) {
        super(index, data);
    }

    @Override
    public String getId() {
        return getIdValue();
    }
}
