/*
 * Runs the same checks on the context and content, stores the content in an AnimatorController,
 * and returns a MountResult wrapping a CallbackFactory4 callback created for that controller.
 */
package app.messaging;

public final class BindHandlerEffect implements ViewAction {
   public final AnimatorController handler;

   public BindHandlerEffect(AnimatorController handler) {
      this.handler = handler;
   }

   @Override
   public MountResult createAnimation(ViewContext2 context, Object stateProvider, Object params) {
      Preconditions2.requireNonNull(context);
      Preconditions2.requireValidState(context);
       Preconditions2.requireNonNull(stateProvider);
       AnimatorController x = this.handler;
      // The value is stored first, so the callback is built around a controller that already
      // carries this content.
      x.setValue(stateProvider);
      return new MountResult(CallbackFactory4.createCallback(x, 48));
   }

   @Override
   public boolean canAnimate(Object previous, Object current, Object previousReplacement, Object currentReplacement) {
      return DrawableFactory.isSameType(previous, current);
   }
}
