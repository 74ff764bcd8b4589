package app.messaging;

import kotlin.math.MathKt;
import kotlin.ranges.RangesKt;

/**
 * Kotlin's coerceIn, coerceAtLeast and roundToInt under the names their callers use. The
 * one-argument clamps keep a fraction within 0 to 1.
 */
public final class MathUtils {
    private MathUtils() {
    }

    public static int clamp(int value, int minimum, int maximum) {
        return RangesKt.coerceIn(value, minimum, maximum);
    }

    public static long clamp(long value, long minimum, long maximum) {
        return RangesKt.coerceIn(value, minimum, maximum);
    }

    /** A duration kept from going below zero, as ChunkSchedule limits its window with it. */
    public static long clampDuration(long duration) {
        return RangesKt.coerceAtLeast(duration, 0L);
    }

    public static float clamp(float value, float minimum, float maximum) {
        return RangesKt.coerceIn(value, minimum, maximum);
    }

    public static float clampFloat(float value, float minimum, float maximum) {
        return RangesKt.coerceIn(value, minimum, maximum);
    }

    public static long clampLong(long value, long minimum, long maximum) {
        return RangesKt.coerceIn(value, minimum, maximum);
    }

    public static float coerceIn(float value, float minimum, float maximum) {
        return RangesKt.coerceIn(value, minimum, maximum);
    }

    public static int coerceIn(int value, int minimum, int maximum) {
        return RangesKt.coerceIn(value, minimum, maximum);
    }

    public static int clamp(int value, int minimum) {
        return RangesKt.coerceAtLeast(value, minimum);
    }

    public static long clampLong(long value, long minimum) {
        return RangesKt.coerceAtLeast(value, minimum);
    }

    public static float clamp(float value) {
        return RangesKt.coerceIn(value, 0.0f, 1.0f);
    }

    public static double clamp(double value) {
        return RangesKt.coerceIn(value, 0.0d, 1.0d);
    }

    public static float clampUnit(float value) {
        return clamp(value);
    }

    public static float clamp01(float value) {
        return clamp(value);
    }

    public static float clampFraction(float value) {
        return clamp(value);
    }

    public static double clampFraction(double value) {
        return clamp(value);
    }

    public static float normalize(float value) {
        return clamp(value);
    }

    public static float normalizeFloat(float value) {
        return clamp(value);
    }

    /** A long kept within the int range, for values that go on as ints. */
    public static long coerceIntRange(long value) {
        return RangesKt.coerceIn(value, (long) Integer.MIN_VALUE, (long) Integer.MAX_VALUE);
    }

    public static int roundToInt(float value) {
        return MathKt.roundToInt(value);
    }

    public static int min(int first, int second) {
        return Math.min(first, second);
    }

    public static long toLongValue(long value) {
        return value;
    }

    public static double toDouble(double value) {
        return value;
    }

    public static Double boxDouble(double value) {
        return value;
    }

    /** The ints from start up to end, end left out (Kotlin's start until end). */
    public static kotlin.ranges.IntRange rangeOf(int start, int end) {
        return RangesKt.until(start, end);
    }

    /** The indices of a size: 0 up to size, size left out. */
    public static kotlin.ranges.IntRange rangeOf(int size) {
        return RangesKt.until(0, size);
    }
}
