/*
 * Fetches the zero-rating state for the worker's session and waits for it, reporting success only
 * when the wait completes. Failures are logged with a label naming the exception kind and are not
 * rethrown.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.zero.cms.ZeroCmsUtil;

import dalvik.annotation.optimization.NeverInline;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;

public final class ZeroCmsConditionalWorker implements Matcher {
   public final ZeroCmsUtil zeroCmsUtil = (ZeroCmsUtil)ServiceLocator6.lookup(49219);

   @NeverInline
   public ZeroCmsConditionalWorker() {
   }

   @Override
   public boolean matches(ConditionalWorker worker) {
      Boolean result = CollectionFactory.newNullableBoolean();
      // The session is read before the state check, so it is fetched even when no request is made.
      FbUserSession session = worker.getSession();
      // The default label is the cancellation one, so that catch block only needs to record the
      // exception, and the generic catch sets "Error" itself.
      String errorType = "CancellationException";
      Exception failure = null;
      try {
         if(worker.meetsRequiredStates()) {
            // The second argument is passed as true, and the call blocks until the returned future
            // completes.
            FutureWaiter.await(this.zeroCmsUtil.getZeroState(session, true));
            result = true;
         }
      } catch (ExecutionException e) {
         failure = e;
         errorType = "ExecutionException";
      } catch (CancellationException e) {
         failure = e;
      } catch (Exception e) {
         failure = e;
         errorType = "Error";
      }

      if(failure != null) {
         Logger4.logTaggedError("ZeroCmsConditionalWorker", errorType, failure);
      }

      // When the states are not met or the wait fails, the initial value from newNullableBoolean
      // is returned unchanged.
      return result;
   }
}
