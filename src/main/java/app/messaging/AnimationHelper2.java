/*
 * Starts spring and value animations and posts delayed actions, recording each one in the helper's
 * runningAnimators or pendingActions list so the helper holds everything it started. Both
 * animation methods attach the optional end callback before adding the animator to the list and
 * starting it. postDelayedAction posts through anchorView, which must be set before it is called.
 */
package app.messaging;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;

import dalvik.annotation.optimization.NeverInline;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class AnimationHelper2 {
   /**
    * Every animator started by animateSpring or animateValue is appended here before it starts.
    */
   public List runningAnimators;
   /**
    * Each runnable posted by postDelayedAction is appended here as well as posted.
    */
   public List pendingActions;
   public boolean isVisible;
   public boolean isAnimating;
   public boolean isCancelled;
   public boolean isReversed;
   public Context context;
   public View anchorView;
   public View overlayView;
   public View targetView;
   public float startX;
   public float startY;
   public float radius;
   public Function0 startAction;
   public Function0 endAction;
   public GestureDetector2 gestureDetector;
   public MotionConfig motionConfig;
   public AnimationConfig2 animationConfig;

   public static final void animateSpring(View view, AbstractPlaceholderBase property, AnimationHelper2 helper, Function0 onEnd, float finalPosition, float period, float dampingRatio) {
      // Stiffness is the squared angular frequency for the given period.
      double angularFrequency = 6.283185307179586 / period;
      AnimationHandle2 animation = new AnimationHandle2(property, view);
      SpringParams spring = new SpringParams(finalPosition);
      spring.setDampingRatio(dampingRatio);
      // Example: a period of 0.5 gives an angular frequency of about 12.57 and a stiffness of
      // about 157.9, and halving the period quadruples the stiffness.
      spring.setStiffness((float)(angularFrequency * angularFrequency));
      animation.spring = spring;
      if (onEnd != null) {
         animation.setEndAction(new ActionWrapper(onEnd, 3));
      }

      helper.runningAnimators.add(animation);
      animation.start();
   }

   public static final void animateValue(TimeInterpolator interpolator, View view, AnimationHelper2 helper, String propertyName, Function0 onEnd, float from, float to, long duration) {
      // The animator runs from the first value to the second, and each update frame goes to a
      // listener built from the view and propertyName.
      float[] values = ArrayHelpers.newFloatPair(from);
      values[1] = to;
      ValueAnimator animator = ValueAnimator.ofFloat(values);
      animator.setDuration(duration);
      animator.setInterpolator(interpolator);
      animator.addUpdateListener(new PropertyAnimatorUpdateListener(view, propertyName));
      if (onEnd != null) {
         MultiActionAnimatorListener.add(animator, LayoutHelpers.newZeroState(), onEnd, 8);
      }

      helper.runningAnimators.add(animator);
      AnimatorStarter.start(animator);
   }

   @NeverInline
   public static final void postDelayedAction(AnimationHelper2 helper, Function0 action, long delay) {
      DelayedAction2 delayedAction = new DelayedAction2(action);
      // The same DelayedAction2 object is both stored and posted, so the helper keeps a reference
      // to every action it scheduled.
      helper.pendingActions.add(delayedAction);
      helper.anchorView.postDelayed(delayedAction, delay);
   }
}
