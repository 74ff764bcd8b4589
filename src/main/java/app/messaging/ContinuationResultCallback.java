/*
 * Bridges a future callback to a pending async result: success completes it with the value,
 * failure completes it with the error. In both paths a throw during completion becomes a failure
 * outcome. Any exception the outcome carries is sent to the coroutine exception dispatcher instead
 * of reaching the future's caller.
 */
package app.messaging;

import kotlinx.coroutines.Dispatchers;

public final class ContinuationResultCallback implements FutureCallback3 {
   public final AsyncResult continuation;

   public ContinuationResultCallback(AsyncResult receiver) {
      this.continuation = receiver;
   }

   @Override
   public void onError(Throwable throwable) {
      AsyncResult pending = this.continuation;
      Object outcome;
      try {
         outcome = pending.completeWithError(throwable);
      } catch (Throwable failure) {
         outcome = MessagingHelpers2.createFailure(failure);
      }

      Throwable error = ResultUnwrapper.exceptionOf(outcome);
      if (error != null) {
         CoroutineExceptionDispatcher.dispatch(Dispatchers.getDefault(), error);
      }
   }

   @Override
   public void onSuccess(Object result) {
      AsyncResult pending = this.continuation;
      Object outcome;
      try {
         // The success path casts the continuation to ResponseHandler2, so a continuation of
         // another type throws here, and the catch turns that into a dispatched failure.
         outcome = ((ResponseHandler2)pending).completeWithValue(result);
      } catch (Throwable failure) {
         outcome = MessagingHelpers2.createFailure(failure);
      }

      Throwable error = ResultUnwrapper.exceptionOf(outcome);
      if (error != null) {
         CoroutineExceptionDispatcher.dispatch(Dispatchers.getDefault(), error);
      }
   }
}
