/*
 * Root of the format chain: getCachedTreeField loads a MetricWrapperHolder, and from it follow
 * MetricWrapper2, MetricHolder3 and the MetricListNode.
 */
package app.messaging;

public final class MetricContainer extends GraphQlTree implements FormatRoot {
    public MetricContainer(int typeTag, int[] fieldIndexes) {
        super(typeTag, fieldIndexes);
    }

    @Override
    public FormatOwner getFormatOwner() {
        return (FormatOwner) getCachedTreeField(
                MetricWrapperHolder.class,
                926227452
        );
    }
}
