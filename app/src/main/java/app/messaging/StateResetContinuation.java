/*
 * A three-argument suspend lambda whose invoke ignores its first two arguments, builds a fresh
 * instance with the same case index and the third argument as completion, and runs it at once.
 * Case 0 resets the list flow to a new list, case 1 resets the text flow to an empty string, and
 * any other index only unwraps the result; none of them suspends.
 */
package app.messaging;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class StateResetContinuation extends SuspendLambda implements Function3<Object, Object, Object, Object> {
   public final int caseIndex;

   public StateResetContinuation(int caseIndex, Continuation completion) {
      super(3, completion);
      this.caseIndex = caseIndex;
   }

   @Override
   public Object invoke(Object p1, Object p2, Object p3) {
      int nextCase;
      // Every index above 1 folds into 2, so an index of 5, for instance, takes the default
      // branch.
      switch (this.caseIndex) {
         case 0:
            nextCase = 0;
            break;
         case 1:
            nextCase = 1;
            break;
         default:
            nextCase = 2;
      }

      return new StateResetContinuation(nextCase, (Continuation)p3).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      switch (this.caseIndex) {
         case 0:
            ResultUnwrapper2.unwrap(result);
            FlowHolders.listFlow.setValue(CollectionFactory.newList());
            break;
         case 1:
            ResultUnwrapper2.unwrap(result);
            FlowHolders.textFlow.setValue("");
            break;
         default:
            ResultUnwrapper2.unwrap(result);
      }

      return Unit.INSTANCE;
   }
}
