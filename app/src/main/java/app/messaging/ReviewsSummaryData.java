/*
 * Keeps a boxed count beside a summary detail object; both fields decide equality and the hash,
 * and both are printed.
 */
package app.messaging;

/**
 * Reviews summary data (count + llmSummary).
 */
public final class ReviewsSummaryData {
    public Integer count;
    public PlaceHoursDetail llmSummary;

    @Override public String toString() { return ToStringHelper.appendLast(llmSummary, ", llmSummary=", CollectionFactory.builderWithObject(count, "ReviewsSummaryData(count=")); }
    @Override public int hashCode() {
        // Count is weighted by 31 and the summary hash is added, so hashes 2 and 5 give 67.
        return CoroutineUtils.hashOf(count) * 31 + CoroutineUtils.hashOf(llmSummary);
    }
    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ReviewsSummaryData)) return false;
        ReviewsSummaryData that = (ReviewsSummaryData) o;
        if (!Preconditions2.areEqual(this.count, that.count)) return false;
        if (!Preconditions2.areEqual(this.llmSummary, that.llmSummary)) return false;
        return true;
    }
}
