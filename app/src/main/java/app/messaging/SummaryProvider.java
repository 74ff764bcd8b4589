/*
 * Wide getter interface in which every method has a default, returning null for objects and boxed
 * Integers and false for booleans, so an implementer overrides only the values it supplies and
 * callers must null-check each result. Values come as Counter, Integer, Metric, MetricEntry,
 * Summary2 and FlagsLike, plus two lookups that take a Metric with an Integer.
 */
package app.messaging;

public interface SummaryProvider {
    default Summary2 getFirst() {
        return null;
    }

    default Summary2 getSecond() {
        return null;
    }

    default Counter getPrimaryCounter() {
        return null;
    }

    /**
     * Boxed Integer, so the null default differs from zero; unboxing it into an int throws
     * NullPointerException.
     */
    default Integer getSecondaryCount() {
        return null;
    }

    default Integer getSecondaryOffset() {
        return null;
    }

    default Integer getSecondaryLimit() {
        return null;
    }

    default Counter getPrimaryCounterAlt() {
        return null;
    }

    default Integer getSecondaryRate() {
        return null;
    }

    default Integer getSecondaryWindow() {
        return null;
    }

    default Integer getSecondaryScale() {
        return null;
    }

    default Counter getPrimaryCounterTail() {
        return null;
    }

    default Integer getSecondaryTail() {
        return null;
    }

    default Counter getPrimaryCounterHead() {
        return null;
    }

    default Integer getSecondaryHead() {
        return null;
    }

    /**
     * Primitive boolean, so the default false cannot be told apart from an implementer answering
     * false.
     */
    default boolean isSecondaryActive() {
        return false;
    }

    default Integer getSecondaryMargin() {
        return null;
    }

    default Integer getSecondaryBase() {
        return null;
    }

    default Counter getPrimaryCounterLimit() {
        return null;
    }

    default Integer getHeaderCount() {
        return null;
    }

    default Integer getExtraCount() {
        return null;
    }

    default Counter getHeaderCounter() {
        return null;
    }

    default Integer getHighlightCount() {
        return null;
    }

    default Integer getMiddleCount() {
        return null;
    }

    default Counter getCompactCounter() {
        return null;
    }

    default Integer getCompactCount() {
        return null;
    }

    default Counter getNoticeCounter() {
        return null;
    }

    default Integer getNoticeCount() {
        return null;
    }

    default boolean isCondensed() {
        return false;
    }

    default Integer getAlternateCount() {
        return null;
    }

    default Integer getLeadCount() {
        return null;
    }

    default Integer getTrailingCount() {
        return null;
    }

    default Counter getEmphasisCounter() {
        return null;
    }
    /**
     * Returns a FlagsLike rather than a Counter or Metric; null by default.
     */
    default FlagsLike getSummary() { return null; }

    default Metric getPrimaryMetric() {
        return null;
    }

    default Metric getPrimaryMetricAlt() {
        return null;
    }

    default Metric getPrimaryMetricTail() {
        return null;
    }

    default Metric getPrimaryMetricRoot() {
        return null;
    }

    /**
     * Takes a Metric and an Integer and returns null unless overridden; the Integer may itself be
     * null.
     */
    default MetricValue resolveEntry(Metric key, Integer index) {
        return null;
    }

    /**
     * Same parameter types as resolveEntry, so calling the wrong one of the two still compiles.
     */
    default MetricValue combineMetric(Metric metric, Integer num) {
        return null;
    }

    /**
     * MetricEntry getters like this one are a separate type from the Metric getters around them.
     */
    default MetricEntry getExtraEntry() {
        return null;
    }

    default Metric getHighlightMetric() {
        return null;
    }

    default MetricEntry getMiddleEntry() {
        return null;
    }

    default Metric getAlternateMetric() {
        return null;
    }

    default Metric getCustomMetric() {
        return null;
    }

    default MetricEntry getLeadEntry() {
        return null;
    }

    default Metric getTrailingMetric() {
        return null;
    }

    default MetricEntry getEmphasisEntry() {
        return null;
    }
}
