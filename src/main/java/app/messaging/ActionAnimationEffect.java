/*
 * Wraps a Function1 callback in a ViewVisibilityTracker for the mounted view, attaches the
 * tracker, and returns a MountResult holding a SwitchedTask built from the same callback and
 * tracker.
 */
package app.messaging;

import android.view.View;

import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class ActionAnimationEffect implements ViewAction {
   public final Function1 action;

   public ActionAnimationEffect(Function1 action) {
      this.action = action;
   }

   @Override
   public MountResult createAnimation(ViewContext2 context, Object stateProvider, Object params) {
      Preconditions2.requireNonNull(context);
      View view = (View)stateProvider;
      boolean attached = RuntimeHelpers.isViewAttached(context, view);
      Function1 visttorCallback = this.action;
      ViewVisibilityTracker tracker=new ViewVisibilityTracker();
      tracker.view=view;
      tracker.minVisibleRatio=0.0f;
      // The RuntimeHelpers attachment check decides requireWindowFocus, so a detached view yields
      // a tracker with that flag off.
      tracker.requireWindowFocus=attached;
      tracker.visibilityCallback=visttorCallback;
      tracker.visibleRect= RectFactory.newRect();
       // This volatile write comes after every tracker field is set and before attach, so those
       // writes are ordered ahead of attach.
       $StoreFenceHelper.DUMMY_VOLATILE = 0;
      tracker.attach();
      return new MountResult(new SwitchedTask(visttorCallback, tracker, 30));
   }

   @Override
   public boolean canAnimate(Object previous, Object current, Object previousReplacement, Object currentReplacement) {
      // Only previous and current are compared; the two replacement arguments are ignored.
      return DrawableFactory.isSameType(previous, current);
   }
}
