/*
 * Runs the social inbox cue fetch as a WorkManager job. startWork fetches only for a non-anonymous
 * session that passes the configuration gates. It returns a future chain on DirectExecutor: fetch
 * errors are mapped, a follow-up step runs on the repository, the outcome is mapped to a result,
 * and any remaining exception is mapped again. In every other case the job cancels all work under
 * one tag and returns a finished success result.
 */
package com.facebook.messaging.socialinbox.appjob;

import app.messaging.AppContextProvider;

import app.messaging.AccessChecker2;
import app.messaging.AppContextHolder;
import app.messaging.AppContext2;
import app.messaging.AsyncTransformFuture;
import app.messaging.AuxService;
import app.messaging.BooleanValue;
import app.messaging.CatchingFuture;
import app.messaging.CoroutineUtils;
import app.messaging.CueFetchFunction;
import app.messaging.DirectExecutor;
import app.messaging.FutureResultWrapper;
import app.messaging.FutureTimeoutHelper;
import app.messaging.ServiceCall;
import app.messaging.ServiceLocator4;
import app.messaging.ServiceLocator6;
import app.messaging.SocialInboxRepository;
import app.messaging.StringTable13;
import app.messaging.SuccessResult6;
import app.messaging.EventLogger3;
import androidx.work.WorkManager;
import app.messaging.WorkManagerProvider;
import app.messaging.WorkerBase;
import app.messaging.LazyMode;
import app.messaging.Preconditions2;
import app.messaging.FetchErrorMapper;
import app.messaging.FetchFailureMapper;
import app.messaging.FetchResultMapper;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.facebook.auth.usersession.FbUserSession;
import com.google.common.util.concurrent.ListenableFuture;

public final class SocialInboxBackgroundWorker extends WorkerBase {
   public SocialInboxBackgroundWorker(Context context, WorkerParameters parameters) {
      Preconditions2.checkNotNull(context);
      Preconditions2.checkArgumentNotNull(parameters);
      super(context, parameters);
   }

   @Override
   public ListenableFuture startWork() {
      FbUserSession session = AppContext2.getSession();
      // The session is compared with EventLogger3.ANONYMOUS_SESSION through
      // Preconditions2.areEqual; an equal session goes straight to cancellation.
      if (!Preconditions2.areEqual(session, EventLogger3.ANONYMOUS_SESSION)) {
         AccessChecker2 accessChecker = (AccessChecker2)ServiceLocator4.getService(session, 147594);
         // The fetch runs when either the checker is enabled or an AuxService flag is set, and in
         // both cases a second flag in the checker's config must also be true.
         if ((accessChecker.isEnabled() || CoroutineUtils.getBooleanConfig(AuxService.getConfig((AuxService)ServiceLocator6.getService(114964)), 72339605905542219L)) && CoroutineUtils.getBooleanConfig(accessChecker.config, 72344244451031982L)) {
            SocialInboxRepository repository = (SocialInboxRepository)ServiceLocator4.getService(session, 114960);
            // The repository's cue config supplies the integer argument of the fetch; the two
            // trailing booleans are passed as true and false.
            ListenableFuture fetchFuture = SocialInboxRepository.fetchCues(AppContextProvider.get(), repository, LazyMode.DEFAULT_MODE, CoroutineUtils.getIntConfig(SocialInboxRepository.getCueConfig(repository).config, 72625719427992077L), true, false);
            FetchErrorMapper errorMapper = FetchErrorMapper.INSTANCE;
            Class<Exception> exceptionType = Exception.class;
            DirectExecutor executor = DirectExecutor.INSTANCE;
            // Failures of the fetch of type Exception go to FetchErrorMapper, so the follow-up
            // step receives a mapped value.
            CatchingFuture caughtFuture = FutureTimeoutHelper.catching(errorMapper, fetchFuture, exceptionType, executor);
            AsyncTransformFuture fetchedFuture = FutureResultWrapper.transformAsync(new CueFetchFunction(repository, 2), caughtFuture, executor);
            ServiceCall mappedFuture = FutureResultWrapper.transform(FetchResultMapper.INSTANCE, fetchedFuture, executor);
            // This last catch on mappedFuture covers exceptions raised by the transform steps
            // themselves.
            return FutureTimeoutHelper.catching(FetchFailureMapper.INSTANCE, mappedFuture, Exception.class, executor);
         }
      }

      // The feature is off or no user is logged in: stop the scheduled work.
      Context appContext = this.mAppContext;
      Preconditions2.checkValueNotNull(appContext);
      WorkManager workManager = WorkManagerProvider.getInstance(appContext);
      Preconditions2.checkValueNotNull(workManager);
      // Cancelling by tag stops every run queued under that tag, not only this one.
      workManager.cancelAllWorkByTag(StringTable13.getStringByIndex(1680));
      SuccessResult6 success = new SuccessResult6();
      return new BooleanValue(success);
   }
}
