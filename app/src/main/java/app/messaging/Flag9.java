/*
 * Reads one boolean flag; a primitive boolean cannot show absence, so hasEnabled checks the same
 * key for presence.
 */
package app.messaging;

public final class Flag9 extends GraphQlTree implements FlagView {
    public Flag9(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public boolean hasEnabled() {
        return hasFieldValue(-920634415);
    }

    @Override
    public boolean isEnabled() {
        return getBooleanValue(-920634415);
    }
}
