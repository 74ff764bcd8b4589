/*
 * Returns the format holder as a MetricWrapper2 child loaded by getCachedNullableTree, which leads
 * down to MetricHolder3.
 */
package app.messaging;

public final class MetricWrapperHolder extends GraphQlTree implements FormatOwner {
    public MetricWrapperHolder(int typeTag, int[] fieldIndexes) {
        super(typeTag, fieldIndexes);
    }

    @Override
    public FormatHolder getFormatHolder() {
        return (FormatHolder) getCachedNullableTree(92645877, MetricWrapper2.class, -2112658714);
    }
}
