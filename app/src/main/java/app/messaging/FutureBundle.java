/*
 * Five replaceable future fields that all start out already complete, so a listener attached
 * before any is replaced gets a result at once.
 */
package app.messaging;

import com.google.common.util.concurrent.ListenableFuture;

public final class FutureBundle {
   public ListenableFuture initialFuture;
   public ListenableFuture fourthFuture;
   public ListenableFuture firstFuture;
   public ListenableFuture thirdFuture;
   public ListenableFuture secondFuture;

   public FutureBundle() {
      // initialFuture and fourthFuture hold DefaultResult.INSTANCE; firstFuture, secondFuture and
      // thirdFuture hold ListState.DEFAULT.
      DefaultResult defaultResult = DefaultResult.INSTANCE;
      this.initialFuture = FutureCallbacks.immediateFuture(defaultResult);
      this.fourthFuture = FutureCallbacks.immediateFuture(defaultResult);
      ListState defaultState = ListState.DEFAULT;
      this.firstFuture = FutureCallbacks.immediateFuture(defaultState);
      this.thirdFuture = FutureCallbacks.immediateFuture(defaultState);
      this.secondFuture = FutureCallbacks.immediateFuture(defaultState);
   }
}
