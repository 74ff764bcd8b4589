/*
 * Sets up the mutation engine executor for Quicksnap creation with a Quicksnap serializer, a
 * lazily built state handler as logger, and a two-step pipeline of an upload step then a GraphQL
 * step. execute wraps the shared executeSteps with outcome bookkeeping. It reports start and
 * finish to the state handler and records the item key as completed, cancelled or failed through
 * the AnnotationRecorder from stateStore. A MutationException is rethrown without any of those
 * three records.
 */
package com.facebook.messaging.muteng.executor.quicksnap;

import app.messaging.AnnotationRecorder;
import app.messaging.AppContext2;
import app.messaging.ArchiveItem;
import app.messaging.ChangeSource;
import kotlin.coroutines.Continuation;
import app.messaging.CoroutineErrors;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.messaging.EngineResult;
import app.messaging.EngineStateHandler;
import app.messaging.EngineStateHandlerInitializer;
import app.messaging.LazyFactory2;
import app.messaging.LazyValue4;
import app.messaging.MutationException;
import app.messaging.Preconditions2;
import app.messaging.ProviderFactory2;
import app.messaging.QuicksnapSerializer;
import app.messaging.ResultUnwrapper2;
import app.messaging.ServiceLocator7;
import app.messaging.SuspendResumeContinuation2;
import app.messaging.UploadCallback;
import app.messaging.UserScopedProviders;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.muteng.common.MutationEngineSerializer;
import com.facebook.messaging.muteng.executor.DefaultMutationEngineExecutor;
import com.facebook.messaging.muteng.queue.DefaultMutationEngineQueue;
import com.facebook.messaging.quicksnap.creation.mutation.QuicksnapGraphQLMutationEngineStepExecutor;
import com.facebook.messaging.quicksnap.creation.mutation.QuicksnapUploadMutationEngineStepExecutor;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CancellationException;

import redex.$StoreFenceHelper;

public final class QuicksnapMutationEngineExecutor extends DefaultMutationEngineExecutor {
    /**
     * Built from the initializer on first use; getLogger and execute both read it, so step events
     * and start/finish events go to the object it yields.
     */
    public final LazyValue4 lazyLogger;
    public final ServiceLocator7 performanceLogger;
    public final DefaultMutationEngineQueue mutationQueue;
    /**
     * Resolves to the AnnotationRecorder that stores each item's final outcome by key; the GraphQL
     * step gets the same provider id as its loggerProvider.
     */
    public final ServiceLocator7 stateStore;

    public QuicksnapMutationEngineExecutor(DefaultMutationEngineQueue queue) {
        super(queue);
        this.mutationQueue = queue;
        this.performanceLogger = ProviderFactory2.getProvider(131194);
        EngineStateHandlerInitializer initializer;
        initializer = new EngineStateHandlerInitializer(this, 7);
        this.lazyLogger = LazyFactory2.lazy(initializer);
        this.stateStore = ProviderFactory2.getProvider(164234);
    }

    @Override // com.facebook.messaging.muteng.executor.DefaultMutationEngineExecutor
    public MutationEngineSerializer getSerializer() {
        // A new serializer on each call; executeSteps asks for one per run.
        return new QuicksnapSerializer();
    }

    @Override // com.facebook.messaging.muteng.executor.DefaultMutationEngineExecutor
    public UploadCallback getLogger() {
        return (EngineStateHandler) this.lazyLogger.getValue();
    }

    @Override // com.facebook.messaging.muteng.executor.DefaultMutationEngineExecutor
    public List getSteps() {
        // The session is read each time steps are built, so each run's GraphQL step uses the
        // current session.
        FbUserSession session = AppContext2.getSession();
        ChangeSource[] steps = new ChangeSource[2];
        // List order is execution order: the upload step runs first and its output feeds the
        // GraphQL step.
        steps[0] = new QuicksnapUploadMutationEngineStepExecutor();
        Preconditions2.checkNotNullParameter(session, 0);
        // The GraphQL step is set up by assigning fields; the user-scoped providers are keyed by
        // the session, the other two are global.
        QuicksnapGraphQLMutationEngineStepExecutor graphQLExecutor = new QuicksnapGraphQLMutationEngineStepExecutor();
        graphQLExecutor.userSession = session;
        graphQLExecutor.executorType = EngineResult.QUICKSNAP_GRAPHQL;
        graphQLExecutor.stepContextProvider = UserScopedProviders.getProvider(session, 164203);
        graphQLExecutor.creationRepositoryProvider = UserScopedProviders.getProvider(session, 164083);
        graphQLExecutor.loggerProvider = ProviderFactory2.getProvider(164234);
        graphQLExecutor.metricsProvider = ProviderFactory2.getProvider(131165);
        steps[1] = graphQLExecutor;
        // Store fence so the executor's fields are published before the list is shared.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return Arrays.asList(steps);
    }

    @Override // com.facebook.messaging.muteng.executor.DefaultMutationEngineExecutor
    public Object execute(ArchiveItem archiveItem, Continuation continuation) {
        try {
            SuspendResumeContinuation2 resumeContinuation;
            int flags;
            // Frame reuse works as in executeSteps: only this method's own frame (kind 1) with the
            // sign bit set is resumed.
            if (continuation instanceof SuspendResumeContinuation2 && (resumeContinuation = (SuspendResumeContinuation2) continuation).kind == 1 && ((flags = resumeContinuation.flags) & Integer.MIN_VALUE) != 0) {
                resumeContinuation.flags = flags - Integer.MIN_VALUE;
            } else {
                resumeContinuation = new SuspendResumeContinuation2(this, continuation, 1);
            }
            Object executionResult = resumeContinuation.resumeValue;
            CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            int label = resumeContinuation.flags;
            Exception error;
            // Pipeline failures, a failed resume result and errors in the success bookkeeping all
            // break out of this block to the shared reporting below it.
            failure: {
                if (label != 0) {
                    if (label != 1) {
                        error = CoroutineErrors.unexpectedState();
                        throw error;
                    }
                    // Resuming after executeSteps suspended: the item comes back from the frame,
                    // and a pipeline failure arrives through throwOnFailure.
                    archiveItem = (ArchiveItem) resumeContinuation.savedState;
                    try {
                        ResultUnwrapper2.throwOnFailure(executionResult);
                    } catch (Exception e) {
                        error = e;
                        break failure;
                    }
                } else {
                    // onStart is reported before any step runs, but it sits outside the inner try,
                    // so an exception from it bypasses the failure reporting below.
                    ResultUnwrapper2.throwOnFailure(executionResult);
                    ((EngineStateHandler) this.lazyLogger.getValue()).onStart(archiveItem);
                    try {
                        // The item is saved and the label set before the call, so a suspension
                        // resumes at label 1.
                        resumeContinuation.savedState = archiveItem;
                        resumeContinuation.flags = 1;
                        executionResult = DefaultMutationEngineExecutor.executeSteps(archiveItem, this, resumeContinuation);
                        if (executionResult == coroutine_suspended) {
                            return coroutine_suspended;
                        }
                    } catch (Exception e) {
                        error = e;
                        break failure;
                    }
                }
                try {
                    // On success, onFinish gets a null error and the key is marked completed; an
                    // exception from either is handled as a failure below.
                    ArchiveItem result = (ArchiveItem) executionResult;
                    ((EngineStateHandler) this.lazyLogger.getValue()).onFinish(archiveItem, null);
                    ((AnnotationRecorder) ServiceLocator7.get(this.stateStore)).markCompleted(archiveItem.key);
                    return result;
                } catch (Exception e) {
                    error = e;
                }
            }
            ((EngineStateHandler) this.lazyLogger.getValue()).onFinish(archiveItem, error);
            // MutationException is rethrown after onFinish without marking the key cancelled or
            // failed.
            if (error instanceof MutationException) {
                throw error;
            }
            // Cancellation is recorded apart from other failures, and both paths rethrow the
            // original exception.
            boolean cancelled = error instanceof CancellationException;
            AnnotationRecorder recorder = (AnnotationRecorder) ServiceLocator7.get(this.stateStore);
            String key = archiveItem.key;
            if (cancelled) {
                recorder.markCancelled(key);
                throw error;
            }
            recorder.markFailed(key);
            throw error;
        } catch (Throwable thrown) {
            // Rethrows the throwable unchanged, checked or not.
            throw rethrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
