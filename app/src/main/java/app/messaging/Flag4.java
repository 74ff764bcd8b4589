/*
 * Implements EnabledFlag3 by returning the superclass's boolean stored under key 1140594442 as the
 * enabled state.
 */
package app.messaging;

public final class Flag4 extends GraphQlTree implements EnabledFlag3 {
    public Flag4(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override // app.messaging.EnabledFlag3
    public boolean isEnabled() {
        return super.getBooleanValue(1140594442);
    }
}
