/*
 * Reads one child as a StyleNode4, giving access to its size, shadow, spacing and icon name.
 */
package app.messaging;

public final class StyleHolderNode extends GraphQlTree implements StyleHolderType {
    public StyleHolderNode(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public StyleType getStyle() {
        return (StyleType) getCachedNullableTree(-2102414302, StyleNode4.class, 1547803413);
    }
}
