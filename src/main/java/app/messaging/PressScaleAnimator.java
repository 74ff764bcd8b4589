/*
 * Gives a view press feedback by installing a StateListAnimator with two entries. In the pressed
 * state it scales X and Y to 0.98 over 100 ms on a decelerate curve; in every other state it
 * scales back to 1.0 over 250 ms on an overshoot curve. The method returns a lazy mount result
 * built from the view.
 */
package app.messaging;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.StateListAnimator;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.OvershootInterpolator;

public final class PressScaleAnimator implements ViewAction {

   public static final PressScaleAnimator INSTANCE = new PressScaleAnimator();

   @Override
   public MountResult apply(ViewContext2 viewContext, Object target, Object input) {
      Preconditions2.checkViewContext(viewContext);
      View view = (View)target;
      // Turned into 0 or 1 because createFloatValuesHolder takes it as an int; all four holders
      // get the same value.
      int rtl = RuntimeHelpers.isRtl(viewContext, view) ? 1 : 0;

      StateListAnimator sla = new StateListAnimator();
      int[] pressedState = PressFeedbackConfig.pressedStateAttrs;
      DecelerateInterpolator decelerate = PressFeedbackConfig.decelerateInterpolator;
      Animator pressAnimator = ObjectAnimator.ofPropertyValuesHolder(
         view,
         new PropertyValuesHolder[]{
            UiHelpers3.createFloatValuesHolder(View.SCALE_X, 0.98F, rtl),
            UiHelpers3.createFloatValuesHolder(View.SCALE_Y, 0.98F, rtl)
         }
      );
      pressAnimator.setDuration(100L);
      pressAnimator.setInterpolator(decelerate);
      sla.addState(pressedState, pressAnimator);
      // An empty state set matches every other state.
      int[] defaultState = new int[0];
      OvershootInterpolator overshootInterp = PressFeedbackConfig.overshootPressInterpolator;
      Animator resetAnimator = ObjectAnimator.ofPropertyValuesHolder(
         view,
         new PropertyValuesHolder[]{
            UiHelpers3.createFloatValuesHolder(View.SCALE_X, 1.0F, rtl),
            UiHelpers3.createFloatValuesHolder(View.SCALE_Y, 1.0F, rtl)
         }
      );
      resetAnimator.setDuration(250L);
      resetAnimator.setInterpolator(overshootInterp);
      // Added after the pressed entry because a StateListAnimator uses the first entry whose state
      // set matches, and the empty set would otherwise match the pressed state too.
      sla.addState(defaultState, resetAnimator);
      // Replaces any state list animator already set on the view.
      view.setStateListAnimator(sla);
      return ViewUtils2.newLazyWrapper(CallbackFactory4.create(view, 132));
   }

   @Override
   public boolean accepts(Object key, Object prev, Object next, Object subject) {
      return DrawableFactory.isSameInput(key, prev);
   }
}
