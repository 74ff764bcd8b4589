/*
 * Builds audience-option requests and runs them on a dedicated executor, returning either a list
 * of options or a window of options around a saved entry. Each public read method is a suspend
 * state machine. On its first pass it builds a request or lambda, stores what it needs in its
 * frame, and either returns the suspended marker or falls through to the result. On resume it
 * restores that data and finishes. executeRequest and readWindowWithin both switch to the shared
 * dispatcher, which wraps the same executor that is also handed to the remote data source. Window
 * reads then pass through appendNextPage, which may issue one more request to fill out a short
 * window.
 */
package com.facebook.messaging.quicksnap.creation.audiencedial.audience.datasource;

import app.messaging.AnimationUtils2;
import app.messaging.AppContextProvider;
import app.messaging.AudienceFlowContinuation;
import app.messaging.AudienceLoaderLambda;
import app.messaging.AudienceOptionLabel;
import app.messaging.AudienceOptionsRequest;
import app.messaging.AudienceRequestType;
import app.messaging.AudienceResult;
import app.messaging.AudienceWindowParams;
import app.messaging.ComponentLocator;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import app.messaging.CoroutineLauncher2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.messaging.CoroutineUtils;
import app.messaging.CreationRemixContinuation;
import app.messaging.DialResult;
import app.messaging.EarlyAccessContinuation;
import app.messaging.ErrorExtractor;
import app.messaging.ExecutorDispatcher;
import app.messaging.ExecutorWrapper;
import kotlin.Result;
import app.messaging.ListUtils;
import app.messaging.MessagingHelpers2;
import app.messaging.MixedCallContinuation;
import app.messaging.ProgramFetchContinuation;
import app.messaging.ProviderFactory;
import app.messaging.ResultUnwrapper2;
import app.messaging.RuntimeHelpers;
import app.messaging.ServiceLocator7;
import app.messaging.ServiceLocator8;
import kotlin.collections.ArraysKt;
import app.messaging.SuspendDispatchContinuation2;
import app.messaging.TripleRefState;

import com.facebook.auth.usersession.FbUserSession;

import java.util.List;
import java.util.concurrent.Executor;

import redex.$StoreFenceHelper;

public final class MsgrQuicksnapAudienceOptionLoader {
   /**
    * Supported image sizes in pixels, in ascending order; getTargetSize relies on that order to
    * return the first one that is large enough.
    */
   public static final int[] sizes = {128, 192, 256};
   /**
    * Resolved on demand in ReadWindowWithinLambda to obtain the remote data source that fetches
    * windows.
    */
   public final ServiceLocator7 remoteDataSourceProvider = ServiceLocator8.provider(229997);
   public final Executor executor;
   public final CoroutineContext dispatcher;

   public MsgrQuicksnapAudienceOptionLoader() {
      // The located executor is wrapped once, and that single wrapper backs the dispatcher and is
      // also passed to the data source, so context switches and fetches run on the same executor.
      Executor baseExecutor = (Executor) new ComponentLocator(16423).get();
      this.executor = new ExecutorWrapper(baseExecutor);
      this.dispatcher = new ExecutorDispatcher(this.executor);
   }

   // Smallest supported size covering 64dp on this screen, else the last supported size.
   public static final int getTargetSize() {
      // 64dp converted to pixels: density 2.0 gives 128 and density 3.5 gives 224.
      float target = 64.0F * RuntimeHelpers.getDisplayMetrics(AppContextProvider.get()).density;
      int[] candidates = sizes;
      int index = 0;
      // Walks exactly three entries, matching the length of sizes. With a target of 224 it skips
      // 128 and 192 and returns 256; with 288 nothing qualifies and the last entry, 256, is
      // returned.
      do {
         int size = candidates[index];
         if (size >= target) {
            return size;
         }
      } while (++index < 3);
      return ArraysKt.last(candidates);
   }

   /**
    * A cacheAge of 0 produces a fresh OPTIONS request with a 25 second network timeout and a new
    * session id. Any other value produces a SAVED_OPTIONS request with a timeout of 0 and no
    * session id. Either way it asks for the first page of 25 options at the screen's image size,
    * with the same age used as both max and stale age.
    */
   public static final AudienceOptionsRequest createRequest(long cacheAge) {
      Integer count = 25;
      int imageSize = getTargetSize();
      int networkTimeoutSeconds;
      AudienceRequestType requestType;
      String sessionId;
      if (cacheAge == 0L) {
         networkTimeoutSeconds = 25;
         requestType = AudienceRequestType.OPTIONS;
         sessionId = ProviderFactory.generateId();
      } else {
         networkTimeoutSeconds = 0;
         requestType = AudienceRequestType.SAVED_OPTIONS;
         sessionId = null;
      }
      AudienceOptionsRequest request = new AudienceOptionsRequest();
      request.count = count;
      request.cursor = null;
      request.imageSize = imageSize;
      request.cacheMaxAge = cacheAge;
      request.cacheStaleAge = cacheAge;
      request.isFirstPage = true;
      request.networkTimeoutSeconds = networkTimeoutSeconds;
      request.requestType = requestType;
      request.afterCount = null;
      request.afterCursor = null;
      request.sessionId = sessionId;
      // The volatile write comes after all the field stores, so those stores are ordered before it
      // under the Java memory model.
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
      return request;
   }

   /**
    * Builds a follow-up page request: never the first page, with cache ages of 0 and a 25 second
    * network timeout. Callers supply either count with cursor or afterCount with afterCursor, as
    * readWindowAfterCursor and readSavedWindow do.
    */
   public static final AudienceOptionsRequest createOptionsPageRequest(Integer count, Integer afterCount, String cursor, String afterCursor) {
      int imageSize = getTargetSize();
      AudienceRequestType requestType = AudienceRequestType.OPTIONS_PAGE;
      AudienceOptionsRequest request = new AudienceOptionsRequest();
      request.count = count;
      request.cursor = cursor;
      request.imageSize = imageSize;
      request.cacheMaxAge = 0L;
      request.cacheStaleAge = 0L;
      request.isFirstPage = false;
      request.networkTimeoutSeconds = 25;
      request.requestType = requestType;
      request.afterCount = afterCount;
      request.afterCursor = afterCursor;
      request.sessionId = null;
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
      return request;
   }

   /**
    * Runs the request inside AudienceLoaderLambda on the loader's dispatcher and returns the value
    * held in the wrapped result. It returns COROUTINE_SUSPENDED if the switch suspends; the caller
    * then resumes through the frame, which re-enters here in state 1 and goes straight to
    * unwrapping.
    */
   public static final Object executeRequest(FbUserSession session, MsgrQuicksnapAudienceOptionLoader loader, AudienceOptionsRequest request, Continuation continuation) {
      ProgramFetchContinuation frame;
      int state;
      // Reuse the caller's frame when it is resuming this call.
      if (continuation instanceof ProgramFetchContinuation && (frame = (ProgramFetchContinuation) continuation).tag == 8 && ((state = frame.stateBits) & 0x80000000) != 0) {
         // Clearing the sign bit restores the plain state number. The tag 8 check keeps this
         // method from taking a ProgramFetchContinuation that belongs to readSavedWindow (tag 6)
         // or readWindowAfterCursor (tag 7).
         frame.stateBits = state - Integer.MIN_VALUE;
      } else {
         frame = new ProgramFetchContinuation(loader, continuation, 8);
      }
      Object result = frame.result;
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      int label = frame.stateBits;
      if (label != 0) {
         if (label != 1) {
            // Only states 0 and 1 exist here; any other value is rejected.
            throw CoroutineUtils.resumeBeforeInvoke();
         }
         ResultUnwrapper2.throwOnFailure(result);
      } else {
         ResultUnwrapper2.throwOnFailure(result);
         CoroutineContext context = loader.dispatcher;
         AudienceLoaderLambda block = new AudienceLoaderLambda(request, loader, session, null, 3);
         // State 1 must be stored before the call, so that a resume lands in the unwrap branch
         // instead of launching the lambda a second time.
         ProgramFetchContinuation.setLabel(frame, 1);
         result = CoroutineLauncher2.withContext(frame, context, block);
         if (result == suspended) {
            return suspended;
         }
      }
      return ((ErrorExtractor) result).value;
   }

   /**
    * Fills out a window whose secondary list has fewer than params.pageSize items. It fetches the
    * shortfall after the primary list's end cursor and appends the results to the primary list.
    * The state comes back unchanged when either list is null, nothing is missing, the secondary
    * list has a start cursor, the primary list has no end cursor, or the fetch yields no page.
    */
   public static final Object appendNextPage(FbUserSession session, MsgrQuicksnapAudienceOptionLoader loader, AudienceWindowParams params, TripleRefState state,
         Continuation continuation) {
      TripleRefState currentState = state;
      CreationRemixContinuation frame;
      int stateBits;
      if (continuation instanceof CreationRemixContinuation && (frame = (CreationRemixContinuation) continuation).tag == 4 && ((stateBits = frame.stateBits) & 0x80000000) != 0) {
         frame.stateBits = stateBits - Integer.MIN_VALUE;
      } else {
         frame = new CreationRemixContinuation(loader, continuation, 4);
      }
      Object result = frame.result;
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      int label = frame.stateBits;
      AudienceResult primary;
      Object pageResult;
      if (label == 0) {
         ResultUnwrapper2.throwOnFailure(result);
         primary = state.primary;
         if (primary == null) {
            return state;
         }
         AudienceResult secondary = state.secondary;
         if (secondary == null) {
            return state;
         }
         // With pageSize 12 and 5 secondary items, missing is 7, so the request asks for 7 options
         // after the primary end cursor.
         int missing = params.pageSize - secondary.options.items.size();
         String cursor = primary.endCursor;
         if (missing <= 0 || secondary.startCursor != null || cursor == null) {
            return state;
         }
         int imageSize = params.imageSize;
         long cacheMaxAge = params.cacheMaxAge;
         long cacheStaleAge = params.cacheStaleAge;
         boolean isFirstPage = params.isFirstPage;
         int networkTimeoutSeconds = params.networkTimeoutSeconds;
         // An OPTIONS_WINDOW request with no count or cursor: only afterCount and afterCursor
         // select the page. Image size, cache ages, first-page flag and timeout are copied from
         // the window parameters.
         AudienceRequestType requestType = AudienceRequestType.OPTIONS_WINDOW;
         Integer afterCount = MessagingHelpers2.box(missing);
         AudienceOptionsRequest request = new AudienceOptionsRequest();
         request.count = null;
         request.cursor = null;
         request.imageSize = imageSize;
         request.cacheMaxAge = cacheMaxAge;
         request.cacheStaleAge = cacheStaleAge;
         request.isFirstPage = isFirstPage;
         request.networkTimeoutSeconds = networkTimeoutSeconds;
         request.requestType = requestType;
         request.afterCount = afterCount;
         request.afterCursor = cursor;
         request.sessionId = null;
         $StoreFenceHelper.DUMMY_VOLATILE = 0;
         frame.label$1 = null;
         // The state and primary list stay in the frame because the resume branch needs them to
         // merge; the other slots are cleared so they hold no references across the suspension.
         frame.L$0 = state;
         frame.label$0 = null;
         frame.saved4 = primary;
         frame.target$0 = null;
         frame.saved7 = missing;
         frame.stateBits = 1;
         pageResult = executeRequest(session, loader, request, frame);
         if (pageResult == suspended) {
            return suspended;
         }
      } else {
         if (label != 1) {
            throw CoroutineUtils.resumeBeforeInvoke();
         }
         primary = (AudienceResult) frame.saved4;
         currentState = (TripleRefState) frame.L$0;
         pageResult = AnimationUtils2.getResult(result);
      }
      // A FailureMarker result counts as no page, so a failed fetch keeps the window as it was
      // rather than failing the read.
      AudienceResult page = (AudienceResult) (pageResult instanceof Result.Failure ? null : pageResult);
      if (page == null) {
         return currentState;
      }
      DialResult options = primary.options;
      List pageItems = page.options.items;
      // Page items go after the primary items; metadata and extras stay those of the primary list.
      DialResult mergedOptions = DialResult.create(ListUtils.plus(options.items, pageItems), options.metadata, options.extras);
      // hasMore is true if either part reports more. The end cursor advances to the page's, while
      // the start cursor and total count stay the primary's.
      boolean hasMore = primary.hasMore || page.hasMore;
      String endCursor = page.endCursor;
      String startCursor = primary.startCursor;
      Integer totalCount = primary.totalCount;
      AudienceResult merged = new AudienceResult();
      merged.options = mergedOptions;
      merged.startCursor = startCursor;
      merged.hasMore = hasMore;
      merged.endCursor = endCursor;
      merged.totalCount = totalCount;
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
      // Only the primary list is replaced; meta and the secondary list carry over from the
      // incoming state.
      AudienceOptionLabel meta = currentState.meta;
      AudienceResult secondary = currentState.secondary;
      TripleRefState updated = new TripleRefState();
      updated.meta = meta;
      updated.primary = merged;
      updated.secondary = secondary;
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
      return updated;
   }

   /**
    * Runs ReadWindowWithinLambda on the dispatcher with the given timeout and cache flag, then
    * returns the value carried by the lambda's result.
    */
   public static final Object readWindowWithin(FbUserSession session, MsgrQuicksnapAudienceOptionLoader loader, String savedId, String cursor,
         Continuation continuation, int networkTimeoutSeconds, boolean isCacheAllowed) {
      MixedCallContinuation frame;
      int stateBits;
      if (continuation instanceof MixedCallContinuation && (frame = (MixedCallContinuation) continuation).tag == 2 && ((stateBits = frame.stateBits) & 0x80000000) != 0) {
         frame.stateBits = stateBits - Integer.MIN_VALUE;
      } else {
         frame = new MixedCallContinuation(loader, continuation, 2);
      }
      Object result = frame.result;
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      int label = frame.stateBits;
      if (label != 0) {
         if (label != 1) {
            throw CoroutineUtils.resumeBeforeInvoke();
         }
         ResultUnwrapper2.throwOnFailure(result);
      } else {
         ResultUnwrapper2.throwOnFailure(result);
         CoroutineContext context = loader.dispatcher;
         ReadWindowWithinLambda block = new ReadWindowWithinLambda(session, loader, cursor, savedId, null, networkTimeoutSeconds, isCacheAllowed);
         frame.L$0 = null;
         frame.L$1 = null;
         frame.L$2 = null;
         // Only the cache flag and timeout are saved; L$0 to L$2 are cleared because nothing else
         // is needed after resuming.
         frame.Z$0 = isCacheAllowed;
         frame.I$0 = networkTimeoutSeconds;
         frame.stateBits = 1;
         result = CoroutineLauncher2.withContext(frame, context, block);
         if (result == suspended) {
            return suspended;
         }
      }
      return ((ErrorExtractor) result).value;
   }

   /**
    * Reads the window around savedId with a network timeout of 0 and cache use allowed.
    */
   public final Object readWindow(FbUserSession session, String savedId, String cursor, Continuation continuation) {
      EarlyAccessContinuation frame;
      int stateBits;
      if (continuation instanceof EarlyAccessContinuation && (frame = (EarlyAccessContinuation) continuation).continuationTag == 10 && ((stateBits = frame.stateBits) & 0x80000000) != 0) {
         frame.stateBits = stateBits - Integer.MIN_VALUE;
      } else {
         frame = new EarlyAccessContinuation(this, continuation, 10);
      }
      Object result = frame.result;
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      int label = frame.stateBits;
      Object window;
      if (label != 0) {
         if (label != 1) {
            throw CoroutineUtils.resumeBeforeInvoke();
         }
         window = AnimationUtils2.getResult(result);
      } else {
         ResultUnwrapper2.throwOnFailure(result);
         EarlyAccessContinuation.clearSavedState(frame);
         window = readWindowWithin(session, this, savedId, cursor, frame, 0, true);
         if (window == suspended) {
            return suspended;
         }
      }
      return window;
   }

   /**
    * The same read as readWindow, but with a 25 second network timeout and the caller's cache
    * choice.
    */
   public final Object readInitialWindow(FbUserSession session, String savedId, String cursor, Continuation continuation, boolean isCacheAllowed) {
      SuspendDispatchContinuation2 frame;
      int stateBits;
      if (continuation instanceof SuspendDispatchContinuation2 && (frame = (SuspendDispatchContinuation2) continuation).tag == 2 && ((stateBits = frame.label) & 0x80000000) != 0) {
         frame.label = stateBits - Integer.MIN_VALUE;
      } else {
         frame = new SuspendDispatchContinuation2(this, continuation, 2);
      }
      Object result = frame.result;
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      int label = frame.label;
      Object window;
      if (label != 0) {
         if (label != 1) {
            throw CoroutineUtils.resumeBeforeInvoke();
         }
         window = AnimationUtils2.getResult(result);
      } else {
         ResultUnwrapper2.throwOnFailure(result);
         frame.Z$0 = isCacheAllowed;
         frame.label = 1;
         window = readWindowWithin(session, this, savedId, cursor, frame, 25, isCacheAllowed);
         if (window == suspended) {
            return suspended;
         }
      }
      return window;
   }

   /**
    * Fetches up to 40 options after afterCursor as an OPTIONS_PAGE request with no count or
    * cursor.
    */
   public final Object readSavedWindow(FbUserSession session, String afterCursor, Continuation continuation) {
      ProgramFetchContinuation frame;
      int stateBits;
      if (continuation instanceof ProgramFetchContinuation && (frame = (ProgramFetchContinuation) continuation).tag == 6 && ((stateBits = frame.stateBits) & 0x80000000) != 0) {
         frame.stateBits = stateBits - Integer.MIN_VALUE;
      } else {
         frame = new ProgramFetchContinuation(this, continuation, 6);
      }
      Object result = frame.result;
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      int label = frame.stateBits;
      Object options;
      if (label != 0) {
         if (label != 1) {
            throw CoroutineUtils.resumeBeforeInvoke();
         }
         options = AnimationUtils2.getResult(result);
      } else {
         ResultUnwrapper2.throwOnFailure(result);
         AudienceOptionsRequest request = createOptionsPageRequest(null, MessagingHelpers2.box(40), null, afterCursor);
         ProgramFetchContinuation.setLabel(frame, 1);
         options = executeRequest(session, this, request, frame);
         if (options == suspended) {
            return suspended;
         }
      }
      return options;
   }

   /**
    * Fetches a page of 40 options starting from cursor, with no afterCount or afterCursor.
    */
   public final Object readWindowAfterCursor(FbUserSession session, String cursor, Continuation continuation) {
      ProgramFetchContinuation frame;
      int stateBits;
      if (continuation instanceof ProgramFetchContinuation && (frame = (ProgramFetchContinuation) continuation).tag == 7 && ((stateBits = frame.stateBits) & 0x80000000) != 0) {
         frame.stateBits = stateBits - Integer.MIN_VALUE;
      } else {
         frame = new ProgramFetchContinuation(this, continuation, 7);
      }
      Object result = frame.result;
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      int label = frame.stateBits;
      Object options;
      if (label != 0) {
         if (label != 1) {
            throw CoroutineUtils.resumeBeforeInvoke();
         }
         options = AnimationUtils2.getResult(result);
      } else {
         ResultUnwrapper2.throwOnFailure(result);
         AudienceOptionsRequest request = createOptionsPageRequest(MessagingHelpers2.box(40), null, cursor, null);
         ProgramFetchContinuation.setLabel(frame, 1);
         options = executeRequest(session, this, request, frame);
         if (options == suspended) {
            return suspended;
         }
      }
      return options;
   }

   /**
    * Runs AudienceLoaderLambda in its session-only form on the dispatcher, without a request, and
    * returns the value of its result.
    */
   public final Object readDefaultOptions(FbUserSession session, Continuation continuation) {
      AudienceFlowContinuation frame;
      int stateBits;
      if (continuation instanceof AudienceFlowContinuation && (frame = (AudienceFlowContinuation) continuation).tag == 2 && ((stateBits = frame.stateBits) & 0x80000000) != 0) {
         frame.stateBits = stateBits - Integer.MIN_VALUE;
      } else {
         frame = new AudienceFlowContinuation(this, continuation, 2);
      }
      Object result = frame.result;
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      int label = frame.stateBits;
      if (label != 0) {
         if (label != 1) {
            throw CoroutineUtils.resumeBeforeInvoke();
         }
         ResultUnwrapper2.throwOnFailure(result);
      } else {
         ResultUnwrapper2.throwOnFailure(result);
         CoroutineContext context = dispatcher;
         AudienceLoaderLambda block = new AudienceLoaderLambda(session, this, null, 4);
         frame.L$0 = null;
         frame.stateBits = 1;
         result = CoroutineLauncher2.withContext(frame, context, block);
         if (result == suspended) {
            return suspended;
         }
      }
      return ((ErrorExtractor) result).value;
   }

   /**
    * Fetches the first page through createRequest(0L). It is therefore always a fresh OPTIONS
    * request with a new session id, never a SAVED_OPTIONS read.
    */
   public final Object readOptions(FbUserSession session, Continuation continuation) {
      AudienceFlowContinuation frame;
      int stateBits;
      if (continuation instanceof AudienceFlowContinuation && (frame = (AudienceFlowContinuation) continuation).tag == 3 && ((stateBits = frame.stateBits) & 0x80000000) != 0) {
         frame.stateBits = stateBits - Integer.MIN_VALUE;
      } else {
         frame = new AudienceFlowContinuation(this, continuation, 3);
      }
      Object result = frame.result;
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      int label = frame.stateBits;
      Object options;
      if (label != 0) {
         if (label != 1) {
            throw CoroutineUtils.resumeBeforeInvoke();
         }
         options = AnimationUtils2.getResult(result);
      } else {
         ResultUnwrapper2.throwOnFailure(result);
         AudienceOptionsRequest request = createRequest(0L);
         frame.L$0 = null;
         frame.stateBits = 1;
         options = executeRequest(session, this, request, frame);
         if (options == suspended) {
            return suspended;
         }
      }
      return options;
   }
}
