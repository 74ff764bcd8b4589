/*
 * Determines whether a one-to-one chat exists with a given user, and looks up that chat's thread
 * key and summary. Each method is a resumable state machine driven by a Continuation whose label
 * records the step reached. hasOneToOneChat runs a ChatLookupFunction through runSuspendCatching,
 * which turns any failure other than cancellation into null, and hasOneToOneChat maps that null to
 * false. fetchThreadKeyAndSummary awaits a thread key future for the user's numeric id, then
 * passes the key to a caller-supplied suspend function to get the summary; fetchThreadSummary gets
 * the key synchronously instead. A method returns COROUTINE_SUSPENDED when a step suspends, and is
 * called again later with its saved continuation to resume.
 */
package com.facebook.messaging.friending.immersiveprofilev2.repository;

import app.messaging.ApplicationHelper;
import app.messaging.ThreadKeyFetcher;
import app.messaging.Preconditions2;
import app.messaging.ResultUnwrapper2;
import app.messaging.AppContextProvider;
import app.messaging.CoroutineUtils;
import app.messaging.ServiceLocator4;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.messaging.ServiceLocator5;
import app.messaging.ServiceLocator7;
import app.messaging.ComponentLocator2;
import app.messaging.RequestExecutor;
import app.messaging.SuspendFunction2;
import kotlin.coroutines.Continuation;
import app.messaging.ExtrasParserConfig;
import app.messaging.ThreadSummaryResult;
import app.messaging.ResolvedChat;
import app.messaging.FriendsReplyContinuation;
import app.messaging.AudienceFlowContinuation;
import app.messaging.GroupStatusContinuation;
import app.messaging.ChatLookupFunction;

import android.app.Application;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.user.model.User;
import com.facebook.user.model.UserKey;
import com.google.common.util.concurrent.SettableFuture;

import java.util.concurrent.CancellationException;

import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class ImmersiveProfileV2OneToOneChatResolver {
    public ImmersiveProfileV2OneToOneChatResolver() {}

    public static final Object fetchThreadKeyAndSummary(FbUserSession fbUserSession, ImmersiveProfileV2OneToOneChatResolver imm, UserKey userKey, Continuation continuation, SuspendFunction2 suspendFunction2) {
        FriendsReplyContinuation continuationLabel;
        int flaggedLabel;
        // A continuation of the matching variant with the high label bit set is being resumed
        if (continuation instanceof FriendsReplyContinuation && (continuationLabel = (FriendsReplyContinuation) continuation).continuationTag == 1 && ((flaggedLabel = continuationLabel.stateBits) & Integer.MIN_VALUE) != 0) {
            // Clearing the flag bit restores the plain step number, so the existing continuation
            // object is reused instead of being wrapped again.
            continuationLabel.stateBits = flaggedLabel - Integer.MIN_VALUE;
        } else {
            // On first entry, or with a continuation of another type or variant, a fresh variant-1
            // continuation wraps the caller's continuation and starts at label 0.
            continuationLabel = new FriendsReplyContinuation(imm, continuation, 1);
        }
        Object obj = continuationLabel.result;
        CoroutineSingletons obj2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = continuationLabel.stateBits;
        ThreadKey threadKey;
        resume: {
            // Label 0 starts the fetch, label 1 resumes after the thread key future, and label 2
            // resumes after the summary call; any other label is an invalid state.
            if (label != 0) {
                if (label != 1) {
                    if (label != 2) {
                        throw CoroutineUtils.createIllegalStateException();
                    }
                    // Locals do not survive a suspension, so the key is read back from saved6,
                    // where it was stored before the summary call.
                    threadKey = (ThreadKey) continuationLabel.saved6;
                    ResultUnwrapper2.throwOnFailure(obj);
                    break resume;
                }
                // The summary function is likewise restored from saved3, where it was parked
                // before awaiting the future.
                suspendFunction2 = (SuspendFunction2) continuationLabel.saved3;
                ResultUnwrapper2.throwOnFailure(obj);
            } else {
                ResultUnwrapper2.throwOnFailure(obj);
                ThreadKeyFetcher threadKeyFetcher = (ThreadKeyFetcher) ServiceLocator4.getService(fbUserSession, 115045);
                String id = userKey.id;
                Preconditions2.checkNotNull(id);
                // Long.parseLong needs a purely numeric id; for example, "12345" becomes 12345L,
                // while a non-numeric id throws NumberFormatException before anything suspends.
                SettableFuture fetchThreadKeyFuture = threadKeyFetcher.fetchThreadKeyFuture(Long.parseLong(id));
                continuationLabel.saved1 = null;
                continuationLabel.saved2 = null;
                continuationLabel.saved3 = suspendFunction2;
                continuationLabel.saved4 = null;
                // The label is set before awaiting so that a later resumption enters the label 1
                // branch with the key in result.
                continuationLabel.stateBits = 1;
                obj = RequestExecutor.await(fetchThreadKeyFuture, continuationLabel);
                if (obj == obj2) {
                    return obj2;
                }
            }
            threadKey = (ThreadKey) obj;
            // Without a thread key the summary function is never invoked and null is returned.
            if (threadKey == null) {
                return null;
            }
            continuationLabel.saved1 = null;
            continuationLabel.saved2 = null;
            continuationLabel.saved3 = null;
            continuationLabel.saved4 = null;
            continuationLabel.saved5 = null;
            continuationLabel.saved6 = threadKey;
            continuationLabel.stateBits = 2;
            obj = suspendFunction2.invoke(threadKey, continuationLabel);
            if (obj == obj2) {
                return obj2;
            }
        }
        // The summary may be null here; a ResolvedChat is still returned, carrying the key and a
        // null summary.
        ThreadSummary threadSummary = (ThreadSummary) obj;
        Preconditions2.checkNotNullKey(threadKey);
        ResolvedChat resolvedChat = new ResolvedChat();
        resolvedChat.threadKey = threadKey;
        resolvedChat.summary = threadSummary;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return resolvedChat;
    }

    /**
     * Gets the thread key from a component looked up on the application, with no suspension, then
     * suspends on the caller's function for the summary.
     */
    public static final Object fetchThreadSummary(FbUserSession fbUserSession, ImmersiveProfileV2OneToOneChatResolver imm, UserKey userKey, Continuation continuation, SuspendFunction2 suspendFunction2) {
        GroupStatusContinuation continuationLabel;
        int flaggedLabel;
        if (continuation instanceof GroupStatusContinuation && (continuationLabel = (GroupStatusContinuation) continuation).variant == 2 && ((flaggedLabel = continuationLabel.label) & Integer.MIN_VALUE) != 0) {
            continuationLabel.label = flaggedLabel - Integer.MIN_VALUE;
        } else {
            continuationLabel = new GroupStatusContinuation(imm, continuation, 2);
        }
        Object obj = continuationLabel.result;
        CoroutineSingletons obj2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = continuationLabel.label;
        // Only two states exist: label 0 makes the call, and label 1 resumes with its result.
        if (label != 0) {
            if (label != 1) {
                throw CoroutineUtils.createIllegalStateException();
            }
            ResultUnwrapper2.throwOnFailure(obj);
        } else {
            ResultUnwrapper2.throwOnFailure(obj);
            ThreadKey threadKey = ((ExtrasParserConfig) ComponentLocator2.getComponent(AppContextProvider.getApplication(), 65638)).getThreadKey(fbUserSession, userKey);
            GroupStatusContinuation.setLabel(continuationLabel, 1);
            obj = suspendFunction2.invoke(threadKey, continuationLabel);
            if (obj == obj2) {
                return obj2;
            }
        }
        ThreadSummary threadSummary = (ThreadSummary) obj;
        // A null summary yields null rather than an empty ThreadSummaryResult.
        if (threadSummary == null) {
            return null;
        }
        ThreadSummaryResult threadSummaryResult = new ThreadSummaryResult();
        threadSummaryResult.summary = threadSummary;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return threadSummaryResult;
    }

    /**
     * Returns function1's value, or null if it fails with anything other than
     * CancellationException, whether the failure is thrown at once or delivered on resumption.
     */
    public static final Object runSuspendCatching(ImmersiveProfileV2OneToOneChatResolver imm, Continuation continuation, Function1 function1) {
        AudienceFlowContinuation continuationLabel;
        int flaggedLabel;
        if (continuation instanceof AudienceFlowContinuation && (continuationLabel = (AudienceFlowContinuation) continuation).continuationTag == 0 && ((flaggedLabel = continuationLabel.stateBits) & Integer.MIN_VALUE) != 0) {
            continuationLabel.stateBits = flaggedLabel - Integer.MIN_VALUE;
        } else {
            continuationLabel = new AudienceFlowContinuation(imm, continuation, 0);
        }
        Object obj = continuationLabel.result;
        CoroutineSingletons obj2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = continuationLabel.stateBits;
        // Cancellation is rethrown; any other failure yields null
        if (label != 0) {
            if (label != 1) {
                throw CoroutineUtils.createIllegalStateException();
            }
            // A failure delivered on resumption is rethrown by throwOnFailure and then handled
            // exactly like a synchronous throw below.
            try {
                ResultUnwrapper2.throwOnFailure(obj);
                return obj;
            } catch (CancellationException e) {
                // Cancellation keeps propagating so the enclosing coroutine can stop; catching it
                // in the Throwable branch would turn a cancel into a null result.
                throw e;
            } catch (Throwable unused) {
                return null;
            }
        } else {
            ResultUnwrapper2.throwOnFailure(obj);
            try {
                continuationLabel.saved1 = null;
                continuationLabel.stateBits = 1;
                // function1 receives this call's continuation, so when it resumes, control comes
                // back here at label 1.
                Object invoked = function1.invoke(continuationLabel);
                if (invoked == obj2) {
                    return obj2;
                }
                return invoked;
            } catch (CancellationException e2) {
                throw e2;
            } catch (Throwable unused2) {
                return null;
            }
        }
    }

    /**
     * Returns a boolean, boxed as Object, that is false whenever the lookup produced null, which
     * includes every non-cancellation failure.
     */
    public final Object hasOneToOneChat(FbUserSession fbUserSession, User user, Continuation continuation) {
        GroupStatusContinuation continuationLabel;
        int flaggedLabel;
        if (continuation instanceof GroupStatusContinuation && (continuationLabel = (GroupStatusContinuation) continuation).variant == 1 && ((flaggedLabel = continuationLabel.label) & Integer.MIN_VALUE) != 0) {
            continuationLabel.label = flaggedLabel - Integer.MIN_VALUE;
        } else {
            continuationLabel = new GroupStatusContinuation(this, continuation, 1);
        }
        Object obj = continuationLabel.result;
        CoroutineSingletons obj2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = continuationLabel.label;
        if (label != 0) {
            if (label != 1) {
                throw CoroutineUtils.createIllegalStateException();
            }
            ResultUnwrapper2.throwOnFailure(obj);
        } else {
            ResultUnwrapper2.throwOnFailure(obj);
            ServiceLocator7 lazyService = ServiceLocator4.getLazyService(fbUserSession, 115045);
            ServiceLocator5.getService(82833);
            Application application = AppContextProvider.getApplication();
            ApplicationHelper applicationHelper = new ApplicationHelper(application);
            // The lazily resolved service, the application helper and the user are handed to
            // ChatLookupFunction, which does the actual lookup.
            ChatLookupFunction chatLookupFunction = new ChatLookupFunction(lazyService, applicationHelper, user, null, 0);
            continuationLabel.saved1 = null;
            continuationLabel.saved2 = null;
            continuationLabel.saved3 = null;
            continuationLabel.saved4 = null;
            continuationLabel.label = 1;
            // Passing this method's continuation means the Boolean or null from the lookup arrives
            // in result when this method resumes at label 1.
            obj = runSuspendCatching(this, continuationLabel, chatLookupFunction);
            if (obj == obj2) {
                return obj2;
            }
        }
        Boolean result = (Boolean) obj;
        // For example, a lookup that throws IllegalStateException yields null from
        // runSuspendCatching and therefore false, while Boolean.TRUE yields true.
        return result != null ? result.booleanValue() : false;
    }

    public ImmersiveProfileV2OneToOneChatResolver(int i) {}
}
