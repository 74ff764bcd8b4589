/*
 * Brings an Animatable to a requested running state by comparing it with its current state.
 * Animated drawables that wrap an AnimationHandle take a separate path.
 */
package app.messaging;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;

public abstract class AnimatableController {
   public static final void syncAnimatableState(Animatable animatable, boolean shouldRun) {
      Preconditions2.checkNotNull(animatable);
      boolean running;
      // When the wrapped drawable is an AnimationHandle, the handle returned by reverse() is
      // driven instead of the Animatable, and isPlaying() gives the current state. That path
      // returns early, so the generic start/stop below does not also run.
      if (animatable instanceof AnimatedDrawable) {
         AnimatedDrawable animatedDrawable = (AnimatedDrawable)animatable;
         Drawable drawable = animatedDrawable.wrappedDrawable;
         Preconditions2.checkValueNotNull(drawable);
         if (drawable instanceof AnimationHandle) {
            AnimationHandle handle = (AnimationHandle)drawable;
            AnimationHandle reversed = handle.reverse();
            running = handle.isPlaying();
            if (shouldRun) {
               if (!running) {
                  reversed.cancel();
               }
            } else if (running) {
               reversed.stop();
            }

            return;
         }
      }

      // On the generic path, start runs only when asked to run while idle, and stop runs only when
      // asked to halt while running. Repeated calls with the same flag do nothing.
      running = animatable.isRunning();
      if (shouldRun) {
         if (!running) {
            animatable.start();
         }

      } else {
         if (running) {
            animatable.stop();
         }

      }
   }
}
