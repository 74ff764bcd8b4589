/*
 * Derives a shake duration in milliseconds from the constants 8.75 and 40, and lists two opposite
 * directions.
 */
package app.messaging;

public abstract class ShakeTimings {
    public static final long PACKED_DAMPING;
    public static final long DURATION_MS;
    public static final int[] DIRECTIONS;

    static {
        SpringAnimator springAnimator = SpringAnimator.INSTANCE;
        PACKED_DAMPING = CardUpdater.pack(8.75f);
        float naturalFrequency = (float) Math.sqrt(40.0d);
        // √40 ≈ 6.325, so the ratio is 8.75 / 12.65 ≈ 0.692. It must stay below 1 for the square
        // root below to get a positive input.
        float dampingRatio = 8.75f / (2.0f * naturalFrequency);
        float dampedFrequency = naturalFrequency * ViewUtils2.squareRoot(1.0f - dampingRatio * dampingRatio);
        // Milliseconds derived from the damped oscillation frequency of the spring.
        DURATION_MS = (long) Math.ceil((3.141592653589793d - (float) Math.acos(dampingRatio)) / dampedFrequency * 1000.0d);
        DIRECTIONS = new int[]{-1, 1};
    }
}
