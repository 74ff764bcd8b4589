/*
 * Combines two sources into one view. Metrics and counters come from a MetricSource and the
 * matching counts from a CountPair, and combineMetric pairs a metric with its count by deferring
 * to the CountPair. getFirst and getSecond each build a three-entry list: lead, middle, and then
 * trailing or alternate, optionally joined with an extra entry. createSummary then joins that list
 * with the header entry and wraps the result in a Summary2. The remaining accessors pass straight
 * through to whichever source owns that kind of value.
 */
package app.messaging;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

public final class DualSourceView implements CountPair, MetricSource, SummaryProvider {
    /**
     * When true, both summaries carry a fourth entry built from the extra metric and the extra
     * count.
     */
    public final boolean includeExtras;
    public final MetricSource primary;
    public final CountPair secondary;

    @Override
    public Integer getHeaderCount() {
        return this.secondary.getHeaderCount();
    }

    @Override
    public Counter getPrimaryCounter() {
        return this.primary.getPrimaryCounter();
    }

    @Override
    public Integer getSecondaryCount() {
        return this.secondary.getSecondaryCount();
    }

    public DualSourceView(MetricSource metricSource, CountPair countPair, boolean z) {
        this.primary = metricSource;
        this.secondary = countPair;
        this.includeExtras = z;
    }

    /**
     * Static, with the view passed explicitly. It builds the header entry from the given sources
     * rather than the view's fields, though both callers pass the view's own sources. The Summary2
     * takes its condensed flag from the count source, with null, zero and false in the other
     * slots.
     */
    public static Summary2 createSummary(DualSourceView dualSourceView, MetricSource metricSource, CountPair countPair, Collection collection) {
        ArrayList concatLists = ListUtils.concatLists(dualSourceView.combineMetric(metricSource.getHeaderCounter(), countPair.getHeaderCount()), collection);
        boolean condensed = countPair.isCondensed();
        boolean z = false;
        return new Summary2(null, concatLists, 0, 0L, condensed, z, z, z, false);
    }

    @Override
    public MetricValue combineMetric(Metric metric, Integer num) {
        // Both arguments go through Preconditions2 checks before the secondary source sees them.
        Preconditions2.checkNotNull(metric);
        Preconditions2.checkParameterNotNull(num);
        return this.secondary.combineMetric(metric, num);
    }

    @Override
    public final Summary2 getFirst() {
        // Example with includeExtras false: the summary list is the header entry joined with three
        // entries, lead, middle and trailing. Each entry is built by combineMetric from the
        // primary metric and the secondary count of the same name.
        List asList = Arrays.asList(new MetricValue[]{combineMetric(this.primary.getLeadEntry(), this.secondary.getLeadCount()), combineMetric(this.primary.getMiddleEntry(), this.secondary.getMiddleCount()), combineMetric(this.primary.getTrailingMetric(), this.secondary.getTrailingCount())});
        if (this.includeExtras) {
            asList = ListUtils.concatLists(combineMetric(this.primary.getExtraEntry(), this.secondary.getExtraCount()), asList);
        }
        return createSummary(this, this.primary, this.secondary, asList);
    }

    @Override
    public final Summary2 getSecond() {
        // Identical to getFirst, except that the third entry uses the alternate metric and count
        // instead of the trailing ones.
        List asList = Arrays.asList(new MetricValue[]{combineMetric(this.primary.getLeadEntry(), this.secondary.getLeadCount()), combineMetric(this.primary.getMiddleEntry(), this.secondary.getMiddleCount()), combineMetric(this.primary.getAlternateMetric(), this.secondary.getAlternateCount())});
        if (this.includeExtras) {
            asList = ListUtils.concatLists(combineMetric(this.primary.getExtraEntry(), this.secondary.getExtraCount()), asList);
        }
        return createSummary(this, this.primary, this.secondary, asList);
    }

    @Override
    public Integer getExtraCount() {
        return this.secondary.getExtraCount();
    }

    @Override
    public MetricEntry getExtraEntry() {
        return this.primary.getExtraEntry();
    }

    @Override
    public Counter getHeaderCounter() {
        return this.primary.getHeaderCounter();
    }

    @Override
    public Metric getHighlightMetric() {
        return this.primary.getHighlightMetric();
    }

    @Override
    public Integer getHighlightCount() {
        return this.secondary.getHighlightCount();
    }

    @Override
    public Integer getMiddleCount() {
        return this.secondary.getMiddleCount();
    }

    @Override
    public MetricEntry getMiddleEntry() {
        return this.primary.getMiddleEntry();
    }

    @Override
    public Counter getCompactCounter() {
        return this.primary.getCompactCounter();
    }

    @Override
    public Integer getCompactCount() {
        return this.secondary.getCompactCount();
    }

    @Override
    public Counter getNoticeCounter() {
        return this.primary.getNoticeCounter();
    }

    @Override
    public Integer getNoticeCount() {
        return this.secondary.getNoticeCount();
    }

    /**
     * Also decides the condensed flag of both summaries that createSummary builds.
     */
    @Override
    public boolean isCondensed() {
        return this.secondary.isCondensed();
    }

    @Override
    public Metric getAlternateMetric() {
        return this.primary.getAlternateMetric();
    }

    @Override
    public Integer getAlternateCount() {
        return this.secondary.getAlternateCount();
    }

    @Override
    public Metric getCustomMetric() {
        return this.primary.getCustomMetric();
    }

    @Override
    public MetricEntry getLeadEntry() {
        return this.primary.getLeadEntry();
    }

    @Override
    public Integer getLeadCount() {
        return this.secondary.getLeadCount();
    }

    @Override
    public Metric getTrailingMetric() {
        return this.primary.getTrailingMetric();
    }

    @Override
    public Integer getTrailingCount() {
        return this.secondary.getTrailingCount();
    }

    @Override
    public Counter getEmphasisCounter() {
        return this.primary.getEmphasisCounter();
    }

    @Override
    public MetricEntry getEmphasisEntry() {
        return this.primary.getEmphasisEntry();
    }
}
