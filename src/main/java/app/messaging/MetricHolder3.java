/*
 * Returns the format as a MetricListNode child, read through getCachedNullableTree and cast to
 * MetricList.
 */
package app.messaging;

public final class MetricHolder3 extends GraphQlTree implements FormatProvider {
    public MetricHolder3(int typeTag, int[] fieldIndexes) {
        super(typeTag, fieldIndexes);
    }

    @Override
    public MetricList getFormat() {
        return (MetricList) getCachedNullableTree(1024603911, MetricListNode.class, -1870764324);
    }
}
