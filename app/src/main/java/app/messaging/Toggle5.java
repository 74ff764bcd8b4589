/*
 * Exposes one boolean, whether the toggle is enabled, read by getBooleanValue under one key.
 */
package app.messaging;

public final class Toggle5 extends GraphQLTreeNode implements ToggleModel4 {
    public Toggle5(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override
    public boolean isEnabled() {
        return getBooleanValue(-719005771);
    }
}
