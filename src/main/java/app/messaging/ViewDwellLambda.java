/*
 * Forwards a dwell-time measurement to DwellTimeTracker.trackDwell. The analytics descriptor
 * passed in is combined with the view model, the visible and coverage percentages, and the dwell
 * time captured at construction. It returns the same descriptor it received.
 */
package app.messaging;

import kotlin.jvm.functions.Function1;

public final class ViewDwellLambda extends LambdaBase implements Function1 {
    public final DwellTimeTracker this$0;
    public final ImpressionViewModel $viewModel;
    public final long $dwellTimeMs;
    public final int $maxVisiblePct;
    public final int $maxCoveragePct;

    public ViewDwellLambda(DwellTimeTracker outer, ImpressionViewModel viewModel, int maxVisiblePct, int maxCoveragePct, long dwellTimeMs) {
        super(1);
        this.this$0 = outer;
        this.$viewModel = viewModel;
        this.$dwellTimeMs = dwellTimeMs;
        this.$maxVisiblePct = maxVisiblePct;
        this.$maxCoveragePct = maxCoveragePct;
    }

    @Override
    public Object invoke(Object arg) {
        AnalyticsLogger5 descriptor = (AnalyticsLogger5) arg;
        Preconditions2.checkNotNull(descriptor);
        ImpressionViewModel kwPillViewer = $viewModel;
        long timeWindow = $dwellTimeMs;
        int maxVisiblePct = this.$maxVisiblePct;
        int maxCoveragePct = this.$maxCoveragePct;
        // The second argument is always null here. Note that the constructor takes the dwell time
        // last, after both percentages, and trackDwell also takes it last.
        DwellTimeTracker.trackDwell(descriptor, null, kwPillViewer, maxVisiblePct, maxCoveragePct, timeWindow);
        return descriptor;
    }
}
