/*
 * Plays a 300 ms wobble on a view that rotates it from 0 to -5 degrees and back, twice.
 */
package app.messaging;

import android.animation.ObjectAnimator;
import android.view.View;

public abstract class ViewShaker {
   public static final void shake(View view) {
      Preconditions2.checkNotNull(view);
      // Clearing the running animation and resetting the rotation lets repeated shakes start
      // level.
      view.clearAnimation();
      view.setRotation(0.0F);
      float[] rotations = new float[]{0.0F, -5.0F, 0.0F, -5.0F, 0.0F};
      ObjectAnimator animator = ObjectAnimator.ofFloat(view, View.ROTATION, rotations);
      animator.setDuration(300L);
      AnimatorStarter.start(animator);
   }
}
