/*
 * Exposes only the node's id, through the keyless id accessor getIdValue.
 */
package app.messaging;

public final class ItemIdItem extends GraphQLTreeNode implements ItemIdHolder {
    public ItemIdItem(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public String getId() {
        return getIdValue();
    }
}
