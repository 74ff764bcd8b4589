/*
 * Reads one field two ways under the same key: isVisible through getBooleanValue, and
 * hasVisibility through hasFieldValue, so both track the same field.
 */
package app.messaging;

public final class VisibilityItem extends GraphQLTreeNode implements VisibilityHolder {
    public VisibilityItem(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public boolean isVisible() {
        return getBooleanValue(239700053);
    }

    @Override
    public boolean hasVisibility() {
        return hasFieldValue(239700053);
    }
}
