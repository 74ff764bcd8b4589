/*
 * Stores the mounted content in an AnimatorController after null and state checks. It returns a
 * TaskRunner that holds both the content and the controller.
 */
package app.messaging;

public final class BindTargetEffect implements ViewAction {
   public final AnimatorController handler;

   public BindTargetEffect(AnimatorController handler) {
      this.handler = handler;
   }

   @Override
   public MountResult createAnimation(ViewContext2 context, Object stateProvider, Object params) {
      Preconditions2.requireNonNull(context);
      Preconditions2.requireValidState(context);
       Preconditions2.requireNonNull(stateProvider);
       AnimatorController handler = this.handler;
      handler.setValue(stateProvider);
      // Unlike the other binding effects, the content itself is passed on alongside the
      // controller, not just the controller.
      return new MountResult(new TaskRunner(stateProvider, this.handler, 134));
   }

   @Override
   public boolean canAnimate(Object previous, Object current, Object previousReplacement, Object currentReplacement) {
      return DrawableFactory.isSameType(previous, current);
   }
}
