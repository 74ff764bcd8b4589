/*
 * Wraps one visibility child, read as a VisibilityNode at the same first key that FocusHolder
 * uses.
 */
package app.messaging;

public final class VisibilityHolder3 extends GraphQlTree implements VisibilityHolderB {
    public VisibilityHolder3(int i, int[] data) {
        super(i, data);
    }

    @Override
    public final VisibilityValue getVisibility() {
        return (VisibilityValue) getCachedNullableTree(1373692235, VisibilityNode.class, -2060047331);
    }
}
