/*
 * Paired latency and frame-duration tables: each ascending millisecond threshold matches the
 * suffix at the same index.
 */
package app.messaging;

public abstract class LatencyBucketConfig {
    /**
     * Index 2 pairs 1000 with "_1000", so both arrays must keep equal length and order.
     */
    public static final int[] latencyThresholdsMs = { 200, 500, 1000, 2000, 3000 };
    public static final String[] latencyThresholdSuffixes = { "_200", "_500", "_1000", "_2000", "_3000" };
    public static final int[] frameDurationsMs = { 33, 66, 200, 500, 1000 };
    public static final String[] frameDurationSuffixes = { "_33", "_66", "_200", "_500", "_1000" };
}
