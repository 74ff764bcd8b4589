/*
 * Hooks for a thread fetch pipeline: obtains a per-session RetriableRequestHandler, consults a
 * cache with hit and miss callbacks, fetches, and reports the result. Results are reported as
 * success, failure or a change between two FetchState values.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.service.model.FetchThreadResult;

public interface ThreadFetchCallbacks {
   RetriableRequestHandler getRequestHandler(FbUserSession p1);
   CacheEntry getCache(Object p1);
   void onCacheHit(Object p1);
   void onCacheMiss();
   FetchOutcome fetch(Marker164 p1, Object p2);
   /**
    * unwrapResult, toThreadResult and toException all read an EligibilityChecker3, the type that
    * RetriableRequestHandler returns from toFailure and getDefaultResult.
    */
   Object unwrapResult(EligibilityChecker3 p1);
   /**
    * Receives both the previous and the next FetchState together with an optional Exception, and
    * returns a FetchOutcome.
    */
   FetchOutcome onFetchResult(FetchState p1, FetchState p2, Exception p3, Object p4, int p5, long p6, boolean p7);
   void onFetchSuccess(FbUserSession p1, EligibilityChecker3 p2, FetchState p3, FetchState p4, Object p5, int p6, long p7, long p8, boolean p9);
   void onFetchFailure(EligibilityChecker3 p1, FetchState p2, Object p3, int p4, long p5, boolean p6);
   void onFetchChanged(FbUserSession p1, FetchState p2, FetchState p3, Object p4, int p5, long p6, boolean p7);
   FetchThreadResult toThreadResult(EligibilityChecker3 p1);
   void onBind(FbUserSession p1, Object p2, int p3);
   Exception toException(EligibilityChecker3 p1, Object p2);
}
