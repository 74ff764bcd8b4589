/*
 * Fetches the message-request count for the worker's session and waits for it. An
 * AccountCallbackHandler, run on the callback executor, receives the result. Matches only when the
 * fetch completes without an ExecutionException.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

import java.util.concurrent.ExecutionException;

public final class ProfileBadgeMessageRequestSummaryLoggerConditionalWorker implements Matcher {
   public final ServiceLocator7 loggerProvider = MessagingUtils.getCallbackExecutor();
   public final ServiceLocator7 messageRequestProvider = ServiceLocator8.of(131901);

   @Override
   public boolean matches(ConditionalWorker worker) {
      Preconditions2.checkNotNullAt(worker, 0);
      // Without the required states no fetch is started and the worker does not match.
      if(!worker.meetsRequiredStates()) {
         return false;
      } else {
         FbUserSession session = worker.getSession();
         Preconditions2.checkExpressionNotNull(session);
         MessageRequestSource source = (MessageRequestSource)ServiceLocator4.getUserScoped(session, 83228);
         // The count provider is lazy and user-scoped, so the handler resolves it only if and when
         // it needs it.
         ServiceLocator7 countProvider = ServiceLocator4.getUserScopedLazy(session, 83787);
         ServiceCall countCall = source.fetchCount();
         // The callbacks are attached before the blocking wait, so they run on the executor
         // whether or not the wait below succeeds.
         FutureCallbacks.addCallbacks(this.loggerProvider, new AccountCallbackHandler(10, countProvider, this, worker), countCall);

         try {
            // Blocks until the count call finishes; only an ExecutionException is caught here, and
            // any other exception propagates.
            FutureWaiter.await(countCall);
            return true;
         } catch (ExecutionException e) {
            Logger5.error("ProfileBadgeMessageRequestSummaryLoggerConditionalWorker", "Failed to get message requests count", e);
            return false;
         }
      }
   }
}
