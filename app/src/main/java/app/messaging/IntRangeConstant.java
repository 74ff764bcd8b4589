/*
 * Holds the Kotlin IntRange with bounds 48 and 56.
 */
package app.messaging;

public abstract class IntRangeConstant {
    public static final kotlin.ranges.IntRange value = new kotlin.ranges.IntRange(48, 56);
}
