/*
 * Exposes one boolean, read from key 797854486 by getBooleanValue, with no presence check.
 */
package app.messaging;

public final class MetricFlag extends GraphQlTree implements MetricFlagFields {
    public MetricFlag(int checksum, int[] data) {
        super(checksum, data, 0);
    }

    @Override
    public boolean isFlagSet() {
        return getBooleanValue(797854486);
    }
}
