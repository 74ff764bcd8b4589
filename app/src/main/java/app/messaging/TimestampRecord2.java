/*
 * Reports a timestamp as a long, whether that field is present, and a pinned flag.
 */
package app.messaging;

public final class TimestampRecord2 extends GraphQLTreeNode implements TimestampContract{
    public TimestampRecord2(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override
    public long getTimestamp() {
        return getTimeValue(3560141);
    }

    /**
     * Tests the same key getTimestamp reads, so both always refer to one field; change them
     * together.
     */
    @Override
    public boolean hasTimestamp() {
        return hasFieldValue(3560141);
    }

    @Override
    public boolean isPinned() {
        return getBooleanValue(1456467732);
    }
}
