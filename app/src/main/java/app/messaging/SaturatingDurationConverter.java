/*
 * Converts a count in a duration unit to milliseconds. Only the unit ordinals 2 to 6 are
 * supported, and any other ordinal throws. Large products are clamped instead of overflowing.
 */
package app.messaging;

import kotlin.time.DurationUnit;

public abstract class SaturatingDurationConverter extends TimeBase {
    public static final long toSaturatedMillis(DurationUnit timeUnit2, long j) {
        // Each ordinal maps to a millisecond multiplier: 6 is a day (86400000), 5 an hour, 4 a
        // minute, 3 a second, and 2 a millisecond.
        int ordinal = timeUnit2.ordinal();
        long j2;
        if (ordinal == 6) {
            j2 = 86400000L;
        } else if (ordinal == 5) {
            j2 = 3600000L;
        } else if (ordinal == 4) {
            j2 = 60000L;
        } else if (ordinal == 3) {
            j2 = 1000L;
        } else if (ordinal == 2) {
            j2 = 1L;
        } else {
            throw MessagingUtils2.illegalStateWithObject(timeUnit2, "Wrong unit for millisMultiplier: ");
        }
        // Zero gives zero for every supported unit.
        if (j == 0L) {
            return 0L;
        }
        // Results are capped at Long.MAX_VALUE / 2
        if (j == 1L) {
            return j2 > 4611686018427387903L ? 4611686018427387903L : j2;
        }
        // With a multiplier of 1 the count is already in milliseconds and only needs clamping.
        if (j2 != 1L) {
            // Bit length of the product tells whether the multiplication can exceed the cap
            int iNumberOfLeadingZeros = 128 - Long.numberOfLeadingZeros(j) - Long.numberOfLeadingZeros(j2);
            if (iNumberOfLeadingZeros < 63) {
                return j * j2;
            }
            if (iNumberOfLeadingZeros > 63) {
                return 4611686018427387903L;
            }
            // When the bit lengths add up to exactly 63, the product still fits in a long, so it
            // is computed and then clamped below.
            j *= j2;
        }
        return j > 4611686018427387903L ? 4611686018427387903L : j;
    }
}
