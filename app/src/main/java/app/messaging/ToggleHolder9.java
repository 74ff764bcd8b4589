/*
 * Holds a visibility state, reading it as a ToggleState13 nested tree and returning it as
 * VisibilityHolder.
 */
package app.messaging;

public final class ToggleHolder9 extends BaseModelWithTree implements VisibilityProvider {
    @Override
    public VisibilityHolder getVisibilityHolder() {
        return (VisibilityHolder) getCachedNullableTree(-1299156522, ToggleState13.class, 1598573121);
    }

    public ToggleHolder9(int i, int[] iArr) {
        super(i, iArr);
    }
}
