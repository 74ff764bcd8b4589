/*
 * Decides, after a third-party username revocation, whether to show a revocation notice, and
 * schedules it when needed. onUsernameRevoked gets a CuckooApiManager for the session and asks
 * shouldShowRevocationNux. When the answer is true and the context is a FragmentActivity, it
 * schedules ShowRevocationNuxTask and then awaits a mailbox call through the manager's API. Both
 * methods are suspend-style state machines: they keep their locals in a continuation, return
 * COROUTINE_SUSPENDED when a step suspends, and continue from the stored label when resumed.
 */
package com.facebook.messaging.cuckoo.thirdpartychats.usernamerevocation.eventhandler;

import app.messaging.CancellableTask;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.messaging.AlertBuilderFactory;
import app.messaging.CollectionFactory;
import app.messaging.CoroutineUtils;
import app.messaging.DispatcherProvider;
import app.messaging.FolderType;
import app.messaging.CancellableTask;
import app.messaging.InternalHelpers;
import app.messaging.MailboxApiHandle;
import app.messaging.MailboxResultCallback;
import app.messaging.RemoteCallContinuation;
import app.messaging.ResultUnwrapper2;
import app.messaging.RuntimeHelpers;
import app.messaging.ServiceLocator4;
import app.messaging.ShowRevocationNuxTask;
import kotlin.coroutines.Continuation;
import app.messaging.ThirdPartyAppsRepo;
import app.messaging.UsernameRevocationContinuation;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.cuckoo.apimanager.CuckooApiManager;
import com.facebook.msys.mca.MailboxFutureImpl;

import kotlin.Unit;

public final class ThirdPartyChatsUsernameRevocationEventHandlerUtils {
    /**
     * Shared instance built through the int constructor; it holds no state, so callers can share
     * it.
     */
    public static final ThirdPartyChatsUsernameRevocationEventHandlerUtils instance = new ThirdPartyChatsUsernameRevocationEventHandlerUtils(0);

    public ThirdPartyChatsUsernameRevocationEventHandlerUtils() {}

    public final Object onUsernameRevoked(Context context, FbUserSession callerContext, FolderType folder, Continuation continuation) {
        RemoteCallContinuation remoteCtx;
        int flags;
        // A continuation of this kind with the top bit of label set is a resume of this same call,
        // so the bit is cleared and the object is reused; any other continuation is wrapped in a
        // new one.
        if (continuation instanceof RemoteCallContinuation && (remoteCtx = (RemoteCallContinuation) continuation).kind == 1 && ((flags = remoteCtx.label) & 0x80000000) != 0) {
            remoteCtx.label = flags - Integer.MIN_VALUE;
        } else {
            remoteCtx = new RemoteCallContinuation(this, continuation, 1);
        }
        Object result = remoteCtx.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = remoteCtx.label;
        CuckooApiManager manager;
        // Label 0 is the first entry, label 1 resumes after shouldShowRevocationNux and label 2
        // resumes after the mailbox await; any other label throws.
        if (label != 0) {
            if (label != 1) {
                if (label != 2) {
                    throw CoroutineUtils.illegalResumeException();
                }
                ResultUnwrapper2.throwOnFailure(result);
                // After the await nothing else is left to do, so a successful resume simply
                // returns Unit.
                return Unit.INSTANCE;
            }
            manager = (CuckooApiManager) remoteCtx.local3;
            context = (Context) remoteCtx.local0;
            ResultUnwrapper2.throwOnFailure(result);
        } else {
            ResultUnwrapper2.throwOnFailure(result);
            // The manager and the context are stored in local3 and local0 before suspending,
            // because the label 1 resume reads them back from there.
            manager = (CuckooApiManager) ServiceLocator4.getInstance(callerContext, 83890);
            remoteCtx.local0 = context;
            remoteCtx.local1 = null;
            remoteCtx.local2 = null;
            remoteCtx.local3 = manager;
            remoteCtx.label = 1;
            result = shouldShowRevocationNux(manager, folder, remoteCtx);
            if (result == suspended) {
                return suspended;
            }
        }

        // A false result, or a context that is not a FragmentActivity, skips the notice and the
        // mailbox call and returns Unit.
        boolean shouldShowNux = CollectionFactory.unboxBoolean(result);
        if (shouldShowNux && context instanceof FragmentActivity) {
            FragmentActivity fragmentActivity = (FragmentActivity) context;
            // Proceeds only when isStateSaved() is false. Otherwise it returns Unit without
            // scheduling anything.
            if (fragmentActivity != null && !fragmentActivity.getSupportFragmentManager().isStateSaved()) {
                InternalHelpers.getScheduler().schedule(new ShowRevocationNuxTask(fragmentActivity));
                RemoteCallContinuation.resetLocals(remoteCtx, 2);

                // The mailbox request runs only after the notice task is scheduled; its outcome is
                // awaited but not used, apart from any failure rethrown on resume.
                ThirdPartyAppsRepo api = CuckooApiManager.getApi(manager);
                MailboxApiHandle handle = CoroutineUtils.openMailbox(api, 0);
                MailboxFutureImpl future = CancellableTask.createFuture(handle);
                RuntimeHelpers.cancelIfNotDoneWith(future, handle, new MailboxResultCallback(api, future, 14), false);

                if (CancellableTask.await(future, remoteCtx) == suspended) {
                    return suspended;
                }
            }
        }

        return Unit.INSTANCE;
    }

    /**
     * Returns a boxed boolean, or COROUTINE_SUSPENDED. It runs up to three steps in order:
     * fetchInteropState, then two background checks on the manager. The checks run only when the
     * fetched status is 4, and the folder then decides the result. For example, with status 4 and
     * INBOX, a first check of false and a second check of true gives false, while false and false
     * gives true. INTEROP_FOLDER gives true whatever the checks return. Any other status or folder
     * gives false.
     */
    public final Object shouldShowRevocationNux(CuckooApiManager cuckooApiManager, FolderType folder, Continuation continuation) {
        Object savedFolder = folder;
        Object savedManager = cuckooApiManager;
        UsernameRevocationContinuation revocationContinuation;
        resolve: {
            if (continuation instanceof UsernameRevocationContinuation) {
                revocationContinuation = (UsernameRevocationContinuation) continuation;
                int flags = revocationContinuation.resumeLabel;
                if ((flags & 0x80000000) != 0) {
                    revocationContinuation.resumeLabel = flags - Integer.MIN_VALUE;
                    break resolve;
                }
            }
            // The top bit of resumeLabel marks a resume; without it, a new continuation wraps the
            // caller.
            revocationContinuation = new UsernameRevocationContinuation(this, continuation);
        }
        Object obj = revocationContinuation.resumeValue;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = revocationContinuation.resumeLabel;
        boolean show = false;
        boolean firstCheck;
        secondCheckDone: {
            int status;
            firstCheckDone: {
                // Labels 1, 2 and 3 resume after the status fetch, the first check and the second
                // check; each restores only the fields that the remaining steps read.
                if (label != 0) {
                    if (label != 1) {
                        if (label != 2) {
                            if (label != 3) {
                                throw CoroutineUtils.illegalResumeException();
                            }
                            firstCheck = revocationContinuation.flagOne;
                            savedFolder = revocationContinuation.firstArg;
                            ResultUnwrapper2.throwOnFailure(obj);
                            break secondCheckDone;
                        }
                        status = revocationContinuation.intArg;
                        savedManager = revocationContinuation.secondArg;
                        savedFolder = revocationContinuation.firstArg;
                        ResultUnwrapper2.throwOnFailure(obj);
                        break firstCheckDone;
                    }
                    savedManager = revocationContinuation.secondArg;
                    savedFolder = revocationContinuation.firstArg;
                    ResultUnwrapper2.throwOnFailure(obj);
                } else {
                    ResultUnwrapper2.throwOnFailure(obj);
                    // Folder and manager go into firstArg and secondArg so the label 1 and label 2 resumes
                    // can restore them.
                    revocationContinuation.firstArg = folder;
                    revocationContinuation.secondArg = cuckooApiManager;
                    revocationContinuation.resumeLabel = 1;
                    obj = cuckooApiManager.fetchInteropState(revocationContinuation);
                    if (obj == suspended) {
                        return suspended;
                    }
                }
                int fetchedStatus = CollectionFactory.unboxInt(obj);
                // Any status other than 4 ends the decision early with false, and neither
                // background check runs.
                if (fetchedStatus != 4) {
                    return show;
                }
                revocationContinuation.firstArg = savedFolder;
                revocationContinuation.secondArg = savedManager;
                revocationContinuation.intArg = fetchedStatus;
                revocationContinuation.resumeLabel = 2;
                // The status is saved in intArg and the folder and manager in the args, because
                // the label 2 resume restores them from there before the second check.
                obj = AlertBuilderFactory.runOnDispatcher(savedManager, revocationContinuation, DispatcherProvider.getBackgroundDispatcher(), 51);
                if (obj == suspended) {
                    return suspended;
                }
                status = 4;
            }
            firstCheck = CollectionFactory.unboxBoolean(obj);
            revocationContinuation.firstArg = savedFolder;
            // secondArg is cleared because the label 3 resume needs only the folder and the first
            // check's result, saved in flagOne.
            revocationContinuation.secondArg = null;
            revocationContinuation.intArg = status;
            revocationContinuation.flagOne = firstCheck;
            revocationContinuation.resumeLabel = 3;
            obj = AlertBuilderFactory.runOnDispatcher(savedManager, revocationContinuation, DispatcherProvider.getBackgroundDispatcher(), 56);
            if (obj == suspended) {
                return suspended;
            }
        }
        boolean secondCheck = CollectionFactory.unboxBoolean(obj);
        // INBOX shows the notice when the first check is true or the second is false.
        // INTEROP_FOLDER always shows it once both checks have run.
        if (savedFolder == FolderType.INBOX && (firstCheck || !secondCheck) || savedFolder == FolderType.INTEROP_FOLDER) {
            show = true;
        }
        return show;
    }

    /**
     * The int argument is ignored; it only selects this constructor for the shared instance.
     */
    public ThirdPartyChatsUsernameRevocationEventHandlerUtils(int i) {}
}
