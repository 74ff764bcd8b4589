/*
 * Stores the mounted view in a shared PressedView and sets the view's alpha from that state's
 * pressed flag. It returns the handler that ErrorHandlerFactory.wrapHandler builds from the state
 * and view.
 */
package app.messaging;

import android.view.View;

public final class StateAlphaFadeEffect implements ViewAction {
   public final PressedView state;

   public StateAlphaFadeEffect(PressedView state) {
      this.state = state;
   }

   @Override
   public MountResult createAnimation(ViewContext2 context, Object stateProvider, Object params) {
      View view = MiscUtils.castToView(context, stateProvider);
      this.state.view = view;
      // The pressed flag becomes 1 or 0 before HatchChatUtils.boolToFloat converts it into the
      // alpha.
      view.setAlpha(HatchChatUtils.boolToFloat(this.state.pressed ? 1 : 0));
      PressedView state = this.state;
      return new MountResult(ErrorHandlerFactory.wrapHandler(state, view, 92));
   }

   @Override
   public boolean canAnimate(Object previous, Object current, Object previousReplacement, Object currentReplacement) {
      return DrawableFactory.isSameType(previous, current);
   }
}
