/*
 * Metrics node made of six doubles, two booleans and a label string. Each value is read by its own
 * key through a typed inherited getter.
 */
package app.messaging;

public final class MetricsModel2 extends GraphQLTreeNode implements MetricsShape {
    public MetricsModel2(int index, int[] data) {
        super(index, data);
    }

    @Override
    public double getMetricA() {
        return getDoubleValue(-1153571770);
    }

    /**
     * Metrics B and C read distinct keys that differ by one, and so do E and F; swapping those
     * keys would silently swap the values.
     */
    @Override
    public double getMetricB() {
        return getDoubleValue(-625904663);
    }

    @Override
    public double getMetricC() {
        return getDoubleValue(-625904662);
    }

    @Override
    public double getMetricD() {
        return getDoubleValue(-282327846);
    }

    @Override
    public double getMetricE() {
        return getDoubleValue(-1778691106);
    }

    @Override
    public double getMetricF() {
        return getDoubleValue(-1778691105);
    }

    /**
     * Both boolean getters return primitives, so an unset field cannot be told apart from false
     * through them.
     */
    @Override
    public boolean isMetricEnabled() {
        return getBooleanValue(-1548331470);
    }

    @Override
    public String getMetricLabel() {
        return getCachedNullableString(555196585);
    }

    @Override
    public boolean isMetricVisible() {
        return getBooleanValue(664797537);
    }
}
