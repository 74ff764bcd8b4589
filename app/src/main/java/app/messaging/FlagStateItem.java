/*
 * Node view with a single boolean, isToggled, read by one fixed field key.
 */
package app.messaging;

public final class FlagStateItem extends GraphQLTreeNode implements ToggleHolder {
    public FlagStateItem(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public boolean isToggled() {
        return getBooleanValue(1782211359);
    }
}
