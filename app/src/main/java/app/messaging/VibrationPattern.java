/*
 * Turns a vibration description into an Android VibrationEffect by checking the concrete subtype
 * of this. One method gives the fixed effect, the other scales it by an intensity.
 */
package app.messaging;

import android.os.VibrationEffect;

public abstract class VibrationPattern {
    /**
     * A waveform becomes a non-repeating waveform, since repeat index -1 plays once. Any other
     * subtype is cast to OneShotVibration, so only those two kinds are supported here.
     */
    public VibrationEffect createVibrationEffect() {
        VibrationEffect createWaveform;
        if (!(this instanceof WaveformVibration)) {
            OneShotVibration oneshotvibration = (OneShotVibration) this;
            createWaveform = VibrationEffect.createOneShot(oneshotvibration.mDurationMs, AmplitudeUtils.intOrMinusOne(oneshotvibration.mAmplitude));
        } else {
            createWaveform = VibrationEffect.createWaveform(((WaveformVibration) this).mTimings, -1);
        }
        Preconditions2.checkNotNullResult(createWaveform);
        return createWaveform;
    }

    public VibrationEffect createVibrationEffectForIntensity(float intensity) {
        VibrationEffect addPrimitive;
        if (this instanceof WaveformVibration) {
            WaveformVibration waveformvibration = (WaveformVibration) this;
            // The amplitude is clamped to 1..255, the range Android accepts for an explicit
            // amplitude; an intensity that rounds to 0 still gives 1.
            int a = RoundingUtils.roundedProduct(255.0f, intensity);
            if (a < 1) {
                a = 1;
            } else if (a > 255) {
                a = 255;
            }
            int n = a;
            long[] mtimings = waveformvibration.mTimings;
            int[] amplitudes = new int[mtimings.length];
            for (int i = 0; i < amplitudes.length; i++) {
                // Even slots get 0 and odd slots get the scaled amplitude. For example, four
                // timings give amplitudes [0, n, 0, n], alternating off and on segments.
                amplitudes[i] = i % 2 == 0 ? 0 : n;
            }
            addPrimitive = VibrationEffect.createWaveform(mtimings, amplitudes, -1);
        } else if (this instanceof PrimitiveVibration) {
            // Composition primitives take a scale clamped to the unit range.
            addPrimitive = VibrationEffect.startComposition().addPrimitive(7, MathUtils.clampUnit(intensity)).compose();
        } else if (this instanceof OneShotVibration) {
            OneShotVibration oneshotvibration = (OneShotVibration) this;
            long a2 = oneshotvibration.mDurationMs;
            Number amplitude = oneshotvibration.mAmplitude;
            // A one-shot with no stored amplitude scales from full strength 255, then gets the
            // same 1..255 clamp.
            int a3 = RoundingUtils.roundedProduct(amplitude != null ? amplitude.intValue() : 255, intensity);
            if (a3 < 1) {
                a3 = 1;
            } else if (a3 > 255) {
                a3 = 255;
            }
            addPrimitive = VibrationEffect.createOneShot(a2, a3);
        } else if (this instanceof ClickVibration) {
            addPrimitive = VibrationEffect.startComposition().addPrimitive(1, MathUtils.clampUnit(intensity)).compose();
        } else {
            // Every other subtype plays the same primitive as a click at 80% of the requested
            // intensity.
            addPrimitive = VibrationEffect.startComposition().addPrimitive(1, MathUtils.clampUnit(intensity * 0.8f)).compose();
        }
        Preconditions2.checkNotNullResult(addPrimitive);
        return addPrimitive;
    }
}
