/*
 * Decides from the thread's state and its sender whether a push notification should be held back.
 * Both the thread summary and the sender user are launched on the default dispatcher before either
 * is awaited. The summary is awaited first and then the user, and the pending user task and the
 * fetched summary are kept in fields across the two suspensions, with label marking the resume
 * point. The result is null to let parseNotification continue, IgnoreSentinel for unread messages
 * outside the inbox, a DecisionResult naming the reason to suppress, or a FailureResult when
 * either fetch yields null.
 */
package com.facebook.messaging.msys.pushnotifications.protobufparsing;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.messaging.BlockState;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import X.BrowserLaunchResult;
import kotlin.coroutines.Continuation;
import app.messaging.CoroutineLauncher2;
import kotlinx.coroutines.CoroutineScope;
import app.messaging.CoroutineUtils;
import X.DecisionResult;
import X.FailureResult;
import X.IgnoreSentinel;
import app.messaging.MessagingSuspendTask3;
import X.NotificationDecision;
import X.NotificationOutcome;
import X.PendingResult2;
import app.messaging.ResultUnwrapper2;
import app.messaging.SuspendFunction2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.messaging.SuspendingTask;
import app.messaging.ThreadFolder;

import android.content.Context;

import app.nornevia.extension.Settings;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.user.model.User;

import kotlin.Unit;

import redex.$StoreFenceHelper;

public final class MsysNotificationParser$getThreadLevelResult$2 extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * L$0 holds the CoroutineScope passed to create until the first step has used it to launch
     * both fetches; it is then cleared.
     */
    public Object L$0;
    public Object L$1;
    /**
     * L$2 carries the still-pending sender fetch across the first suspension, because locals do
     * not survive it.
     */
    public Object L$2;
    /**
     * L$3 carries the fetched ThreadSummary across the second suspension.
     */
    public Object L$3;
    /**
     * 0 means a first run, 1 a resume after the summary await and 2 a resume after the user await;
     * any other value throws an illegal state.
     */
    public int label;
    public final long $messageTimestampMs;
    public final ThreadKey $threadKey;
    public final FbUserSession $fbUserSession;
    public final String $senderId;
    public final Context $context;

    public MsysNotificationParser$getThreadLevelResult$2(Context context, FbUserSession fbUserSession,
            ThreadKey threadKey, String senderId, Continuation continuation, long messageTimestampMs) {
        super(2, continuation);
        this.$messageTimestampMs = messageTimestampMs;
        this.$threadKey = threadKey;
        this.$fbUserSession = fbUserSession;
        this.$senderId = senderId;
        this.$context = context;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        long messageTimestampMs = $messageTimestampMs;
        ThreadKey threadKey = $threadKey;
        FbUserSession fbUserSession = $fbUserSession;
        String senderId = $senderId;
        Context context = $context;
        MsysNotificationParser$getThreadLevelResult$2 coroutine = new MsysNotificationParser$getThreadLevelResult$2(
                context, fbUserSession, threadKey, senderId, completion, messageTimestampMs);
        coroutine.L$0 = value;
        return coroutine;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Gets the instance for this call from CoroutineUtils.castToContinuation and starts it
        // with Unit as its first result, so it runs from label 0.
        return ((MsysNotificationParser$getThreadLevelResult$2) CoroutineUtils.castToContinuation(obj2, obj, this))
                .invokeSuspend(Unit.INSTANCE);
    }

    /*
    Fetches the thread summary and the sender, then decides whether the thread
    state suppresses the notification.
     */
    @Override
    public final Object invokeSuspend(Object suspendResult) {
        // L$0 is read on every entry, but only the label 0 step uses the scope; on later entries
        // it has already been cleared.
        CoroutineScope coroutineScope = (CoroutineScope) L$0;
        CoroutineSingletons coroutineSuspendedMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        String failureReason;
        NotificationOutcome outcome;
        failed: {
            ThreadSummary summary;
            userFetched: {
                BrowserLaunchResult userTask;
                if (label != 0) {
                    if (label != 1) {
                        if (label != 2) {
                            throw CoroutineUtils.illegalState();
                        }
                        // Resumed after the user await: the summary comes back from L$3, and
                        // suspendResult holds the user.
                        summary = (ThreadSummary) L$3;
                        ResultUnwrapper2.throwOnFailure(suspendResult);
                        break userFetched;
                    }
                    // Resumed after the summary await: the user task comes back from L$2, and
                    // suspendResult holds the summary.
                    userTask = (BrowserLaunchResult) L$2;
                    ResultUnwrapper2.throwOnFailure(suspendResult);
                } else {
                    ResultUnwrapper2.throwOnFailure(suspendResult);
                    ThreadKey threadKey = $threadKey;
                    FbUserSession fbUserSession = $fbUserSession;
                    // Both fetches are launched before either is awaited, so the sender lookup can
                    // make progress while the summary is still being awaited.
                    MessagingSuspendTask3 summaryFetch = new MessagingSuspendTask3(fbUserSession, threadKey, null, 12);
                    CoroutineDispatcher dispatcher = Dispatchers.getDefault();
                    PendingResult2 summaryTask = CoroutineLauncher2.launch(dispatcher, summaryFetch, coroutineScope);
                    String senderId = $senderId;
                    FbUserSession senderSession = $fbUserSession;
                    Context context = $context;
                    userTask = CoroutineLauncher2.launch(dispatcher,
                            new SuspendingTask(context, senderSession, senderId, null, 26), coroutineScope);
                    // The scope reference is dropped, and the user task is saved so that the label
                    // 1 resume can await it.
                    L$0 = null;
                    L$1 = null;
                    L$2 = userTask;
                    this.label = 1;
                    suspendResult = summaryTask.await(this);
                    // A suspended await makes this method return the marker; the coroutine later
                    // re-enters at label 1 with the summary as suspendResult.
                    if (suspendResult == coroutineSuspendedMarker) {
                        return coroutineSuspendedMarker;
                    }
                }
                summary = (ThreadSummary) suspendResult;
                // A null summary fails at once with thread_summary_fetch_failed, and the launched
                // user task is never awaited.
                if (summary == null) {
                    failureReason = "thread_summary_fetch_failed";
                    break failed;
                }
                L$0 = null;
                L$1 = null;
                L$2 = null;
                // The summary is stored before suspending because the user check below needs it
                // after the label 2 resume.
                L$3 = summary;
                this.label = 2;
                Object userResult = userTask.await(this);
                if (userResult == coroutineSuspendedMarker) {
                    return coroutineSuspendedMarker;
                }
                suspendResult = userResult;
            }
            User user = (User) suspendResult;
            // A null user falls through to a FailureResult with sender_user_fetch_failed.
            if (user != null) {
                // The checks run in a fixed order and the first match wins: OTHER or SPAM, then
                // RESTRICTED, then muted, then blocked, then read state.
                ThreadFolder folder = (ThreadFolder) Settings.notificationFolder(summary.folder);
                NotificationDecision decision;
                // if it's spam, don't
                if (folder != ThreadFolder.OTHER && folder != ThreadFolder.SPAM) {
                    if (folder == ThreadFolder.RESTRICTED) {
                        decision = NotificationDecision.RESTRICTED_USER;
                        // if it's muted, don't
                    } else if (!summary.getNotificationSetting().isEnabled()) {
                        decision = NotificationDecision.THREAD_MUTED;
                        // if user is blocked, don't
                    } else if (user.getBlockState() != BlockState.NOT_BLOCKED) {
                        decision = NotificationDecision.THREAD_BLOCKED;
                        // don't notify if thread is read
                    } else {
                        // The comparison is strict. With lastReadTimestampMs 1000, a message at
                        // 1500 counts as unread, while a message at 1000 or 900 yields
                        // THREAD_READ.
                        if ($messageTimestampMs > summary.lastReadTimestampMs) {
                            // outside the inbox the notification is ignored
                            if (folder != ThreadFolder.INBOX) {
                                return IgnoreSentinel.INSTANCE;
                            }
                            // Null tells parseNotification that the thread raises no objection, so
                            // it moves on to choosing a content parser.
                            return null;
                        }
                        decision = NotificationDecision.THREAD_READ;
                    }
                } else {
                    decision = NotificationDecision.SPAM_FOLDER;
                }
                // The caller returns this decision unless the chosen variant's type is 2, which
                // goes on to parsing anyway.
                DecisionResult decisionResult = new DecisionResult();
                outcome = decisionResult;
                decisionResult.decision = decision;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return outcome;
            }
            failureReason = "sender_user_fetch_failed";
        }
        // Reached only when the summary or the user came back null; failureReason names which
        // fetch it was.
        FailureResult failureResult = new FailureResult();
        outcome = failureResult;
        failureResult.reason = failureReason;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return outcome;
    }
}
