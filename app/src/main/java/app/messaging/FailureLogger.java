/*
 * One failure listener whose behaviour depends on kind. Each branch casts target to a different
 * type, so the kind given to the constructor must match the real type of target, or the cast
 * throws ClassCastException. outcomeId is the id that goes into the log text, and in kind 0 it is
 * the cache key.
 */
package app.messaging;

import kotlin.jvm.functions.Function1;

// Failure handlers selected by kind; kinds 2-5 log the failed Arena request and fail the target.
public final class FailureLogger implements ErrorListener3 {
    public final Object target;

    public final String outcomeId;

    public final int kind;

    public FailureLogger(String outcomeId, Object target, int kind) {
        this.kind = kind;
        this.target = target;
        this.outcomeId = outcomeId;
    }

    @Override
    public final void onFailure(Throwable throwable) {
        String message;
        String action;
        switch (kind) {
            case 0: {
                // Kind 0 removes the id from the in-flight set and stores an empty string as its
                // URL. It then dispatches null for that id instead of reporting the error.
                MediaUrlCache storage = (MediaUrlCache) target;
                storage.inFlight.remove(outcomeId);
                storage.urls.put(outcomeId, "");
                MediaUrlCache.dispatch(storage, outcomeId, null);
                return;
            }
            case 1: {
                // Kind 1 logs the tool id together with a description of the throwable, then
                // completes the target normally rather than exceptionally.
                Preconditions.checkNotNullAt(throwable, 0);
                Object[] args = {outcomeId, CollectionFactory.describeThrowable(throwable)};
                Logger4.logFormatted(StringTable3.lookupString(107), "Tool response failed stage=execute tool=%s error=%s", args);
                ResultWrapper.complete(target);
                return;
            }
            case 2: {
                Preconditions.checkNotNullParameter(throwable);
                message = "ArenaFoaBuyMutation failed for outcome=";
                action = outcomeId;
                break;
            }
            case 3: {
                Preconditions.checkNotNullParameter(throwable);
                message = "ArenaFoaMessengerPickMutation failed for outcome=";
                action = outcomeId;
                break;
            }
            case 4: {
                Preconditions.checkNotNullParameter(throwable);
                message = "ArenaFoaCreateTakeMutation failed for outcome=";
                action = outcomeId;
                break;
            }
            case 5: {
                Preconditions.checkNotNullParameter(throwable);
                message = "ArenaFoaMarketSheetQuery failed for market=";
                action = outcomeId;
                break;
            }
            case 6: {
                Preconditions.checkNotNullParameter(throwable);
                // Kind 6 logs the media id, then invokes the callback with null, so the caller
                // gets no URL instead of an exception.
                Logger4.logError("MsgrMediaImageLoader", Strings2.concatStrings("fetchImageUrl failed: mediaId=", outcomeId), throwable);
                ((Function1) target).invoke(null);
                return;
            }
            // Any other kind ignores the failure.
            default:
                return;
        }
        // Only kinds 2 to 5 reach here, and each of them sets message and action. For example,
        // kind 5 with outcomeId "m1" logs "ArenaFoaMarketSheetQuery failed for market=m1" and then
        // fails the target with the original throwable.
        Logger4.logError("ArenaMarketSheetRepo", Strings2.concatStrings(message, action), throwable);
        ResultWrapper.completeExceptionally(target, throwable);
    }
}
