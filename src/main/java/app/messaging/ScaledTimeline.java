/*
 * Converts a time into an offset through a chain of clamps, divisions and scalings, and exposes a
 * seek-timeline state built from its fields. DEFAULT is an all-zero instance with LazyMode.ONE. A
 * failed step in getOffsetForTime is raised as an IllegalStateException rather than returned as a
 * value.
 */
package app.messaging;

import redex.$StoreFenceHelper;

public final class ScaledTimeline implements Timeline5 {
    public static final ScaledTimeline DEFAULT;
    public long startOffset;
    public long scale;
    public long durationUs;
    public long offsetBase;
    public long bitrate;
    public long windowUs;
    public long maxUs;
    public long minUs;
    public Integer integerValue;

    static {
        Integer defaultValue = LazyMode.ONE;
        ScaledTimeline scaledTimeline = new ScaledTimeline();
        scaledTimeline.minUs = 0L;
        scaledTimeline.maxUs = 0L;
        scaledTimeline.windowUs = 0L;
        scaledTimeline.startOffset = 0L;
        scaledTimeline.durationUs = 0L;
        scaledTimeline.offsetBase = 0L;
        scaledTimeline.scale = 0L;
        scaledTimeline.bitrate = 0L;
        scaledTimeline.integerValue = defaultValue;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        DEFAULT = scaledTimeline;
    }

    /**
     * Returns 0 at once when windowUs is 0 or the time is not positive, so DEFAULT always yields
     * 0.
     */
    @Override // app.messaging.Timeline2
    public final long getOffsetForTime(long timeUs) {
        long window = this.windowUs;
        if (window == 0 || timeUs <= 0) {
            return 0L;
        }
        long clampNonNegative = MathUtils2.clampNonNegative(timeUs);
        long max = this.maxUs;
        // The time is capped at maxUs after being made non-negative.
        if (clampNonNegative > max) {
            clampNonNegative = max;
        }
        long min = this.minUs;
        Number divide = null;
        try {
            // An ArithmeticException leaves divide null. That case and a null result both end in
            // the same IllegalStateException.
            divide = SafeDivide.divide(min, clampNonNegative);
        } catch (ArithmeticException e) {
            // a failed division is reported as a missing value below
        }
        if (divide == null) {
            throw CollectionFactory.newIllegalStateException("Required value was null.");
        }
        long quotient = divide.longValue();
        long scale = this.scale;
        // The quotient times scale, minus offsetBase, is clamped against windowUs and then divided
        // back by scale.
        long clamp = MathUtils.clamp(NumberUtils.multiplyClamped(quotient, scale) - this.offsetBase, window);
        long scaled;
        try {
            scaled = SafeLongDivide.divide(clamp, scale);
        } catch (ArithmeticException e) {
            throw CollectionFactory.newIllegalStateException("Required value was null.");
        }
        // The last step scales bitrate and the scaled value using the constant 8000000.
        Number scaleClamped = NumberUtils.scaleClamped(this.bitrate, scaled, 8000000L);
        if (scaleClamped == null) {
            throw CollectionFactory.newIllegalStateException("Required value was null.");
        }
        return scaleClamped.longValue();
    }

    @Override // app.messaging.Timeline2
    public final TimelineWindow getSeekTimeline() {
        // This is an identity test: only the shared DEFAULT gets null, and another all-zero
        // instance still gets a state.
        if (this == DEFAULT) {
            return null;
        }
        Integer value = this.integerValue;
        long bitrate = this.bitrate;
        long duration = this.durationUs;
        long window = this.windowUs;
        // integerValue must be non-null before it is copied into the new state with bitrate,
        // durationUs and windowUs.
        Preconditions2.checkNotNull(value);
        TimelineState timelineState = new TimelineState();
        timelineState.integerValue = value;
        timelineState.bitrate = bitrate;
        timelineState.durationUs = duration;
        timelineState.windowUs = window;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return timelineState;
    }

    @Override // app.messaging.Timeline2
    public final long getDuration() {
        return this.durationUs;
    }
}
