/*
 * Holds per-axis output corrections for a face tracker, one for x and one for y, with value
 * equality and a string form over both.
 */
package app.messaging;

import redex.$StoreFenceHelper;

public final class FaceTrackerCorrectionParams {
    public AxisCorrection xAxis;
    public AxisCorrection yAxis;

    @Override
    public final int hashCode() {
        // The x axis hash seeds the combined hash and y is folded in, so swapping the axes changes
        // the result.
        return CoroutineUtils.hashWith(this.yAxis, CoroutineUtils.hashOf(this.xAxis));
    }

    @Override
    public final String toString() {
        AxisCorrection x = this.xAxis;
        return ToStringHelper.appendLast(this.yAxis, ", yAxis=", CollectionFactory.beginWithPrefix(x, "FaceTrackerOutputCorrectionParameters(xAxis="));
    }

    public FaceTrackerCorrectionParams() {
        // Each axis starts at a zero correction for both of its values.
        this.xAxis = new AxisCorrection(0.0f, 0.0f);
        this.yAxis = new AxisCorrection(0.0f, 0.0f);
        // store fence: publish the written fields before the object is shared
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    /**
     * Leaves both axes null and skips the fence.
     */
    public FaceTrackerCorrectionParams(int ignored) {
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FaceTrackerCorrectionParams)) {
            return false;
        }
        FaceTrackerCorrectionParams otherParam = (FaceTrackerCorrectionParams) other;
        // Both axes must match; the comparison tolerates nulls in the way Checks.areEqual allows.
        return Checks.areEqual(this.xAxis, otherParam.xAxis) && Checks.areEqual(this.yAxis, otherParam.yAxis);
    }
}
