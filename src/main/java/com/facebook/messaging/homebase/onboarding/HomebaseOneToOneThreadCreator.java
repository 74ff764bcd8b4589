/*
 * Creates or finds a one-to-one thread between the session's viewer and a contact. It reports the
 * server thread key, the local thread pk, and whether that pk differs from one found beforehand.
 * create runs fixed steps through injected functions: check both ids, look up an existing thread
 * pk, create the E2EE metadata thread on the server, then run the polling block under a 30-second
 * limit until the local thread's other participant is the contact. create is a resumable suspend
 * function whose state object records the step reached (labels 1 to 3) and the values saved across
 * each suspension.
 */
package com.facebook.messaging.homebase.onboarding;

import app.messaging.DelayHelper2;
import kotlinx.coroutines.JobKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.messaging.CreateOneToOneThreadContinuation;
import app.messaging.MessagingHelpers;
import app.messaging.ResultUnwrapper2;
import app.messaging.RuntimeHelpers;
import app.messaging.CollectionUtils2;
import app.messaging.CollectionFactory;
import app.messaging.SessionHelpers;
import app.messaging.SuspendContinuation;
import app.messaging.SuspendFunction2;
import app.messaging.ThreadCreateResult;

import com.facebook.auth.usersession.FbUserSession;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import redex.$StoreFenceHelper;

public final class HomebaseOneToOneThreadCreator {
    public static final HomebaseOneToOneThreadCreator$Companion Companion = new HomebaseOneToOneThreadCreator$Companion(0);
    // How many times the local thread is checked for the contact before giving up.
    public int readyCheckAttempts;
    public FbUserSession fbUserSession;
    // Suspends between two readiness checks.
    public Function1 retryDelay;
    /**
     * Takes the contact id and yields the server thread key; create rejects a key of zero or less.
     */
    public SuspendFunction2 createE2eeMetadataThread;
    /**
     * Takes a local thread pk and yields the other participant's id or null; the polling block
     * calls it.
     */
    public SuspendFunction2 getOtherParticipantFbid;
    /**
     * Takes viewer and contact ids and yields a local thread pk, which the polling block requires
     * to be positive.
     */
    public Function3 ensureLocalThread;
    /**
     * Takes viewer and contact ids and yields an existing local thread pk or null; it is used only
     * to decide createdThread.
     */
    public Function3 findExistingThreadPk;

    public final Object create(SuspendContinuation continuation, long contactFbid) {
        CreateOneToOneThreadContinuation state;
        // A continuation of this method's own type with the sign bit set in its label is a resume:
        // the bit is cleared and the state is reused. Anything else is treated as a fresh call.
        resumeState: {
            if (continuation instanceof CreateOneToOneThreadContinuation) {
                state = (CreateOneToOneThreadContinuation) continuation;
                int pendingLabel = state.label;
                if ((pendingLabel & 0x80000000) != 0) {
                    state.label = pendingLabel - Integer.MIN_VALUE;
                    break resumeState;
                }
            }
            state = new CreateOneToOneThreadContinuation(this, continuation);
        }
        Object result = state.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = state.label;
        long threadKey;
        Number existingThreadPk;
        afterTransportWait: {
            long viewerFbid;
            afterMetadataThread: {
                if (label == 0) {
                    ResultUnwrapper2.throwOnFailure(result);
                    JobKt.ensureActive(state.getContext());
                    Number viewerFbidNumber = SessionHelpers.getViewerFbid(fbUserSession);
                    // The viewer id must be present and positive, and the contact id must be
                    // positive and differ from it. For example, viewer 5 with contact 5 fails the
                    // distinct check.
                    if (viewerFbidNumber == null) {
                        throw RuntimeHelpers.newIllegalStateException("Homebase 1:1 creation requires a valid viewer FBID");
                    }
                    viewerFbid = viewerFbidNumber.longValue();
                    if (viewerFbid <= 0L) {
                        throw RuntimeHelpers.newIllegalStateException("Homebase 1:1 creation requires a valid viewer FBID");
                    }
                    if (contactFbid <= 0L || contactFbid == viewerFbid) {
                        throw CollectionUtils2.newIllegalArgumentException("Homebase 1:1 creation requires distinct valid participants");
                    }
                    Function3 function = findExistingThreadPk;
                    Long boxedViewerFbid = CollectionFactory.boxLong(viewerFbid);
                    Long boxedContactFbid = CollectionFactory.boxLong(contactFbid);
                    // The ids are saved before the lookup so that label 1 can restore them.
                    state.J$0 = contactFbid;
                    state.J$1 = viewerFbid;
                    state.label = 1;
                    result = function.invoke(boxedViewerFbid, boxedContactFbid, state);
                    if (result == suspended) {
                        return suspended;
                    }
                } else {
                    // Labels 3, 2 and 1 each restore the values saved before their suspension and
                    // skip to the step that follows it.
                    if (label != 1) {
                        if (label != 2) {
                            if (label != 3) {
                                throw app.messaging.ExceptionFactory.resumeBeforeInvoke();
                            }
                            threadKey = state.J$2;
                            existingThreadPk = (Number) state.L$0;
                            ResultUnwrapper2.throwOnFailure(result);
                            break afterTransportWait;
                        }
                        viewerFbid = state.J$1;
                        contactFbid = state.J$0;
                        existingThreadPk = (Number) state.L$0;
                        ResultUnwrapper2.throwOnFailure(result);
                        break afterMetadataThread;
                    }
                    viewerFbid = state.J$1;
                    contactFbid = state.J$0;
                    ResultUnwrapper2.throwOnFailure(result);
                }
                // A null existing pk is allowed. It is kept in L$0 until the result is built.
                existingThreadPk = (Number) result;
                SuspendFunction2 function = createE2eeMetadataThread;
                Long boxedContactFbid = CollectionFactory.boxLong(contactFbid);
                state.L$0 = existingThreadPk;
                state.J$0 = contactFbid;
                state.J$1 = viewerFbid;
                state.label = 2;
                result = function.invoke(boxedContactFbid, state);
                if (result == suspended) {
                    return suspended;
                }
            }
            threadKey = CollectionFactory.unboxLong(result);
            // A key of zero or less throws here as well, whatever the injected function returned.
            if (threadKey <= 0L) {
                throw RuntimeHelpers.newIllegalStateException("messenger_create_e2ee_metadata_thread returned an invalid thread key");
            }
            JobKt.ensureActive(state.getContext());
            // The block captures this creator and both ids, and it reads the injected functions
            // and readyCheckAttempts from the creator when it runs.
            HomebaseOneToOneThreadCreator$create$clientThreadPk$1 block = new HomebaseOneToOneThreadCreator$create$clientThreadPk$1(this,
                    null, viewerFbid, contactFbid);
            state.L$0 = existingThreadPk;
            state.J$0 = contactFbid;
            state.J$1 = viewerFbid;
            state.J$2 = threadKey;
            state.label = 3;
            // Waits up to 30 seconds for the local thread to be linked to the contact.
            result = DelayHelper2.withTimeoutOrNull(state, block, 30000L);
            if (result == suspended) {
                return suspended;
            }
        }
        Number clientThreadPkNumber = (Number) result;
        // Null comes from the block running out of attempts or from the time limit expiring.
        if (clientThreadPkNumber == null) {
            throw RuntimeHelpers.newIllegalStateException("Homebase 1:1 transport did not become ready");
        }
        long clientThreadPk = clientThreadPkNumber.longValue();
        boolean createdThread;
        // createdThread is false only when an existing pk was found and equals the polled pk. For
        // example, existing 42 and polled 42 give false, while existing 42 and polled 43, or no
        // existing pk, give true.
        if (existingThreadPk != null) {
            long existingThreadPkValue = existingThreadPk.longValue();
            createdThread = false;
            if (clientThreadPk != existingThreadPkValue) {
                createdThread = true;
            }
        } else {
            createdThread = true;
        }
        ThreadCreateResult createResult = new ThreadCreateResult();
        createResult.threadKey = threadKey;
        createResult.clientThreadPk = clientThreadPk;
        createResult.createdThread = createdThread;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return createResult;
    }
}
