/*
 * Replaces the animator's interpolated value with the closed-form position of a damped spring
 * settling on targetValue. The public fields hold the start displacement, start velocity, natural
 * frequency and damping ratio, and they are read on each frame. Once the scaled play time reaches
 * durationMillis, the value snaps to targetValue.
 */
package app.messaging;

import android.animation.ValueAnimator;

public final class SpringAnimationValue extends ValueAnimator {
   public double durationMillis;
   public double naturalFrequency;
   public double initialDisplacement;
   public double dampingRatio;
   public float targetValue;
   public float initialVelocity;

   @Override
   public Object getAnimatedValue() {
      double time = (float)this.getCurrentPlayTime() / AnimationTiming.PLAY_TIME_DIVISOR;
      float value;
      if (time >= this.durationMillis) {
         value = this.targetValue;
      } else {
         double velocity = this.initialVelocity;
         double displacement = this.initialDisplacement;
         double damping = this.dampingRatio;
         double base;
         double offset;
         // The band around a ratio of 1 routes near-critical springs to the critical formula. At
         // exactly 1, dampedOmega and the gap between the two rates both become zero, and both are
         // used as divisors.
         if (damping < 0.999999) {
            // Under-damped: decaying oscillation around the target.
            double omega = this.naturalFrequency;
            double dampedOmega = omega * Math.sqrt(1.0 - damping * damping);
            base = this.targetValue;
            double decay = Math.exp(-damping * omega * time);
            double phase = dampedOmega * time;
            double oscillation = displacement * Math.cos(phase) + (damping * omega * displacement + velocity) / dampedOmega * Math.sin(phase);
            offset = decay * oscillation;
         } else if (damping > 1.000001) {
            // Over-damped: sum of two exponential decays.
            double root = Math.sqrt(damping * damping - 1.0);
            double negativeOmega = -this.naturalFrequency;
            double firstRate = negativeOmega * (damping + root);
            double secondRate = negativeOmega * (damping - root);
            // The weights coefficient and displacement minus coefficient make the two decays add
            // up to displacement at time 0 with a starting slope equal to velocity.
            double coefficient = (velocity - firstRate * displacement) / (secondRate - firstRate);
            offset = this.targetValue + (displacement - coefficient) * Math.exp(firstRate * time);
            base = coefficient * Math.exp(secondRate * time);
         } else {
            // Critically damped.
            double omega = this.naturalFrequency;
            base = this.targetValue;
            // For example, take target 0, omega 10, displacement 1, velocity 0 and time 0.1. Then
            // linear = 1 + 10*0.1 = 2, decay = e^-1 ≈ 0.368, and the value is about 0.736.
            double linear = displacement + (velocity + omega * displacement) * time;
            double decay = Math.exp(-omega * time);
            offset = linear * decay;
         }

         value = (float)(base + offset);
      }

      return value;
   }
}
