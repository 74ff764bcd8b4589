/*
 * One metric of the ranked item list (HasItemList.getMetrics): a count, a unit, a duration and a
 * ratio. MetricNode5 reads it from a tree and ScoreWrapper from a model, under other names for the
 * same fields (getLevel for getCount, getKind for getUnit, getRank for getDuration, getWeight for
 * getRatio), so either name gives the other.
 */
package app.messaging;

public interface HasScore extends GraphQlNodeMarker {
    default int getCount() {
        return getLevel();
    }

    default int getLevel() {
        return getCount();
    }

    default MetricUnit getUnit() {
        return getKind();
    }

    default MetricUnit getKind() {
        return getUnit();
    }

    default int getDuration() {
        return getRank();
    }

    default int getRank() {
        return getDuration();
    }

    default double getRatio() {
        return getWeight();
    }

    default double getWeight() {
        return getRatio();
    }
}
