/*
 * Holds one visibility child, built as VisibilityNode5 from a single key and returned as
 * Visibility.
 */
package app.messaging;

public final class VisibilityHolderNode extends GraphQlTree implements VisibilityHolder {
    public VisibilityHolderNode(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override
    public Visibility getVisibility() {
        return (Visibility) getCachedNullableTree(677263868, VisibilityNode5.class, -1690452594);
    }
}
