/*
 * Runs one deferred action on target when invoked, chosen by caseIndex: run it as a Runnable,
 * launch a DefaultStreamGroup in its own scope, or close a QuicksnapController, then return Unit.
 */
package app.messaging;

import dalvik.annotation.optimization.NeverInline;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DeferredAction2 implements DatabaseOperation, Function0 {
   public final int caseIndex;
   public final Object target;

   @NeverInline
   public DeferredAction2(Object target, int caseIndex) {
      this.caseIndex = caseIndex;
      this.target = target;
   }

   @Override
   public final Object invoke() {
      switch (this.caseIndex) {
      case 0:
         ((Runnable)this.target).run();
         break;
      case 1:
         DefaultStreamGroup group = (DefaultStreamGroup)this.target;
         Scheduler.launch(group, group.scope, 0);
         break;
      // Every index other than 0 and 1 lands here, so target must then be a QuicksnapController or
      // the cast fails.
      default:
         QuicksnapController.close((QuicksnapController)this.target);
      }

      return Unit.INSTANCE;
   }
}
