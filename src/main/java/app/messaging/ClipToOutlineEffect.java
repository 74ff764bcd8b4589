/*
 * Applies a fixed clipToOutline flag to the target view and returns a MountResult wrapping a
 * HatchDispatchLambda for that view. No prior value is read, and canAnimate compares only previous
 * and current.
 */
package app.messaging;

import android.view.View;

public final class ClipToOutlineEffect implements ViewAction {
   public final boolean clipToOutline;

   public ClipToOutlineEffect(boolean clipToOutline) {
      this.clipToOutline = clipToOutline;
   }

   @Override
   public MountResult createAnimation(ViewContext2 context, Object stateProvider, Object params) {
      View view = MiscUtils.castToView(context, stateProvider);
      view.setClipToOutline(this.clipToOutline);
      return new MountResult(new HatchDispatchLambda(view, 72));
   }

   @Override
   public boolean canAnimate(Object previous, Object current, Object previousReplacement, Object currentReplacement) {
      return DrawableFactory.isSameType(previous, current);
   }
}
