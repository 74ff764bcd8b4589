/*
 * Holds one nullable NamedItem, returned as NameHolder, so callers reach the two name strings
 * through one extra level.
 */
package app.messaging;

public final class NamedItemWrapper extends GraphQLTreeNode implements NameHolderProvider {
    public NamedItemWrapper(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public NameHolder getNamedItem() {
        return (NameHolder) getCachedNullableTree(2108978820, NamedItem.class, -569083898);
    }
}
