/*
 * Exposes a series by reinterpreting its stored field as a ThreadNode6 and casting the result to
 * CommentsConnection.
 */
package app.messaging;

public final class SeriesInfo extends GraphQLTreeNode implements SeriesInfoType {
    public SeriesInfo(int initialOffset, int[] fieldKeys) {
        super(initialOffset, fieldKeys);
    }

    @Override
    public CommentsConnection getConnection() {
        return (CommentsConnection) getCachedReinterpret(455700341, ThreadNode6.class, 1517407107);
    }
}
