/*
 * Exposes only the node's id, taken from getIdValue, which takes no field key.
 */
package app.messaging;

public final class IdentifiedItem extends GraphQLTreeNode implements IdHolder {
    public IdentifiedItem(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public String getId() {
        return getIdValue();
    }
}
