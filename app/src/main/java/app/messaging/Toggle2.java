/*
 * Implements VisibleFlag by returning the superclass's boolean under key 1001113157 as the
 * visibility state.
 */
package app.messaging;

public final class Toggle2 extends GraphQlTree implements VisibleFlag {
    public Toggle2(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override // app.messaging.VisibleFlag
    public boolean isVisible() {
        return super.getBooleanValue(1001113157);
    }
}
