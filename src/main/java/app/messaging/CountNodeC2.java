/*
 * Same as CountNodeB2 but behind Countable2; both delegate to ThreadSettingsHelpers.readIntValue.
 */
package app.messaging;

public final class CountNodeC2 extends GraphQlTree implements Countable2 {
    public CountNodeC2(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override
    public int getCount() {
        return ThreadSettingsHelpers.readIntValue(this);
    }
}
