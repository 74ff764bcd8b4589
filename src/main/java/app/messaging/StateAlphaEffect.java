/*
 * Stores the mounted view in a shared VisibleView and sets the view's alpha from that state's
 * visible flag. It returns the handler that ErrorHandlerFactory.wrapHandler builds from the state
 * and view.
 */
package app.messaging;

import android.view.View;

public final class StateAlphaEffect implements ViewAction {
   public final VisibleView state;

   public StateAlphaEffect(VisibleView state) {
      this.state = state;
   }

   @Override
   public MountResult createAnimation(ViewContext2 context, Object stateProvider, Object params) {
      View view = MiscUtils.castToView(context, stateProvider);
      this.state.view = view;
      // The flag is turned into 1 or 0 and passed to HatchChatUtils.boolToFloat, whose result
      // becomes the alpha. The flag is read after the view reference is stored.
      view.setAlpha(HatchChatUtils.boolToFloat(this.state.visible ? 1 : 0));
      VisibleView state = this.state;
      return new MountResult(ErrorHandlerFactory.wrapHandler(state, view, 49));
   }

   @Override
   public boolean canAnimate(Object previous, Object current, Object previousReplacement, Object currentReplacement) {
      return DrawableFactory.isSameType(previous, current);
   }
}
