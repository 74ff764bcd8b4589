/*
 * Exposes one long value, getTime, read through the time accessor by a fixed key.
 */
package app.messaging;

public final class TimedItem extends GraphQLTreeNode implements CountHolder {
    public TimedItem(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public long getTime() {
        return getTimeValue(888789388);
    }
}
