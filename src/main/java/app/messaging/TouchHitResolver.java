/*
 * Hit-tests a position against items laid out by OffsetCalculator, which writes leading, trailing
 * and magnitude into the shared offsets holder for a given fractional offset. Both methods return
 * a no-hit answer when state is null.
 */
package app.messaging;

import android.view.View;

public final class TouchHitResolver {
    public ScreenState state;
    public OffsetsHolder offsets;
    public View view;

    /**
     * Scans whole indices near position f2, at most three on either side and within 0 to i. It
     * returns the index with the largest magnitude among those whose leading edge plus size lies
     * within size of f, or -1 if none qualifies. For example, f2 = 5.4 with i = 6 rounds to 5 and
     * scans up to index 6.
     */
    public final int findNearestIndex(float f, float f2, int i) {
        ScreenState screenState = this.state;
        int result = -1;
        if (screenState != null) {
            float size = ViewMath.resolveSize(screenState.size);
            int center = Rounding.roundToInt(f2);
            if (center < 0) {
                center = 0;
            } else if (center > i) {
                center = i;
            }
            OffsetCalculator offsetCalculator = OffsetCalculator.INSTANCE;
            int index = ViewMath.clampedOffset(center, 3, 0);
            int max = Math.min(i, center + 3);
            if (index <= max) {
                float best = 0.0f;
                while (true) {
                    // delta is the index's offset from the fractional position; for example, index
                    // 6 at f2 = 5.4 gives 0.6.
                    float delta = index - f2;
                    boolean isRtlLayout = RuntimeHelpers.isOne(this.view.getLayoutDirection());
                    OffsetsHolder holder = this.offsets;
                    offsetCalculator.calculate(screenState, holder, delta, isRtlLayout);
                    float distance = LayoutHelpers.absDifference(holder.leading + size, f);
                    float magnitude = holder.magnitude;
                    // The comparisons are strict, so magnitude must exceed 0 and the earlier index
                    // wins a tie. Afterwards, offsets holds the values for the last index scanned,
                    // not the best one.
                    if (magnitude > best && distance < size) {
                        best = magnitude;
                        result = index;
                    }
                    if (index == max) {
                        return result;
                    }
                    index++;
                }
            }
        }
        return result;
    }

    public final boolean isWithinBounds(float f, float f2, float f3) {
        ScreenState screenState = this.state;
        if (screenState == null) {
            return false;
        }
        OffsetCalculator offsetCalculator = OffsetCalculator.INSTANCE;
        boolean isRtlLayout = RuntimeHelpers.isOne(this.view.getLayoutDirection());
        OffsetsHolder holder = this.offsets;
        offsetCalculator.calculate(screenState, holder, f, isRtlLayout);
        float size = ViewMath.resolveSize(screenState.size);
        // Both edges must lie within magnitude times size of f2 and f3 respectively.
        float f4 = holder.magnitude * size;
        return LayoutHelpers.absDifference(holder.leading + size, f2) <= f4 && LayoutHelpers.absDifference(holder.trailing + size, f3) <= f4;
    }
}
