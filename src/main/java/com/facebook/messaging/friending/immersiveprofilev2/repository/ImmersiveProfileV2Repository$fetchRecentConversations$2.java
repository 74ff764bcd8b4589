/*
 * Suspendable body that loads a user's thread data and recent conversation list in parallel,
 * optionally resolves a thread summary, resolves each conversation in order, and returns
 * ImmersiveProfileV2Repository.buildResult. The label field selects the resume point: 0 starts two
 * async IO tasks, 1 resumes after the thread task, 2 after the conversation list, 3 after the
 * optional summary task, and 4 after one per-conversation await. Locals that must outlive a
 * suspension are saved in the L$ and I$ fields and restored on re-entry. create makes a fresh
 * instance carrying the session, repository and user id with the CoroutineScope receiver in L$0,
 * and invoke runs it.
 */
package com.facebook.messaging.friending.immersiveprofilev2.repository;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import app.messaging.BrowserLaunchResult;
import kotlin.coroutines.Continuation;
import app.messaging.CoroutineLauncher2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.messaging.CoroutineTask3;
import app.messaging.CoroutineUtils;
import app.messaging.ListCopier2;
import app.messaging.PendingResult2;
import app.messaging.ReceiverCoroutine;
import app.messaging.ResultUnwrapper2;
import app.messaging.SuspendFunction2;
import app.messaging.SuspendingTask;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threads.ThreadSummary;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;

public final class ImmersiveProfileV2Repository$fetchRecentConversations$2 extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Loop counters saved across the per-conversation await; they are only restored and re-saved.
     */
    public int I$0;
    public int I$1;
    public int I$2;
    /**
     * Holds the CoroutineScope receiver on entry (set by create), then serves as one of the slots
     * that keep locals alive across suspensions.
     */
    public Object L$0;
    public Object L$1;
    public Object L$10;
    public Object L$11;
    public Object L$12;
    public Object L$13;
    public Object L$14;
    public Object L$15;
    public Object L$16;
    public Object L$17;
    public Object L$2;
    public Object L$3;
    public Object L$4;
    public Object L$5;
    public Object L$6;
    public Object L$7;
    public Object L$8;
    public Object L$9;
    /**
     * Captured inputs, fixed at construction and handed to each child task.
     */
    public final FbUserSession $fbUserSession;
    public final String $userId;
    /**
     * Resume point for invokeSuspend; values outside 0 to 4 make it throw.
     */
    public int label;
    public final ImmersiveProfileV2Repository this$0;

    public ImmersiveProfileV2Repository$fetchRecentConversations$2(
            FbUserSession fbUserSession,
            ImmersiveProfileV2Repository immersiveProfileV2Repository,
            String str,
            Continuation continuation) {
        // Arity 2 matches the (receiver, continuation) pair that invoke passes to create.
        super(2, continuation);
        this.$fbUserSession = fbUserSession;
        this.this$0 = immersiveProfileV2Repository;
        this.$userId = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ImmersiveProfileV2Repository immersiveProfileV2Repository = this.this$0;
        FbUserSession fbUserSession = this.$fbUserSession;
        String str = this.$userId;
        ImmersiveProfileV2Repository$fetchRecentConversations$2
                immersiveProfileV2Repository$fetchRecentConversations$2 =
                        new ImmersiveProfileV2Repository$fetchRecentConversations$2(
                                fbUserSession,
                                immersiveProfileV2Repository,
                                str,
                                continuation);
        immersiveProfileV2Repository$fetchRecentConversations$2.L$0 = obj;
        return immersiveProfileV2Repository$fetchRecentConversations$2;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((ImmersiveProfileV2Repository$fetchRecentConversations$2) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object awaitResult = obj;
        CoroutineScope coroutineScope2 = (CoroutineScope) this.L$0;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i2 = this.label;
        // Starts as null so that, when the thread task yields null, no summary is fetched and
        // buildResult receives null.
        ThreadSummary threadSummary = null;
        int i;
        int i3;
        String str2;
        FbUserSession fbUserSession2;
        Object obj2;
        Iterator it;
        Collection collection;
        resumeLoop: {
            List list;
            threadLoaded: {
                Object threadResult;
                awaitConversations: {
                    BrowserLaunchResult browserLaunchResult;
                    if (i2 != 0) {
                        if (i2 != 1) {
                            if (i2 != 2) {
                                if (i2 != 3) {
                                    if (i2 != 4) {
                                        throw CoroutineUtils.unexpectedLabel();
                                    }
                                    // Resuming after one conversation await: restore the loop
                                    // state, append the delivered value, and re-enter the while
                                    // loop at the next deferred.
                                    i = this.I$1;
                                    i3 = this.I$0;
                                    Collection resumedCollection = (Collection) this.L$17;
                                    threadSummary = (ThreadSummary) this.L$16;
                                    str2 = (String) this.L$15;
                                    fbUserSession2 = (FbUserSession) this.L$14;
                                    obj2 = this.L$13;
                                    it = (Iterator) this.L$10;
                                    collection = (Collection) this.L$9;
                                    ResultUnwrapper2.throwOnFailure(obj);
                                    resumedCollection.add(awaitResult);
                                    break resumeLoop;
                                }
                                // Resuming after the summary await: restore the deferred list and
                                // the buildResult arguments, and take the delivered value as the
                                // thread summary.
                                str2 = (String) this.L$9;
                                fbUserSession2 = (FbUserSession) this.L$8;
                                obj2 = this.L$7;
                                list = (List) this.L$6;
                                ResultUnwrapper2.throwOnFailure(obj);
                                threadSummary = (ThreadSummary) awaitResult;
                                break threadLoaded;
                            }
                            // Resuming after the conversation-list await: the thread task's result
                            // was parked in L$3.
                            threadResult = this.L$3;
                            ResultUnwrapper2.throwOnFailure(obj);
                            break awaitConversations;
                        }
                        // Resuming after the thread-task await: the pending conversation-list
                        // deferred was parked in L$2 and the delivered value becomes threadResult.
                        browserLaunchResult = (BrowserLaunchResult) this.L$2;
                        ResultUnwrapper2.throwOnFailure(obj);
                        threadResult = awaitResult;
                    } else {
                        ResultUnwrapper2.throwOnFailure(obj);
                        // Both tasks are started on the IO dispatcher before either is awaited, so
                        // the thread load and the list load run concurrently.
                        SuspendingTask threadTask =
                                new SuspendingTask(
                                        this.$fbUserSession,
                                        this.this$0,
                                        this.$userId,
                                        null,
                                        20);
                        CoroutineDispatcher dispatchers2 = Dispatchers.getIO();
                        PendingResult2 pendingResult2Async =
                                CoroutineLauncher2.async(
                                        dispatchers2,
                                        threadTask,
                                        coroutineScope2);
                        ImmersiveProfileV2Repository immersiveProfileV2Repository = this.this$0;
                        FbUserSession fbUserSession = this.$fbUserSession;
                        String str = this.$userId;
                        browserLaunchResult =
                                CoroutineLauncher2.async(
                                        dispatchers2,
                                        new CoroutineTask3(
                                                fbUserSession,
                                                immersiveProfileV2Repository,
                                                str,
                                                null,
                                                4),
                                        coroutineScope2);
                        // L$2 keeps the second deferred across the suspension; if await returns
                        // COROUTINE_SUSPENDED, the method returns and later re-enters with label
                        // 1.
                        this.L$0 = coroutineScope2;
                        this.L$1 = null;
                        this.L$2 = browserLaunchResult;
                        this.label = 1;
                        threadResult = pendingResult2Async.await(this);
                        if (threadResult == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                    }
                    // The second deferred now lives in a local, so L$2 is cleared; threadResult
                    // goes to L$3 for the label-2 resume.
                    this.L$0 = coroutineScope2;
                    this.L$1 = null;
                    this.L$2 = null;
                    this.L$3 = threadResult;
                    this.label = 2;
                    awaitResult = browserLaunchResult.await(this);
                    if (awaitResult == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                }
                List conversations = (List) awaitResult;
                PendingResult2 threadSummaryAsync;
                // The summary task is launched only when the thread task produced a non-null
                // value. Otherwise threadSummaryAsync stays null, and both the label-3 await and
                // the summary are skipped.
                if (threadResult != null) {
                    ImmersiveProfileV2Repository immersiveProfileV2Repository2 = this.this$0;
                    FbUserSession fbUserSession3 = this.$fbUserSession;
                    ReceiverCoroutine threadSummaryTask =
                            new ReceiverCoroutine(
                                    fbUserSession3,
                                    threadResult,
                                    immersiveProfileV2Repository2,
                                    null,
                                    29);
                    threadSummaryAsync = CoroutineLauncher2.async(Dispatchers.getIO(), threadSummaryTask, coroutineScope2);
                } else {
                    threadSummaryAsync = null;
                }
                ImmersiveProfileV2Repository immersiveProfileV2Repository3 = this.this$0;
                FbUserSession fbUserSession4 = this.$fbUserSession;
                // Launches one async IO task per conversation before awaiting any, so they run
                // concurrently with each other and with the summary task; the deferreds are
                // appended to arrayListCopy.
                ArrayList arrayListCopy = ListCopier2.copy(conversations);
                for (Object next : conversations) {
                    ReceiverCoroutine conversationTask =
                            new ReceiverCoroutine(
                                    fbUserSession4,
                                    next,
                                    immersiveProfileV2Repository3,
                                    null,
                                    28);
                    arrayListCopy.add(CoroutineLauncher2.async(Dispatchers.getIO(), conversationTask, coroutineScope2));
                }
                list = arrayListCopy;
                obj2 = this.this$0;
                fbUserSession2 = this.$fbUserSession;
                str2 = this.$userId;
                // The summary is awaited before any conversation. The deferred list and the
                // buildResult arguments are saved in L$6 to L$9 because they are needed after a
                // label-3 resume.
                if (threadSummaryAsync != null) {
                    this.L$0 = null;
                    this.L$1 = null;
                    this.L$2 = null;
                    this.L$3 = null;
                    this.L$4 = null;
                    this.L$5 = null;
                    this.L$6 = arrayListCopy;
                    this.L$7 = obj2;
                    this.L$8 = fbUserSession2;
                    this.L$9 = str2;
                    this.label = 3;
                    awaitResult = threadSummaryAsync.await(this);
                    if (awaitResult == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                    threadSummary = (ThreadSummary) awaitResult;
                }
            }
            // Setup for the ordered await loop: collection receives results while it walks the
            // deferreds; i and i3 start at 0 and are only carried through saved state.
            collection = ListCopier2.copy(list);
            it = list.iterator();
            i = 0;
            i3 = 0;
        }
        // Await each conversation in order, saving state so the loop can resume after suspension
        while (it.hasNext()) {
            // Before each await, every live local is saved and the rest are nulled: L$9 and L$17
            // both hold collection and L$10 the iterator. A label-4 resume can then continue with
            // the next element.
            BrowserLaunchResult browserLaunchResult4 = (BrowserLaunchResult) it.next();
            this.L$0 = null;
            this.L$1 = null;
            this.L$2 = null;
            this.L$3 = null;
            this.L$4 = null;
            this.L$5 = null;
            this.L$6 = null;
            this.L$7 = null;
            this.L$8 = null;
            this.L$9 = collection;
            this.L$10 = it;
            this.L$11 = null;
            this.L$12 = null;
            this.L$13 = obj2;
            this.L$14 = fbUserSession2;
            this.L$15 = str2;
            this.L$16 = threadSummary;
            this.L$17 = collection;
            this.I$0 = i3;
            this.I$1 = i;
            this.I$2 = 0;
            this.label = 4;
            Object conversation = browserLaunchResult4.await(this);
            if (conversation == coroutineSingletons) {
                return coroutineSingletons;
            }
            // Results are added in deferred-list order, so output order matches the conversation
            // list, not completion order.
            collection.add(conversation);
        }
        // Reached after the last deferred; an empty conversation list skips the loop, and
        // threadSummary is null when no summary task ran.
        return ImmersiveProfileV2Repository.buildResult(fbUserSession2, threadSummary, str2, (List) collection);
    }
}
