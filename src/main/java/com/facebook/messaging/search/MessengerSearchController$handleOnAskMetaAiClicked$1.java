/*
 * Suspending handler for an "Ask Meta AI" tap in search. It loads a ThreadSummary through
 * ViewModelSubscriber on the default dispatcher. If a summary comes back, it runs
 * MetaAiThreadLaunchTask on the IO dispatcher with the message, query length and start time. A
 * null summary ends the handler without launching anything. Any failure other than cancellation is
 * logged and swallowed, so the caller always sees normal completion.
 */
package com.facebook.messaging.search;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import app.messaging.CoroutineLauncher2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.messaging.CoroutineUtils;
import app.messaging.Logger4;
import X.MetaAiThreadLaunchTask;
import app.messaging.ResultUnwrapper2;
import app.messaging.SearchController;
import app.messaging.SuspendFunction2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.messaging.ThreadViewMode;
import X.ViewModelSubscriber;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineDispatcher;

import com.facebook.messaging.aibot.threading.launcher.MetaAINonCanonicalThreadsLauncherHelper;
import com.facebook.messaging.model.threads.ThreadSummary;

import java.util.concurrent.CancellationException;

import kotlin.Unit;

public final class MessengerSearchController$handleOnAskMetaAiClicked$1 extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    /**
     * 0 before the summary fetch, 1 after it resumes, 2 after the launch task resumes. Any other
     * value throws before the try block.
     */
    public int    label;
    public final /* synthetic */ long $currentQueryLength;
    public final /* synthetic */ String $message;
    public final /* synthetic */ long $qplStartTime;
    public final /* synthetic */ SearchController this$0;
    public final /* synthetic */ ThreadViewMode $threadViewSource;
    public final /* synthetic */ MetaAINonCanonicalThreadsLauncherHelper $helper;

    public MessengerSearchController$handleOnAskMetaAiClicked$1(MetaAINonCanonicalThreadsLauncherHelper metaAINonCanonicalThreadsLauncherHelper, SearchController searchController, ThreadViewMode threadViewMode, String message, Continuation continuation, long currentQueryLength, long qplStartTime) {
        super(2, continuation);
        this.$helper = metaAINonCanonicalThreadsLauncherHelper;
        this.this$0 = searchController;
        this.$currentQueryLength = currentQueryLength;
        this.$qplStartTime = qplStartTime;
        this.$threadViewSource = threadViewMode;
        this.$message = message;
    }

    /**
     * Creates a fresh instance with the same captures and the new completion, so each run starts
     * at label 0.
     */
    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new MessengerSearchController$handleOnAskMetaAiClicked$1(this.$helper, this.this$0, this.$threadViewSource, this.$message, completion, this.$currentQueryLength, this.$qplStartTime);
    }

    @Override // X.SuspendFunction2
    public Object invoke(Object scope, Object completion) {
        // Starts the state machine with Unit as the first result.
        return ((MessengerSearchController$handleOnAskMetaAiClicked$1) CoroutineUtils.castContinuation(completion, scope, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        // The initial unwrap and an unknown state are not covered by the error handling below
        if (label == 0) {
            ResultUnwrapper2.unwrap(result);
        } else if (label != 1 && label != 2) {
            throw CoroutineUtils.illegalStateError();
        }
        try {
            if (label == 0) {
                MetaAINonCanonicalThreadsLauncherHelper metaAINonCanonicalThreadsLauncherHelper = this.$helper;
                this.label = 1;
                // The helper is wrapped in ViewModelSubscriber with the argument 53 as given. Its
                // result is the ThreadSummary, or null.
                result = CoroutineLauncher2.withContext(this, Dispatchers.getDefault(), new ViewModelSubscriber(metaAINonCanonicalThreadsLauncherHelper, null, 53));
                if (result == coroutineSingletons) {
                    return coroutineSingletons;
                }
            } else if (label == 1) {
                // Resumed after the fetch: result now holds the summary, which falls through to
                // the launch step.
                ResultUnwrapper2.unwrap(result);
            } else {
                // Resumed after the launch task: no work remains.
                ResultUnwrapper2.unwrap(result);
                return Unit.INSTANCE;
            }
            ThreadSummary threadSummary = (ThreadSummary) result;
            // No summary: the handler finishes quietly, with no launch and no log entry.
            if (threadSummary == null) {
                return Unit.INSTANCE;
            }
            CoroutineDispatcher coroutineContext = Dispatchers.getIO();
            MetaAiThreadLaunchTask metaAiThreadLaunchTask = new MetaAiThreadLaunchTask(threadSummary, this.this$0, this.$threadViewSource, this.$message, null, 1, this.$currentQueryLength, this.$qplStartTime);
            this.L$0 = null;
            // Set before suspending, so the next invokeSuspend takes the label 2 branch.
            this.label = 2;
            if (CoroutineLauncher2.withContext(this, coroutineContext, metaAiThreadLaunchTask) == coroutineSingletons) {
                return coroutineSingletons;
            }
            return Unit.INSTANCE;
        } catch (CancellationException e) {
            throw e;
        } catch (Exception exc) {
            Logger4.error("MessengerSearchController", "Failed to launch Meta AI thread from search", exc);
            return Unit.INSTANCE;
        }
    }
}
