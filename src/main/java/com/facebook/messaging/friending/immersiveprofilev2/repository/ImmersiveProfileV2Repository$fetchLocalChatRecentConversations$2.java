/*
 * Suspendable body that loads a user's thread summary and recent conversation list in parallel,
 * resolves each conversation in order, and passes everything to
 * ImmersiveProfileV2Repository.buildResult. The label field is the resume point: 0 starts two
 * async IO tasks, 1 resumes after the thread task, 2 after the conversation-list task, and 3 after
 * one per-conversation await. Before each suspension, locals that must survive are parked in the
 * L$ and I$ fields and read back on resume. create builds a fresh instance carrying the captured
 * session, repository, user id and profile user and stores the CoroutineScope receiver in L$0;
 * invoke then runs it.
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
import app.messaging.EmptyValue;
import app.messaging.ListCopier2;
import app.messaging.PendingResult2;
import app.messaging.Preconditions2;
import app.messaging.ReceiverCoroutine;
import app.messaging.ResultBase;
import app.messaging.ResultFailure;
import app.messaging.ResultSuccess;
import app.messaging.ResultUnwrapper2;
import app.messaging.SuspendFunction2;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threads.ThreadSummary;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;

public final class ImmersiveProfileV2Repository$fetchLocalChatRecentConversations$2 extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Loop counters saved across the per-conversation await; only restored and re-saved, never
     * used for anything else.
     */
    public int I$0;
    public int I$1;
    public int I$2;
    /**
     * Holds the CoroutineScope receiver on entry (set by create), then acts as one of the slots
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
    public Object L$2;
    public Object L$3;
    public Object L$4;
    public Object L$5;
    public Object L$6;
    public Object L$7;
    public Object L$8;
    public Object L$9;
    /**
     * Captured inputs, fixed at construction; each child task receives them unchanged.
     */
    public final FbUserSession $fbUserSession;
    public final BrowserLaunchResult $profileUser;
    public final String $userId;
    /**
     * Resume point for invokeSuspend; any value outside 0 to 3 makes it throw.
     */
    public int label;
    public final ImmersiveProfileV2Repository this$0;

    public ImmersiveProfileV2Repository$fetchLocalChatRecentConversations$2(
            FbUserSession fbUserSession,
            ImmersiveProfileV2Repository immersiveProfileV2Repository,
            String str,
            Continuation continuation,
            BrowserLaunchResult browserLaunchResult) {
        // Arity 2 matches the (receiver, continuation) pair that invoke passes to create.
        super(2, continuation);
        this.$fbUserSession = fbUserSession;
        this.this$0 = immersiveProfileV2Repository;
        this.$userId = str;
        this.$profileUser = browserLaunchResult;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ImmersiveProfileV2Repository immersiveProfileV2Repository = this.this$0;
        FbUserSession fbUserSession = this.$fbUserSession;
        String str = this.$userId;
        BrowserLaunchResult browserLaunchResult = this.$profileUser;
        ImmersiveProfileV2Repository$fetchLocalChatRecentConversations$2
                immersiveProfileV2Repository$fetchLocalChatRecentConversations$2 =
                        new ImmersiveProfileV2Repository$fetchLocalChatRecentConversations$2(
                                fbUserSession,
                                immersiveProfileV2Repository,
                                str,
                                continuation,
                                browserLaunchResult);
        immersiveProfileV2Repository$fetchLocalChatRecentConversations$2.L$0 = obj;
        return immersiveProfileV2Repository$fetchLocalChatRecentConversations$2;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((ImmersiveProfileV2Repository$fetchLocalChatRecentConversations$2) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // On resume this holds the value delivered by the awaited call; each direct await
        // overwrites it.
        Object awaitResult = obj;
        CoroutineScope coroutineScope2 = (CoroutineScope) this.L$0;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i2 = this.label;
        int i;
        int i3;
        ThreadSummary threadSummary;
        String str2;
        FbUserSession fbUserSession2;
        Object obj2;
        Iterator it;
        Collection collection;
        resumeLoop: {
            awaitConversations: {
                BrowserLaunchResult browserLaunchResult;
                if (i2 != 0) {
                    if (i2 != 1) {
                        if (i2 != 2) {
                            if (i2 != 3) {
                                throw CoroutineUtils.unexpectedLabel();
                            }
                            // Resuming after one conversation await: restore the saved loop state,
                            // append the delivered value, then jump back into the while loop for
                            // the next deferred.
                            i = this.I$1;
                            i3 = this.I$0;
                            Collection resumedCollection =
                                    (Collection)
                                            this.L$15;
                            threadSummary = (ThreadSummary) this.L$14;
                            str2 = (String) this.L$13;
                            fbUserSession2 =
                                    (FbUserSession)
                                            this.L$12;
                            obj2 = this.L$11;
                            it = (Iterator) this.L$8;
                            collection = (Collection) this.L$7;
                            // Every resume path passes the incoming value through throwOnFailure
                            // before using it.
                            ResultUnwrapper2.throwOnFailure(obj);
                            resumedCollection.add(awaitResult);
                            break resumeLoop;
                        }
                        // Resuming after the conversation-list await: only the thread summary from
                        // the earlier step is restored, because awaitResult already holds the
                        // list.
                        threadSummary = (ThreadSummary) this.L$3;
                        ResultUnwrapper2.throwOnFailure(obj);
                        break awaitConversations;
                    }
                    // Resuming after the thread-task await: the still-pending conversation-list
                    // deferred was parked in L$2.
                    browserLaunchResult =
                            (BrowserLaunchResult)
                                    this.L$2;
                    ResultUnwrapper2.throwOnFailure(obj);
                } else {
                    ResultUnwrapper2.throwOnFailure(obj);
                    // Both tasks are started on the IO dispatcher before either is awaited. As a
                    // result, the thread load and the conversation-list load overlap, and awaiting
                    // the first does not hold back the second.
                    CoroutineTask3 threadTask =
                            new CoroutineTask3(
                                    this.$fbUserSession,
                                    this.$profileUser,
                                    this.this$0,
                                    this.$userId,
                                    null,
                                    3);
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
                                            2),
                                    coroutineScope2);
                    // L$2 keeps the second deferred across the suspension; if await returns
                    // COROUTINE_SUSPENDED, the method returns and later re-enters with label 1.
                    this.L$0 = coroutineScope2;
                    this.L$1 = null;
                    this.L$2 = browserLaunchResult;
                    this.label = 1;
                    awaitResult = pendingResult2Async.await(this);
                    if (awaitResult == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                }
                // Maps the thread task's result. A ResultSuccess gives its value, a ResultFailure
                // gives its error field, and EmptyValue.INSTANCE gives null. Any other object
                // throws.
                ResultBase resultBase =
                        (ResultBase) awaitResult;
                if (resultBase instanceof ResultSuccess) {
                    threadSummary =
                            ((ResultSuccess)
                                            resultBase)
                                    .value;
                } else if (resultBase instanceof ResultFailure) {
                    threadSummary =
                            ((ResultFailure)
                                            resultBase)
                                    .error;
                } else {
                    if (!Preconditions2.areEqual(
                            resultBase, EmptyValue.INSTANCE)) {
                        throw CoroutineUtils.unexpectedResult();
                    }
                    threadSummary = null;
                }
                // The second deferred is now held in a local, so L$2 is cleared; the thread
                // summary goes to L$3 for the label-2 resume.
                this.L$0 = coroutineScope2;
                this.L$1 = null;
                this.L$2 = null;
                this.L$3 = threadSummary;
                this.label = 2;
                awaitResult = browserLaunchResult.await(this);
                if (awaitResult == coroutineSingletons) {
                    return coroutineSingletons;
                }
            }
            // Launches one async IO task per conversation before awaiting any of them, so they run
            // concurrently; their deferreds are appended to arrayListCopy.
            Iterable iterable = (Iterable) awaitResult;
            ImmersiveProfileV2Repository immersiveProfileV2Repository2 = this.this$0;
            FbUserSession fbUserSession3 = this.$fbUserSession;
            ArrayList arrayListCopy =
                    ListCopier2.copy(iterable);
            Iterator it3 = iterable.iterator();
            while (it3.hasNext()) {
                Object next = it3.next();
                BrowserLaunchResult browserLaunchResult3 =
                        CoroutineLauncher2.async(
                                Dispatchers.getIO(),
                                new ReceiverCoroutine(
                                        fbUserSession3,
                                        next,
                                        immersiveProfileV2Repository2,
                                        null,
                                        27),
                                coroutineScope2);
                arrayListCopy.add(browserLaunchResult3);
            }
            // Setup for the ordered await loop: collection collects the results while it walks the
            // deferreds; i and i3 start at 0 and are only carried through the saved state.
            obj2 = this.this$0;
            fbUserSession2 = this.$fbUserSession;
            str2 = this.$userId;
            collection = ListCopier2.copy(arrayListCopy);
            it = arrayListCopy.iterator();
            i = 0;
            i3 = 0;
        }
        // Await each conversation in order, saving state so the loop can resume after suspension
        while (it.hasNext()) {
            // Before each await, every live local is saved and the unused slots are nulled: L$7
            // and L$15 both hold collection and L$8 holds the iterator. This lets a resume with
            // label 3 continue at the next element.
            BrowserLaunchResult browserLaunchResult4 =
                    (BrowserLaunchResult) it.next();
            this.L$0 = null;
            this.L$1 = null;
            this.L$2 = null;
            this.L$3 = null;
            this.L$4 = null;
            this.L$5 = null;
            this.L$6 = null;
            this.L$7 = collection;
            this.L$8 = it;
            this.L$9 = null;
            this.L$10 = null;
            this.L$11 = obj2;
            this.L$12 = fbUserSession2;
            this.L$13 = str2;
            this.L$14 = threadSummary;
            this.L$15 = collection;
            this.I$0 = i3;
            this.I$1 = i;
            this.I$2 = 0;
            this.label = 3;
            Object conversation = browserLaunchResult4.await(this);
            if (conversation == coroutineSingletons) {
                return coroutineSingletons;
            }
            // Results are added in the order of the deferred list, so output order follows the
            // conversation list rather than completion order.
            collection.add(conversation);
        }
        // Reached after every deferred has been awaited; with an empty conversation list the loop
        // body never runs and collection is passed without new elements.
        return ImmersiveProfileV2Repository.buildResult(fbUserSession2, threadSummary, str2, (List) collection);
    }
}
