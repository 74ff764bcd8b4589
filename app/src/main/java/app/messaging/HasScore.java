/*
 * One metric of the ranked item list (HasItemList.getMetrics): a count, a unit, a duration and a
 * ratio. MetricNode5 reads it from a tree and ScoreWrapper from a model, under other names for the
 * same fields (getLevel for getCount, getKind for getUnit, getRank for getDuration, getWeight for
 * getRatio); the interface keeps the tree's names.
 */
package app.messaging;

public interface HasScore extends GraphQlNodeMarker {
    int getCount();

    MetricUnit getUnit();

    int getDuration();

    double getRatio();
}
