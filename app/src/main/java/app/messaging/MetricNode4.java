/*
 * Metric entry exposing three nullable string fields, A, B and C, each read with
 * getCachedNullableString under its own fixed key.
 */
package app.messaging;

public final class MetricNode4 extends GraphQlTree implements MetricEntry {
    public MetricNode4(int typeTag, int[] fieldIndexes) {
        super(typeTag, fieldIndexes);
    }

    @Override
    public String getValueA() {
        return getCachedNullableString(133788987);
    }

    @Override
    public String getValueB() {
        return getCachedNullableString(1331805594);
    }

    @Override
    public String getValueC() {
        return getCachedNullableString(1782139044);
    }
}
