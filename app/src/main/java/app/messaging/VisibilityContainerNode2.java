/*
 * Reaches its VisibilityHolderNode through getCachedTreeField, passing only the class and one int,
 * with no field key.
 */
package app.messaging;

public final class VisibilityContainerNode2 extends GraphQlTree implements VisibilityContainer3 {
    public VisibilityContainerNode2(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override
    public VisibilityHolder getVisibilityHolder() {
        return (VisibilityHolder) getCachedTreeField(VisibilityHolderNode.class, 1964038223);
    }
}
