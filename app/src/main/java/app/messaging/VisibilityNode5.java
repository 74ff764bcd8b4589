/*
 * Reads one visibility key two ways: hasFieldValue for whether it is present, and getBooleanValue
 * for its value. Both use key 125901239, so they always concern the same field.
 */
package app.messaging;

public final class VisibilityNode5 extends GraphQlTree implements Visibility3 {
    public VisibilityNode5(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override
    public boolean hasVisibility() {
        return hasFieldValue(125901239);
    }

    @Override
    public boolean isVisibilityEnabled() {
        return getBooleanValue(125901239);
    }
}
