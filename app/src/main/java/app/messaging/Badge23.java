/*
 * Badge node with text, a count and a visibility flag; none has a has-method, so callers see only
 * what each getter returns.
 */
package app.messaging;

public final class Badge23 extends GraphQlTree implements Badge24 {
    public Badge23(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public final String getBadgeText() {
        return getCachedNullableString(-227758988);
    }

    @Override
    public final int getBadgeCount() {
        return getIntValue(1286592507);
    }

    @Override
    public final boolean isBadgeVisible() {
        return getBooleanValue(-2109392274);
    }
}
