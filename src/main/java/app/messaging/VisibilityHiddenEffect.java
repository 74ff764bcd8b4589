/*
 * Makes the target view invisible with the value 4, which Android defines as View.INVISIBLE, so
 * the view keeps its layout space. The previous visibility is read first and passed with the view
 * to ThunkTask.create. One shared INSTANCE exists.
 */
package app.messaging;

import android.view.View;

public final class VisibilityHiddenEffect implements ViewAction {
   public static final VisibilityHiddenEffect INSTANCE = new VisibilityHiddenEffect();

   @Override
   public MountResult createAnimation(ViewContext2 context, Object stateProvider, Object params) {
      View view = MiscUtils.castToView(context, stateProvider);
      int visibility = view.getVisibility();
      view.setVisibility(4);
      return new MountResult(ThunkTask.create(view, visibility, 19));
   }

   @Override
   public boolean canAnimate(Object previous, Object current, Object previousReplacement, Object currentReplacement) {
      return DrawableFactory.isSameType(previous, current);
   }
}
