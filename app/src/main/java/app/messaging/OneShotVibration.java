/*
 * A single vibration pulse: its length in milliseconds and its amplitude, where a null amplitude
 * leaves the device default.
 */
package app.messaging;

public final class OneShotVibration extends VibrationPattern {
    public long mDurationMs;
    public Integer mAmplitude;
}
