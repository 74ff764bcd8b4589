/*
 * Flags2 reads two boolean fields, hidden and sponsored, each by its own key through
 * getBooleanValue.
 */
package app.messaging;

public final class Flags2 extends GraphQlTree implements FlagsInfo {
    public Flags2(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public boolean isHidden() {
        return getBooleanValue(563644676);
    }

    @Override
    public boolean isSponsored() {
        return getBooleanValue(-958911557);
    }
}
