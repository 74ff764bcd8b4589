/*
 * Metric named is_underfetched that evaluates four child metrics against one context. It yields 1
 * when fetched count times page count falls below 75% of expected count times expected pages, and
 * 0 otherwise.
 */
package app.messaging;

import dalvik.annotation.optimization.NeverInline;

public final class UnderfetchedCondition implements MetricSource {
    public final MetricSource fetchedCount;
    public final MetricSource expectedCount;
    public final MetricSource pageCount;
    public final MetricSource expectedPages;

    @NeverInline
    public UnderfetchedCondition(MetricSource fetchedCount, MetricSource pageCount, MetricSource expectedCount, MetricSource expectedPages) {
        this.fetchedCount = fetchedCount;
        this.pageCount = pageCount;
        this.expectedCount = expectedCount;
        this.expectedPages = expectedPages;
    }

    @Override
    public long evaluate(EvalContext evalContext) {
        Preconditions2.checkParam(evalContext, 0);
        long value1 = this.fetchedCount.evaluate(evalContext);
        long value2 = this.pageCount.evaluate(evalContext);
        long value3 = this.expectedCount.evaluate(evalContext);
        long value4 = this.expectedPages.evaluate(evalContext);
        // Any non-positive input or product gives 0. For example, 10 fetched and 2 pages make 20,
        // against 10 expected and 3 pages making 30; since 20 < 22.5, the result is 1.
        return value1 > 0 && value2 > 0 && value3 > 0 && value4 > 0 && value3 * value4 > 0 && value1 * value2 > 0 && (value1 * value2) < (value3 * value4) * 0.75d ? 1 : 0;
    }

    @Override
    public String getName() {
        return "is_underfetched";
    }
}
