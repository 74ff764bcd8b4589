/*
 * A two-argument callback whose branch is picked by the index given at construction. Index 0
 * checks both arguments, requests a provider instance and returns Unit. Index 1 wraps the second
 * argument in a ResultWrapper inside a FlowWrapper2, and any other index returns null.
 */
package app.messaging;

import kotlin.Unit;

public final class MiscFunction2Dispatcher extends LambdaBase implements SuspendFunction2 {
   public final int $t;

   public MiscFunction2Dispatcher(int index) {
      $t = index;
      super(2);
   }

   @Override
   public final Object invoke(Object first, Object second) {
      switch($t) {
      case 0:
         Preconditions2.checkNotNullParameter(first, 0);
         Preconditions2.checkNotNullParameter(second, 1);
         ProviderFactory.getInstance(180289);
         return Unit.INSTANCE;
      case 1:
         Preconditions2.checkNotNullParameter(first, 0);
         Preconditions2.checkNotNullParameter(second, 1);
         ResultWrapper wrapper = new ResultWrapper(second, 4);
         return new FlowWrapper2(wrapper);
      default:
         return null;
      }
   }
}
