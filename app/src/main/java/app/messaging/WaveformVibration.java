/*
 * A vibration played as a waveform: alternating off and on segment lengths in milliseconds,
 * starting with an off segment.
 */
package app.messaging;

public final class WaveformVibration extends VibrationPattern {
    public long[] mTimings;
}
