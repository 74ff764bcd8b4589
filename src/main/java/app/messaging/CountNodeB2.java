/*
 * The count is read by ThreadSettingsHelpers.readIntValue, which receives the whole node rather
 * than a key.
 */
package app.messaging;

public final class CountNodeB2 extends GraphQlTree implements Countable {
    public CountNodeB2(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override
    public int getCount() {
        return ThreadSettingsHelpers.readIntValue(this);
    }
}
