/*
 * Reports a visible flag and whether that flag is present; both methods pass one shared key to
 * their helpers.
 */
package app.messaging;

public final class VisibilityNode extends GraphQlTree implements VisibilityValue {
    public VisibilityNode(int i, int[] data) {
        super(i, data);
    }

    @Override
    public final boolean isVisible() {
        return getBooleanValue(-929870896);
    }

    @Override
    public final boolean hasVisibleValue() {
        return hasFieldValue(-929870896);
    }
}
