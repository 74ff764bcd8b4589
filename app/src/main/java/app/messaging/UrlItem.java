/*
 * Exposes only the node's id through the keyless getIdValue accessor.
 */
package app.messaging;

public final class UrlItem extends GraphQLTreeNode implements UrlSourceHolder {
    public UrlItem(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public String getId() {
        return getIdValue();
    }
}
