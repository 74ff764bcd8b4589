/*
 * Metric view with an int count and duration, a double ratio and a MetricUnit enum.
 */
package app.messaging;

public final class MetricNode5 extends GraphQlTree implements HasScore {
    public MetricNode5(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override // app.messaging.HasScore
    public int getCount() {
        return getIntValue(-1843541350);
    }

    @Override // app.messaging.HasScore
    public MetricUnit getUnit() {
        // MetricUnit.UNSET_OR_UNRECOGNIZED_ENUM_VALUE is the default handed to getCachedEnum for
        // the unit field.
        return (MetricUnit) getCachedEnum(3553, MetricUnit.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    @Override // app.messaging.HasScore
    public int getDuration() {
        return getIntValue(-77313809);
    }

    @Override // app.messaging.HasScore
    public double getRatio() {
        return getDoubleValue(111972721);
    }
}
