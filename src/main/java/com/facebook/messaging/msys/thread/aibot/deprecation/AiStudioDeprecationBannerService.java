/*
 * Suspending fetch of a boolean deprecation flag, written as a continuation state machine. On
 * first entry (label 0) it builds the AiStudioDeprecationBannerQuery request with empty variables
 * and awaits it on graphService, returning the suspend marker if the await suspends. On resume
 * (label 1) the awaited result comes in through the frame. A success returns the flag from its
 * data, a ConsentFailure is logged and returns false, and any other result type throws.
 */
package com.facebook.messaging.msys.thread.aibot.deprecation;

import app.messaging.CoroutineQueryAwaiter;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.messaging.CoroutineUtils;
import app.messaging.FetchIsDeprecatedContinuation;
import app.messaging.FlagHolderH;
import app.messaging.FlagNode6;
import app.messaging.GraphQlExecutor;
import app.messaging.GraphQlRequest;
import app.messaging.GraphQlRequestFactory;
import app.messaging.GraphQlResult;
import app.messaging.GraphQlSuccess;
import app.messaging.Logger4;
import app.messaging.MessagingHelpers;
import app.messaging.ConsentFailure;
import kotlin.coroutines.Continuation;
import app.messaging.EmptyVariables;
import app.messaging.ResultUnwrapper2;
import app.messaging.ThreadViewHelper;

import com.facebook.graphql.query.GraphQlQueryParamSet;

public final class AiStudioDeprecationBannerService {
   /**
    * When unset, fetchIsDeprecated returns false without sending any query.
    */
   public GraphQlExecutor graphService;

   public final Object fetchIsDeprecated(Continuation continuation) {
      FetchIsDeprecatedContinuation frame;
      int state;
      // Reuse the frame when it belongs to this call and carries the resume flag in its sign bit
      if (continuation instanceof FetchIsDeprecatedContinuation
         && (frame = (FetchIsDeprecatedContinuation) continuation).tag == 27
         && ((state = frame.state) & 0x80000000) != 0) {
         // Removing the sign bit gives back the plain label: 0x80000001 minus Integer.MIN_VALUE
         // wraps to 1.
         frame.state = state - Integer.MIN_VALUE;
      } else {
         // Otherwise a new frame wraps the caller's continuation, tagged with the same 27 checked
         // above so later resumes reuse it.
         frame = FetchIsDeprecatedContinuation.create(this, continuation, 27);
      }

      Object result = frame.result;
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      int label = frame.state;
      boolean isDeprecated = false;
      // Only labels 0 and 1 exist; any other value throws.
      if (label != 0) {
         if (label != 1) {
            throw CoroutineUtils.illegalState();
         }

         // On resume, result already holds the value delivered to the frame and goes on to the
         // result handling below.
         ResultUnwrapper2.unwrap(result);
      } else {
         ResultUnwrapper2.unwrap(result);
         GraphQlExecutor executor = this.graphService;
         if (executor == null) {
            // With no executor the default false is returned, boxed.
            return isDeprecated;
         }

         GraphQlQueryParamSet params = ThreadViewHelper.newQueryParamSet();
         Class<FlagNode6> queryClass = FlagNode6.class;
         EmptyVariables variables = EmptyVariables.INSTANCE;
         GraphQlRequest request = ThreadViewHelper.buildQueryResult(
            params,
            new GraphQlRequestFactory(
               queryClass,
               "AiStudioDeprecationBannerQuery",
               null,
               "fbandroid",
               variables,
               1884336964,
               0,
               1568700761L,
               1568700761L,
               false,
               true
            )
         );
         // The label is set to 1 before awaiting so that a resume enters the label-1 branch;
         // savedField is cleared because no local state is needed after suspending.
         frame.savedField = null;
         frame.state = 1;
         result = CoroutineQueryAwaiter.awaitQueryResultDefault(executor, request, frame);
         // When suspended, the caller receives the marker and this method runs again with the same
         // frame once the query completes.
         if (result == suspended) {
            return suspended;
         }
      }

      GraphQlResult queryResult = (GraphQlResult) result;
      if (queryResult instanceof GraphQlSuccess) {
         // A success whose data is null leaves the result at false.
         FlagHolderH data = (FlagHolderH) MessagingHelpers.getSessionValue(queryResult);
         if (data != null) {
            isDeprecated = data.isFlagC();
         }
      } else {
         // Only ConsentFailure counts as an expected failure; it is logged with its error, and the
         // method then returns false.
         if (!(queryResult instanceof ConsentFailure)) {
            throw CoroutineUtils.unexpectedType();
         }

         Logger4.error("AiStudioDeprecationBannerService", "AiStudioDeprecationBannerQuery failed", GraphQlResult.getError(queryResult));
      }

      return isDeprecated;
   }
}
