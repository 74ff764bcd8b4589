/*
 * Forces the target view's clickable flag to a fixed value and returns a TaskAction built from the
 * view and the flag it had before.
 */
package app.messaging;

import android.view.View;

public final class ClickableEffect implements ViewAction {
   public final boolean clickable;

   public ClickableEffect(boolean clickable) {
      this.clickable = clickable;
   }

   @Override
   public MountResult createAnimation(ViewContext2 context, Object stateProvider, Object params) {
      View view = MiscUtils.castToView(context, stateProvider);
      // This is read before setClickable, so the saved value is the old flag, not this.clickable.
      boolean prevState = view.isClickable();
      view.setClickable(this.clickable);
      return new MountResult(new TaskAction(3, view, prevState));
   }

   @Override
   public boolean canAnimate(Object previous, Object current, Object previousReplacement, Object currentReplacement) {
      return DrawableFactory.isSameType(previous, current);
   }
}
