/*
 * Wraps one list entry whose only field is a SeriesInfo subtree, returned under the SeriesInfoType
 * interface.
 */
package app.messaging;

public final class SeriesEntry extends GraphQLTreeNode implements SeriesEntryType {
    public SeriesEntry(int initialOffset, int[] fieldKeys) {
        super(initialOffset, fieldKeys);
    }

    @Override
    public SeriesInfoType getSeriesInfo() {
        return (SeriesInfoType) getCachedSeriesTree(SeriesInfo.class, 2083491242);
    }
}
