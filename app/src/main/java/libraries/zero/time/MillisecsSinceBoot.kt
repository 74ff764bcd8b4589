/*
 * Holds a time in milliseconds on the since-boot clock, defaulting to its current reading, and
 * converts seconds past a fixed instant onto that clock.
 */
package libraries.zero.time

import com.facebook.common.time.RealtimeSinceBootClock
import kotlinx.serialization.Serializable

@Serializable(with = MillisecsSinceBootSerializer::class)
data class MillisecsSinceBoot(
    var time: Long = RealtimeSinceBootClock.A00.now(),
) {
    companion object {
        /** Reads back what MillisecsSinceBootSerializer writes: milliseconds past the same instant. */
        fun fromLong(millisSinceEpoch: Long): MillisecsSinceBoot =
            fromUnixSeconds(0L).apply { time += millisSinceEpoch }

        fun fromUnixSeconds(unixSeconds: Long): MillisecsSinceBoot {
            val unixMillis = unixSeconds * 1000L
            // The given seconds are counted from this instant.
            val assistantEpochMillis = 1_730_419_200_000L

            val currentUnixMillis = System.currentTimeMillis()
            val currentElapsedRealtime = RealtimeSinceBootClock.A00.now()

            return MillisecsSinceBoot().apply {
                // Subtract how long ago the moment was by wall clock from the boot clock now: a
                // moment 5000 ms ago with the clock at 90000 gives 85000.
                time = currentElapsedRealtime -
                    (currentUnixMillis - (assistantEpochMillis + unixMillis))
            }
        }
    }
}
