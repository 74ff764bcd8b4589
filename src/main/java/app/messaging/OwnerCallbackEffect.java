/*
 * Reports the mounted content to an OwnerState's optional callback and returns a task that
 * QuicksnapTask2.newTask builds for that owner.
 */
package app.messaging;

import kotlin.jvm.functions.Function1;

public final class OwnerCallbackEffect implements ViewAction {
   public final OwnerState owner;

   public OwnerCallbackEffect(OwnerState owner) {
      this.owner = owner;
   }

   @Override
   public MountResult createAnimation(ViewContext2 context, Object stateProvider, Object params) {
      Preconditions2.requireNonNull(context);
      Preconditions2.requireValidState(context);
       Preconditions2.requireNonNull(stateProvider);
       OwnerState owner = this.owner;
      // The callback is read fresh on each mount. When it is null nothing is invoked, but the task
      // is still created and returned.
      Function1 callback = owner.callback;
      if (callback != null) {
         // Content of any other type is reported as null
         callback.invoke(!(stateProvider instanceof OwnerContent) ? null : stateProvider);
      }
      return new MountResult(QuicksnapTask2.newTask(this.owner, 70));
   }

   @Override
   public boolean canAnimate(Object previous, Object current, Object previousReplacement, Object currentReplacement) {
      return DrawableFactory.isSameType(previous, current);
   }
}
