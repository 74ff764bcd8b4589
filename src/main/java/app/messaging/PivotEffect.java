/*
 * Binds the mounted view to the transition state's animator, sets both pivot coordinates to one
 * density-based value, and returns a task built from the transition state and the view.
 */
package app.messaging;

import android.view.View;
import android.view.animation.Interpolator;

public final class PivotEffect implements ViewAction {
   public final TransitionState transitionState;

   public PivotEffect(TransitionState transitionState) {
      this.transitionState = transitionState;
   }

   @Override
   public MountResult createAnimation(ViewContext2 context, Object stateProvider, Object params) {
      View view = MiscUtils.castToView(context, stateProvider);
      // The animator receives the view before the pivot is set, so the binding happens even if the
      // pivot step is skipped.
      this.transitionState.animator.bind(view);
      Interpolator interpolator = AnimationHelper.INSTANCE;
      if (view != null) {
          float dimension = ProviderFactory.getDensity(view.getContext());
          // Pivot X and Y get the same value, derived from the density and 300 by
          // ViewUtils2.halfProduct. The pivot therefore sits at equal offsets from the left and
          // top edges.
          float value = ViewUtils2.halfProduct(dimension, 300.0F);
          view.setPivotX(value);
          view.setPivotY(value);
      }

      return new MountResult(QuicksnapTask.of(this.transitionState, view, 122));
   }

   @Override
   public boolean canAnimate(Object previous, Object current, Object previousReplacement, Object currentReplacement) {
      return DrawableFactory.isSameType(previous, current);
   }
}
