/*
 * Holds a suspending helper that asks ApplicationHelper for a recipient's thread key future and
 * awaits it. It returns the key only if the key reports advanced crypto. The function is a
 * resumable state machine: the first run starts the await and may return the suspension marker. A
 * later call with the same continuation resumes at state 1 with the awaited value.
 */
package com.facebook.messaging.photobucket.share;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import app.messaging.ApplicationHelper;
import app.messaging.AwaitAdapter;
import app.messaging.AwaitableFuture;
import app.messaging.CoroutineUtils;
import app.messaging.EncryptedThreadException;
import app.messaging.RequestExecutor;
import app.messaging.ResultUnwrapper2;
import app.messaging.SuspendCallContinuationF;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.user.model.User;

public abstract class ShareMomentViewModelKt {

    /**
     * Resolves the thread key for a user.
     * Throws EncryptedThreadException if the resolved thread is not an encrypted one.
     */
    public static final Object resolveEncryptedThreadKey(
            FbUserSession fbUserSession,
            ApplicationHelper applicationHelper,
            User recipient,
            Continuation $completion
    ) throws EncryptedThreadException {

        SuspendCallContinuationF continuation;
        // A SuspendCallContinuationF with tag 16 and the sign bit of label set means this call is
        // resuming. Clearing the bit restores the saved state number. Any other completion is
        // wrapped in a fresh continuation.
        if ($completion instanceof SuspendCallContinuationF
                && ((SuspendCallContinuationF) $completion).tag == 16
                && (((SuspendCallContinuationF) $completion).label & Integer.MIN_VALUE) != 0) {

            continuation = (SuspendCallContinuationF) $completion;
            continuation.label -= Integer.MIN_VALUE;
        } else {
            continuation = new SuspendCallContinuationF(16, $completion);
        }

        // On resumption, receiver holds the awaited value or a failure, and throwOnFailure
        // rethrows a failure in either state.
        Object result = continuation.receiver;
        Object coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;

        switch (continuation.label) {
            case 0: {
                ResultUnwrapper2.throwOnFailure(result);

                // The boolean true is passed through to getThreadKeyFuture as given. The returned
                // future is adapted so it can be awaited.
                AwaitableFuture threadKeyFuture = AwaitAdapter.toFuture(
                        applicationHelper.getThreadKeyFuture(fbUserSession, recipient, true));

                continuation.savedValue1 = null;
                continuation.savedValue2 = null;
                continuation.savedValue3 = null;
                // label becomes 1 before the await so that a resumed call goes to case 1. The
                // saved slots are cleared because nothing else has to survive the suspension.
                continuation.label = 1;

                result = RequestExecutor.await(threadKeyFuture, continuation);

                if (result == coroutineSuspended) {
                    return coroutineSuspended;
                }
                break;
            }

            case 1:
                ResultUnwrapper2.throwOnFailure(result);
                break;

            default:
                throw CoroutineUtils.illegalStateError();
        }

        ThreadKey threadKey = (ThreadKey) result;

        // A key that is not advanced crypto is rejected with an exception instead of being
        // returned.
        if (!threadKey.isAdvancedCrypto()) {
            throw new EncryptedThreadException("Encrypted thread is unavailable");
        }

        return threadKey;
    }
}
