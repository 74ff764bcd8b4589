package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * What callers read from StatsNode5 and ColorValue2 through this type; each implementer answers
 * its own fields and the rest read as empty.
 */
public interface StatsNodeType {
    default EnumSentinels getStatsKind() {
        return null;
    }

    default ImmutableList getMetrics() {
        return null;
    }

    default ImmutableList getMetricsB() {
        return null;
    }

    default MetricKind getColorType() {
        return null;
    }

    default boolean hasColorValue() {
        return false;
    }

    default int getValue() {
        return 0;
    }
}
