/*
 * State for fading a target View with a ValueAnimator, keeping the current progress and the
 * starting alpha.
 */
package app.messaging;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.view.View;

public final class FadeAnimator {
   public static final TimeInterpolator interpolator;
   public float progress;
   public ValueAnimator animator;
   public View target;
   public Float startAlpha;

   static {
      // Every instance shares this one interpolator, assigned once when the class loads.
      interpolator = SmoothStepInterpolator.INSTANCE;
   }
}
