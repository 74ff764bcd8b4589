/*
 * Replaces the target view's foreground with a SolidColor built from a fixed int color, without
 * reading the old foreground. It returns a MountResult wrapping a Binder2 for the view.
 */
package app.messaging;

import android.view.View;

public final class ForegroundColorEffect implements ViewAction {
   public final int color;

   public ForegroundColorEffect(int color) {
      this.color = color;
   }

   @Override
   public MountResult createAnimation(ViewContext2 context, Object stateProvider, Object params) {
      View view = MiscUtils.castToView(context, stateProvider);
      view.setForeground(new SolidColor(this.color));
      return new MountResult(new Binder2(view, 8));
   }

   @Override
   public boolean canAnimate(Object previous, Object current, Object previousReplacement, Object currentReplacement) {
      // Only previous and current decide the result; the replacement arguments are ignored.
      return DrawableFactory.isSameType(previous, current);
   }
}
