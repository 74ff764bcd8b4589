/*
 * Sets a given Drawable as the target view's foreground and returns a ViewDrawableAction holding
 * the view and that drawable.
 */
package app.messaging;

import android.graphics.drawable.Drawable;
import android.view.View;

public final class ForegroundDrawableEffect implements ViewAction {
   public final Drawable foreground;

   public ForegroundDrawableEffect(Drawable foreground) {
      this.foreground = foreground;
   }

   @Override
   public MountResult createAnimation(ViewContext2 context, Object stateProvider, Object params) {
      View view = MiscUtils.castToView(context, stateProvider);
      Drawable foreground = this.foreground;
      // A null drawable leaves the current foreground in place. A ViewDrawableAction is still
      // returned, carrying the null.
      if (foreground != null) {
          view.setForeground(foreground);
      }

      return new MountResult(new ViewDrawableAction(view, foreground, 2));
   }

   @Override
   public boolean canAnimate(Object previous, Object current, Object previousReplacement, Object currentReplacement) {
      return DrawableFactory.isSameType(previous, current);
   }
}
