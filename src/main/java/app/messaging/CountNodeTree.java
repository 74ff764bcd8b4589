/*
 * Returns a count by passing this tree node to ThreadSettingsHelpers.readCount, which does the
 * actual reading.
 */
package app.messaging;

public final class CountNodeTree extends GraphQlTree implements CountNode28 {
    public CountNodeTree(int i, int[] data) {
        super(i, data, 0);
    }

    @Override
    public int getCount() {
        return ThreadSettingsHelpers.readCount(this);
    }
}
