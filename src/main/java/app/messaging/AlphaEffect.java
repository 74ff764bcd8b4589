/*
 * Sets a fixed alpha on the view returned by MiscUtils.castToView, without reading the old alpha,
 * and returns a MountResult wrapping a HatchDispatchLambda for that view.
 */
package app.messaging;

import android.view.View;

public final class AlphaEffect implements ViewAction {
   public final float alpha;

   public AlphaEffect(float alpha) {
      this.alpha = alpha;
   }

   @Override
   public MountResult createAnimation(ViewContext2 context, Object stateProvider, Object params) {
      View view = MiscUtils.castToView(context, stateProvider);
      view.setAlpha(this.alpha);
      return new MountResult(new HatchDispatchLambda(view, 71));
   }

   @Override
   public boolean canAnimate(Object previous, Object current, Object previousReplacement, Object currentReplacement) {
      // The replacement arguments play no part in the result.
      return DrawableFactory.isSameType(previous, current);
   }
}
