/*
 * Fetches the inbox thread list for a user session and returns the extra value of each listed
 * thread. fetchThreadList is a suspending state machine with one suspension point. It builds a
 * network fetcher from the session's account session and sync context plus the given fetch
 * context, asks it for the inbox folder snapshot, and on completion maps the snapshot's threads.
 * The stateless INSTANCE can serve every caller.
 */
package com.facebook.messaging.modularsync.logging.consistency;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.AccountSessionHolder;
import kotlin.coroutines.Continuation;
import app.messaging.CoroutineUtils;
import app.messaging.FolderRequest;
import X.FolderSnapshot;
import X.FolderSnapshotResult;
import X.FolderType;
import app.messaging.IntConstants;
import app.messaging.ListCopier;
import app.messaging.ResultUnwrapper2;
import X.ResumeDispatchContinuation;
import app.messaging.ServiceLocator4;
import app.messaging.SyncContext;
import X.ThreadListFetchContext;
import app.messaging.ThreadQueryRequest;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.modularsync.networkfetcher.MessengerMsysDbNetworkFetcher;
import com.facebook.msys.mci.AccountSession;

import java.util.AbstractCollection;
import java.util.List;

public final class ThreadListCheck {
    public static final ThreadListCheck INSTANCE = new ThreadListCheck(0);

    public ThreadListCheck() {
    }

    public final Object fetchThreadList(FbUserSession session, ThreadListFetchContext fetchContext, Continuation completion) {
        ResumeDispatchContinuation continuation;
        int state;
        // The caller's continuation is reused only when it is of this kind with stateKind 18 and
        // the high bit set in its resume state; otherwise a new one with kind 18 wraps the
        // completion.
        if (completion instanceof ResumeDispatchContinuation
                && (continuation = (ResumeDispatchContinuation) completion).stateKind == 18
                && ((state = continuation.resumeState) & 0x80000000) != 0) {
            continuation.resumeState = state - Integer.MIN_VALUE;
        } else {
            continuation = new ResumeDispatchContinuation(this, completion, 18);
        }
        Object result = continuation.thirdArg;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = continuation.resumeState;
        if (label != 0) {
            if (label != 1) {
                throw CoroutineUtils.illegalStateException();
            }
            ResultUnwrapper2.throwOnFailure(result);
        } else {
            ResultUnwrapper2.throwOnFailure(result);
            Integer mode = IntConstants.DEFAULT_MODE;
            // The account session is the value the live data holds at call time; later changes are
            // not followed.
            AccountSession accountSession = (AccountSession) ((AccountSessionHolder) ServiceLocator4.getService(session, 196642))
                    .accountSessionLiveData.getValue();
            SyncContext syncContext = (SyncContext) ServiceLocator4.getService(session, 114992);
            MessengerMsysDbNetworkFetcher fetcher = new MessengerMsysDbNetworkFetcher(session, syncContext, accountSession,
                    fetchContext, null, null, mode);
            FolderType folder = FolderType.INBOX;
            FolderRequest request = new FolderRequest();
            // The resume state is set to 1 before the fetch, so a suspended fetch resumes straight
            // at the snapshot handling.
            ResumeDispatchContinuation.setResumeState(continuation, 1);
            result = fetcher.fetchFolderSnapshot(request, folder, continuation);
            if (result == suspended) {
                return suspended;
            }
        }
        FolderSnapshot snapshot = ((FolderSnapshotResult) result).data;
        // A missing snapshot or missing thread list returns null, while an empty thread list
        // returns an empty list, so callers can tell the two apart.
        if (snapshot != null) {
            List threads = snapshot.threads;
            if (threads != null) {
                AbstractCollection threadKeys = ListCopier.newSizedList(threads);
                for (ThreadQueryRequest thread : (List<ThreadQueryRequest>) threads) {
                    threadKeys.add(thread.extra);
                }
                return threadKeys;
            }
        }
        return null;
    }

    /**
     * The int argument is ignored; INSTANCE is created through this constructor.
     */
    public ThreadListCheck(int marker) {
    }
}
