/*
 * Exposes only the node's id, through the keyless getIdValue accessor.
 */
package app.messaging;

public final class RefItem extends GraphQLTreeNode implements IdSource {
    public RefItem(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public String getId() {
        return getIdValue();
    }
}
