/*
 * Joins a MetricSource and a CountPair into one object that implements both interfaces plus
 * SummaryProvider. Every other getter forwards unchanged: primary-prefixed getters go to primary,
 * and secondary-prefixed ones go to secondary. The two summary methods pair five primary metrics
 * with five secondary integers and resolve each pair through resolveEntry, which in turn defers to
 * secondary. They then hand the list and a separately resolved counter entry to
 * CountPair.summarize.
 */
package app.messaging;

import java.util.Arrays;
import java.util.List;

public final class CombinedSource implements CountPair, MetricSource, SummaryProvider {
    /**
     * Answers every secondary-prefixed getter and does the actual entry resolution.
     */
    public final CountPair secondary;
    /**
     * Answers every primary-prefixed getter and provides the keys for both summaries.
     */
    public final MetricSource primary;

    public CombinedSource(MetricSource primary, CountPair secondary) {
        this.secondary = secondary;
        this.primary = primary;
    }

    @Override
    public final Counter getPrimaryCounter() {
        return primary.getPrimaryCounter();
    }

    @Override
    public final Integer getSecondaryCount() {
        return secondary.getSecondaryCount();
    }

    /**
     * Builds five entries in a fixed order: root with base, time-series start with scale, alt
     * metric with window, primary metric with offset, and counter limit with rate. The counter and
     * count pair is resolved on its own and passed to summarize as a separate argument.
     */
    @Override
    public final Summary2 getFirst() {
        MetricValue[] values = new MetricValue[5];
        MetricSource src = primary;
        CountPair counts = secondary;
        values[0] = resolveEntry(src.getPrimaryMetricRoot(), counts.getSecondaryBase());
        values[1] = resolveEntry(src.getPrimaryTimeSeriesStart(), counts.getSecondaryScale());
        values[2] = resolveEntry(src.getPrimaryMetricAlt(), counts.getSecondaryWindow());
        values[3] = resolveEntry(src.getPrimaryMetric(), counts.getSecondaryOffset());
        values[4] = resolveEntry(src.getPrimaryCounterLimit(), counts.getSecondaryRate());
        // Arrays.asList returns a fixed-size list backed by the array, so any add or remove on it
        // would throw.
        List entries = Arrays.asList(values);
        return CountPair.summarize(counts, resolveEntry(src.getPrimaryCounter(), counts.getSecondaryCount()), entries);
    }

    @Override
    public final Metric getPrimaryMetric() {
        return primary.getPrimaryMetric();
    }

    @Override
    public final Integer getSecondaryOffset() {
        return secondary.getSecondaryOffset();
    }

    @Override
    public final Integer getSecondaryLimit() {
        return secondary.getSecondaryLimit();
    }

    @Override
    public final TimeSeries getPrimaryTimeSeries() {
        return primary.getPrimaryTimeSeries();
    }

    @Override
    public final Counter getPrimaryCounterAlt() {
        return primary.getPrimaryCounterAlt();
    }

    @Override
    public final Integer getSecondaryRate() {
        return secondary.getSecondaryRate();
    }

    @Override
    public final Metric getPrimaryMetricAlt() {
        return primary.getPrimaryMetricAlt();
    }

    @Override
    public final Integer getSecondaryWindow() {
        return secondary.getSecondaryWindow();
    }

    @Override
    public final Integer getSecondaryScale() {
        return secondary.getSecondaryScale();
    }

    @Override
    public final TimeSeries getPrimaryTimeSeriesAlt() {
        return primary.getPrimaryTimeSeriesAlt();
    }

    @Override
    public final Counter getPrimaryCounterTail() {
        return primary.getPrimaryCounterTail();
    }

    @Override
    public final Integer getSecondaryTail() {
        return secondary.getSecondaryTail();
    }

    @Override
    public final Counter getPrimaryCounterHead() {
        return primary.getPrimaryCounterHead();
    }

    @Override
    public final Integer getSecondaryHead() {
        return secondary.getSecondaryHead();
    }

    @Override
    public final boolean isSecondaryActive() {
        return secondary.isSecondaryActive();
    }

    @Override
    public final Metric getPrimaryMetricTail() {
        return primary.getPrimaryMetricTail();
    }

    @Override
    public final Integer getSecondaryMargin() {
        return secondary.getSecondaryMargin();
    }

    /**
     * Matches getFirst except in the fourth entry, which pairs the tail metric with the margin
     * instead of the primary metric with the offset.
     */
    @Override
    public final Summary2 getSecond() {
        MetricValue[] values = new MetricValue[5];
        MetricSource src = primary;
        CountPair counts = secondary;
        values[0] = resolveEntry(src.getPrimaryMetricRoot(), counts.getSecondaryBase());
        values[1] = resolveEntry(src.getPrimaryTimeSeriesStart(), counts.getSecondaryScale());
        values[2] = resolveEntry(src.getPrimaryMetricAlt(), counts.getSecondaryWindow());
        values[3] = resolveEntry(src.getPrimaryMetricTail(), counts.getSecondaryMargin());
        values[4] = resolveEntry(src.getPrimaryCounterLimit(), counts.getSecondaryRate());
        List entries = Arrays.asList(values);
        return CountPair.summarize(counts, resolveEntry(src.getPrimaryCounter(), counts.getSecondaryCount()), entries);
    }

    @Override
    public final Metric getPrimaryMetricRoot() {
        return primary.getPrimaryMetricRoot();
    }

    @Override
    public final TimeSeries getPrimaryTimeSeriesRoot() {
        return primary.getPrimaryTimeSeriesRoot();
    }

    @Override
    public final Integer getSecondaryBase() {
        return secondary.getSecondaryBase();
    }

    @Override
    public final Counter getPrimaryCounterLimit() {
        return primary.getPrimaryCounterLimit();
    }

    @Override
    public final TimeSeries getPrimaryTimeSeriesStart() {
        return primary.getPrimaryTimeSeriesStart();
    }

    /**
     * Checks both arguments with Preconditions2.checkNotNull, passing each parameter's position,
     * before delegating the lookup to secondary.
     */
    @Override
    public final MetricValue resolveEntry(Metric key, Integer index) {
        Preconditions2.checkNotNull(key, 0);
        Preconditions2.checkNotNull(index, 1);
        return secondary.resolveEntry(key, index);
    }
}
