/*
 * Plays haptic feedback for a changing intensity. startRamp gives an initial 50 ms pulse at
 * amplitude 200. Later updateIntensity calls post short pulses scaled by a fraction, at most one
 * per 50 ms window, which both methods move forward.
 */
package app.messaging;

import android.os.SystemClock;

public final class IntensityVibrator {
  private static final long VIBRATION_DURATION_MS = 50;
  private static final long DELAY_MS = 50;
  private static final int MAX_AMPLITUDE = 200;

  public LazyValue4 vibrator;
  public long nextAllowedTime;

  public final void startRamp() {
    nextAllowedTime = SystemClock.uptimeMillis() + DELAY_MS;
    ((HapticFeedbackManager) vibrator.getValue())
        .vibrateWithAmplitude(VIBRATION_DURATION_MS, MAX_AMPLITUDE, DELAY_MS);
  }

  public final void updateIntensity(float frac) {
    if (SystemClock.uptimeMillis() < nextAllowedTime) {
      // At most one pulse per DELAY_MS.
      return;
    }
    // The fraction is truncated, then clamped to 1..200. For example, 0.5 gives 100, 0.003 gives 0
    // which becomes 1, and 1.5 gives 300 which becomes 200.
    int newAmplitude = (int) (MAX_AMPLITUDE * frac);
    if (newAmplitude < 1) {
      newAmplitude = 1;
    } else if (newAmplitude > MAX_AMPLITUDE) {
      newAmplitude = MAX_AMPLITUDE;
    }
    nextAllowedTime = SystemClock.uptimeMillis() + DELAY_MS;
    HapticFeedbackManager manager = (HapticFeedbackManager) vibrator.getValue();
    Integer amplitude = newAmplitude;
    // Each update is a 5 ms one-shot at the computed amplitude.
    OneShotVibration pulse = new OneShotVibration();
    pulse.mDurationMs = 5L;
    pulse.mAmplitude = amplitude;
    HapticFeedbackManager.postVibration(pulse, manager, DELAY_MS, true);
  }
}
