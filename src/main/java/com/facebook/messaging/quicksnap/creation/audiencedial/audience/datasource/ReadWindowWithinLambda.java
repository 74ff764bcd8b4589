/*
 * Performs the window read around a saved entry as a two-step suspend lambda. It builds window
 * parameters, fetches through the remote data source, then passes the returned state to
 * appendNextPage to fill out a short window. The label field records which step a resume continues
 * from, while J$0, L$0 and L$1 carry the cache age, parameters and first fetch result across
 * suspensions. The final result keeps the first fetch's timestamp and cache flag but carries the
 * filled-out state. Any error, or a fetch with no state, comes back as a wrapped failure.
 */
package com.facebook.messaging.quicksnap.creation.audiencedial.audience.datasource;

import kotlin.jvm.functions.Function2;
import app.messaging.AudienceFetchResult;
import app.messaging.AudienceWindowParams;
import app.messaging.CollectionFactory;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.messaging.CoroutineUtils;
import app.messaging.ErrorExtractor;
import app.messaging.MessagingHelpers2;
import app.messaging.Preconditions2;
import app.messaging.ResultUnwrapper2;
import app.messaging.ResultWrapper;
import app.messaging.ServiceLocator7;
import app.messaging.SuspendFunction2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.messaging.TripleRefState;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.quicksnap.creation.audiencedial.audience.datasource.options.MsgrQuicksnapAudienceOptionRemoteDataSourceImpl;

import java.util.concurrent.Executor;

import kotlin.Unit;

import redex.$StoreFenceHelper;

public final class ReadWindowWithinLambda extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * J$0 holds the cache age, L$0 the window parameters and L$1 the fetch result across
    * suspensions. label is 0 before the first run, 1 while awaiting the fetch and 2 while awaiting
    * appendNextPage.
    */
   public long J$0;
   public Object L$0;
   public Object L$1;
   public Object L$2;
   public int label;
   /**
    * The captured arguments are final so that create can copy them into a fresh instance.
    */
   public final boolean $isCacheAllowed;
   public final String $cursor;
   public final String $savedID;
   public final MsgrQuicksnapAudienceOptionLoader this$0;
   public final int $networkTimeoutSeconds;
   public final FbUserSession $fbUserSession;

   public ReadWindowWithinLambda(FbUserSession session, MsgrQuicksnapAudienceOptionLoader loader, String cursor, String savedId, Continuation continuation, int networkTimeoutSeconds, boolean isCacheAllowed) {
      super(2, continuation);
      this.$isCacheAllowed = isCacheAllowed;
      this.$cursor = cursor;
      this.$savedID = savedId;
      this.this$0 = loader;
      this.$networkTimeoutSeconds = networkTimeoutSeconds;
      this.$fbUserSession = session;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      boolean isCacheAllowed = this.$isCacheAllowed;
      String cursor = this.$cursor;
      String savedId = this.$savedID;
      MsgrQuicksnapAudienceOptionLoader loader = this.this$0;
      int networkTimeoutSeconds = this.$networkTimeoutSeconds;
      FbUserSession session = this.$fbUserSession;
      return new ReadWindowWithinLambda(session, loader, cursor, savedId, continuation, networkTimeoutSeconds, isCacheAllowed);
   }

   @Override
   public Object invoke(Object scope, Object continuation) {
      // Each invocation gets a fresh instance from create and starts it with Unit as the initial
      // result.
      return ((ReadWindowWithinLambda) this.create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      int label = this.label;
      AudienceFetchResult fetchResult;
      Object failure;
      merged: {
         long cacheAge;
         AudienceWindowParams params;
         Object value;
         if (label != 0) {
            if (label != 1) {
               if (label != 2) {
                  throw CoroutineUtils.resumeBeforeInvoke();
               }
               // Resumed after appendNextPage: result already holds the merged state, and the
               // original fetch result is restored only for its timestamp and cache flag.
               fetchResult = (AudienceFetchResult) this.L$1;
               ResultUnwrapper2.throwOnFailure(result);
               break merged;
            }
            // Resumed after the fetch: the saved parameters are needed again to call
            // appendNextPage.
            cacheAge = this.J$0;
            params = (AudienceWindowParams) this.L$0;
            ResultUnwrapper2.throwOnFailure(result);
            value = ((ErrorExtractor) result).value;
         } else {
            ResultUnwrapper2.throwOnFailure(result);
            // Paging from a cursor may use cached data indefinitely.
            if (this.$isCacheAllowed && this.$cursor != null) {
               cacheAge = Long.MAX_VALUE;
            } else {
               cacheAge = 0L;
            }
            String savedId = this.$savedID;
            String cursor = this.$cursor;
            int imageSize = MsgrQuicksnapAudienceOptionLoader.getTargetSize();
            // isFirstPage follows from whether a cursor was given.
            boolean isFirstPage = CollectionFactory.isNull(this.$cursor);
            int networkTimeoutSeconds = this.$networkTimeoutSeconds;
            // savedId must be non-null, and the check runs before any fetch is issued.
            Preconditions2.checkNotNull(savedId);
            params = new AudienceWindowParams();
            params.savedId = savedId;
            params.cursor = cursor;
            // The window aims for 12 options; appendNextPage fetches the shortfall below this
            // size.
            params.pageSize = 12;
            params.imageSize = imageSize;
            params.cacheMaxAge = cacheAge;
            params.cacheStaleAge = cacheAge;
            params.isFirstPage = isFirstPage;
            params.networkTimeoutSeconds = networkTimeoutSeconds;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            MsgrQuicksnapAudienceOptionRemoteDataSourceImpl dataSource = (MsgrQuicksnapAudienceOptionRemoteDataSourceImpl) ServiceLocator7.resolve(this.this$0.remoteDataSourceProvider);
            FbUserSession session = this.$fbUserSession;
            Executor executor = this.this$0.executor;
            // Parameters and cache age are stored before fetchAround so that the state 1 branch
            // can restore them.
            this.L$0 = params;
            this.J$0 = cacheAge;
            this.label = 1;
            value = dataSource.fetchAround(session, params, executor, this);
            if (value == suspended) {
               return suspended;
            }
         }
         // A failed fetch skips appendNextPage and is returned as a wrapped failure.
         Throwable error = ErrorExtractor.extract(value);
         if (error == null) {
            fetchResult = (AudienceFetchResult) value;
            TripleRefState state = (TripleRefState) fetchResult.data;
            if (state != null) {
               MsgrQuicksnapAudienceOptionLoader loader = this.this$0;
               FbUserSession session = this.$fbUserSession;
               this.L$0 = null;
               this.L$1 = fetchResult;
               this.L$2 = null;
               this.J$0 = cacheAge;
               this.label = 2;
               result = MsgrQuicksnapAudienceOptionLoader.appendNextPage(session, loader, params, state, this);
               if (result == suspended) {
                  return suspended;
               }
               break merged;
            }
            // A successful fetch with no state data is treated as an error as well.
            error = CollectionFactory.illegalState("The answer has no audience_options");
         }
         failure = MessagingHelpers2.wrapError(error);
         return ResultWrapper.wrap(failure);
      }
      boolean isFromCache = fetchResult.isFromCache;
      Long timestamp = fetchResult.timestamp;
      // The merged state replaces the data, while timestamp and isFromCache come from the original
      // fetch.
      Object updated = new AudienceFetchResult(timestamp, result, isFromCache);
      return ResultWrapper.wrap(updated);
   }
}
