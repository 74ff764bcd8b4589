/*
 * Reads its format provider as a MetricHolder3 child through getCachedTreeEntry, one step above
 * the MetricListNode in the format chain.
 */
package app.messaging;

public final class MetricWrapper2 extends GraphQlTree implements FormatHolder {
    public MetricWrapper2(int typeTag, int[] fieldIndexes) {
        super(typeTag, fieldIndexes);
    }

    @Override
    public FormatProvider getFormatProvider() {
        return (FormatProvider) getCachedTreeEntry(
                MetricHolder3.class,
                137051997
        );
    }
}
