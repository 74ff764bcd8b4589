/*
 * Exposes one visibility boolean, read by a fixed key from the shared tree data.
 */
package app.messaging;

public final class ToggleState13 extends BaseModelWithTree implements VisibilityHolder {
    @Override
    public final boolean isVisible() {
        return getBooleanValue(-503081476);
    }

    public ToggleState13(int i, int[] iArr) {
        super(i, iArr);
    }
}
