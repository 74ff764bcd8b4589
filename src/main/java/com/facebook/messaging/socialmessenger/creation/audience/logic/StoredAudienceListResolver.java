/*
 * Resolves the stored audience list for a story media id as a suspending call, and turns every
 * failure other than cancellation into AudienceFallback.EMPTY after logging it.
 * resolveStoredAudience is a resumable state machine. Label 0 starts the resolve block through
 * DelayHelper2.runSuspend, and label 1 is the resumed entry that gets the block's outcome in
 * frame.result. Both entries end in the same cast and null check, so a null list and a thrown
 * error give the same fallback, while cancellation is always rethrown.
 */
package com.facebook.messaging.socialmessenger.creation.audience.logic;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;

import app.messaging.AudienceFallback;
import app.messaging.CoroutineErrors;
import app.messaging.DelayHelper2;
import app.messaging.Logger4;
import app.messaging.RepositorySuspendDispatch;
import app.messaging.ResultUtils;
import app.messaging.ServiceLocator7;
import app.messaging.ServiceLocator8;
import app.messaging.StoredAudienceList;
import app.messaging.StoredAudienceResolveBlock;

import com.facebook.auth.usersession.FbUserSession;

import java.util.concurrent.CancellationException;

/**
 * Resolves the stored "Share with" audience list; any failure falls back to the empty audience.
 */
public final class StoredAudienceListResolver {
    /**
     * Obtained lazily through ServiceLocator8 instead of at construction; the resolver passes
     * itself into the resolve block.
     */
    public final ServiceLocator7 _getInstance = ServiceLocator8.lazyService(164032);

    /**
     * Suspending resolve of the stored audience list. Returns the resolved list, or
     * {@link AudienceFallback#EMPTY} when nothing was found or the resolve failed.
     */
    public final Object resolveStoredAudience(FbUserSession fbUserSession, String storyMediaId, Continuation continuation, boolean flag) {
        RepositorySuspendDispatch frame;
        int label;
        // The frame is reused only when it is this method's own frame type (tag 1) and has the
        // high bit of label set, which marks a resume. Clearing that bit leaves the plain state
        // number. Any other continuation belongs to the caller, so a fresh frame wraps it.
        if (continuation instanceof RepositorySuspendDispatch && (frame = (RepositorySuspendDispatch) continuation).$t == 1
                && ((label = frame.label) & Integer.MIN_VALUE) != 0) {
            frame.label = label - Integer.MIN_VALUE;
        } else {
            frame = new RepositorySuspendDispatch(this, continuation, 1);
        }
        Object obj = frame.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i14 = frame.label;
        // Label 1 means the resolve suspended earlier and frame.result now holds its outcome; any
        // other non-zero label cannot occur.
        if (i14 != 0) {
            if (i14 != 1) {
                throw CoroutineErrors.unexpectedState();
            }
            try {
                // Rethrows a failure carried in the resumed result so the catch below can log it
                // and map it to the fallback.
                ResultUtils.throwOnFailure(obj);
            } catch (CancellationException e12) {
                throw e12;
            } catch (Exception e13) {
                Logger4.logError("StoredAudienceListResolver", e13, "Failed to resolve the stored Share with audience");
                return AudienceFallback.EMPTY;
            }
        } else {
            // On first entry this check sits outside the try, so a failure already in the result
            // slot propagates instead of being turned into EMPTY.
            ResultUtils.throwOnFailure(obj);
            try {
                StoredAudienceResolveBlock storedAudienceResolveBlock =
                        new StoredAudienceResolveBlock(fbUserSession, this, storyMediaId, null, 1, flag);
                // Label 1 is recorded before the call, so if the block suspends, the next call
                // enters the label 1 branch.
                RepositorySuspendDispatch.setState(frame, 1, flag);
                obj = DelayHelper2.runSuspend(frame, storedAudienceResolveBlock);
                // Suspension returns control to the caller; the list arrives later through the
                // label 1 path.
                if (obj == suspended) {
                    return suspended;
                }
            } catch (CancellationException e12) {
                throw e12;
            } catch (Exception e13) {
                Logger4.logError("StoredAudienceListResolver", e13, "Failed to resolve the stored Share with audience");
                return AudienceFallback.EMPTY;
            }
        }
        try {
            StoredAudienceList storedAudienceList = (StoredAudienceList) obj;
            // A null list, meaning nothing is stored, yields the same EMPTY fallback as a failure.
            return storedAudienceList == null ? AudienceFallback.EMPTY : storedAudienceList;
        } catch (CancellationException e12) {
            throw e12;
        } catch (Exception e13) {
            Logger4.logError("StoredAudienceListResolver", e13, "Failed to resolve the stored Share with audience");
            return AudienceFallback.EMPTY;
        }
    }
}
