/*
 * Loads the Computer context through HatchComputerRepository for one refresh version and writes
 * the outcome into the view model's eventFlow. Each run is a resumable state machine. The label
 * field says where to resume, and the I$, J$ and L$ fields carry locals across the two suspension
 * points: the load call (label 1) and the retry delay (label 2). The view model's counter acts as
 * the current version, so a result that arrives after the counter has moved on is dropped. Both
 * state writes use compare-and-set loops that check the version again before writing.
 */
package com.meta.hatch.ui.status.browser;

import kotlinx.collections.immutable.ExtensionsKt;
import kotlin.jvm.functions.Function2;
import app.messaging.ComposeHelpers;
import app.messaging.ComputerViewModel;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.messaging.CoroutineUtils;
import app.messaging.DelayHelper;
import app.EmptyComputerState;
import app.messaging.ErrorExtractor;
import kotlin.Result;
import app.messaging.HttpError;
import app.LoadedComputerState;
import app.messaging.Logger4;
import app.messaging.ObjectListRecord;
import app.ReadOnlyList;
import app.messaging.ResultUnwrapper2;
import app.messaging.SourceDescriptor;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.messaging.SuspendFunction2;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import com.meta.hatch.ui.status.browser.data.HatchComputerRepository;

import java.util.concurrent.atomic.AtomicLong;

import kotlin.Unit;

import redex.$StoreFenceHelper;

public final class DesktopViewModel$refresh$1 extends SuspendLambda implements Function2<Object, Object, Object> {
    public int I$0;
    public int I$1;
    public int I$2;
    public int I$3;
    public int I$4;
    public long J$0;
    public Object L$0;
    public Object L$1;
    public Object L$2;
    public int label;
    /**
     * View model whose computerRepository, counter and eventFlow this run reads and writes.
     */
    public final ComputerViewModel this$0;
    /**
     * Version this run was started for; results are published only while viewModel.counter still
     * equals it.
     */
    public final long $version;

    public DesktopViewModel$refresh$1(ComputerViewModel viewModel, Continuation continuation, long version) {
        super(2, continuation);
        this.this$0 = viewModel;
        this.$version = version;
    }

    /**
     * Builds a fresh run with the same view model and version, so invoke always starts at label 0
     * with no saved locals.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ComputerViewModel computerViewModel = this.this$0;
        long j = this.$version;
        return new DesktopViewModel$refresh$1(computerViewModel, continuation, j);
    }

    @Override // app.SuspendFunction2
    public Object invoke(Object obj, Object obj2) {
        return ((DesktopViewModel$refresh$1) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    /**
     * Loads the Computer context, retrying while browser tasks are reported unavailable,
     * and publishes the result only while the requested version is still current.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int currentLabel = this.label;
        String code = null;
        int attempt;
        long version;
        int maxAttempts;
        ComputerViewModel viewModel;
        Object result;
        int loadAttempt;
        int retryAfterFlush;
        load: {
            if (currentLabel != 0) {
                // Resumed after the load call: restores the locals, including loadAttempt from
                // I$2, and takes the load result as it came back.
                if (currentLabel == 1) {
                    retryAfterFlush = I$3;
                    loadAttempt = I$2;
                    attempt = I$1;
                    version = J$0;
                    maxAttempts = I$0;
                    viewModel = (ComputerViewModel) L$0;
                    result = ComposeHelpers.unwrapValue(obj);
                    break load;
                }
                if (currentLabel != 2) {
                    throw CoroutineUtils.invalidStateException();
                }
                attempt = I$1;
                version = J$0;
                maxAttempts = I$0;
                viewModel = (ComputerViewModel) L$0;
                // Resumed after the retry delay: moves to the next attempt and returns quietly
                // once maxAttempts have been made.
                ResultUnwrapper2.throwOnFailure(obj);
                attempt++;
                code = null;
                if (attempt >= maxAttempts) {
                    return Unit.INSTANCE;
                }
            } else {
                // First entry: up to three attempts, numbered 0 to 2, for the version captured at
                // creation.
                ResultUnwrapper2.throwOnFailure(obj);
                viewModel = this.this$0;
                version = this.$version;
                attempt = 0;
                maxAttempts = 3;
            }
            HatchComputerRepository hatchComputerRepository = viewModel.computerRepository;
            // Saved before the call so that a suspended load can resume through label 1 with the
            // same locals.
            L$0 = viewModel;
            L$1 = null;
            L$2 = null;
            I$0 = maxAttempts;
            J$0 = version;
            I$1 = attempt;
            I$2 = attempt;
            I$3 = 0;
            this.label = 1;
            result = hatchComputerRepository.loadComputerContext(this);
            if (result == coroutine_suspended) {
                return coroutine_suspended;
            }
            loadAttempt = attempt;
            retryAfterFlush = 0;
        }
        // Each pass handles one load result in one of three ways: publish it, give up, or wait and
        // load again.
        while (true) {
            AtomicLong counter = viewModel.counter;
            // A newer refresh has changed the counter, so this result is out of date and nothing
            // is written.
            if (counter.get() != version) {
                break;
            }
            // A FailureMarker result counts as no context and goes to the error path.
            boolean failed = result instanceof Result.Failure;
            Object value = result;
            if (failed) {
                value = null;
            }
            ObjectListRecord context = (ObjectListRecord) value;
            if (context != null) {
                MutableStateFlow stateFlow = viewModel.eventFlow;
                Object prevValue;
                Object newValue;
                // Repeats until compareAndSet wins; if the version changed in the meantime, the
                // value just read is written back unchanged.
                do {
                    prevValue = newValue = stateFlow.getValue();
                    if (counter.get() == version) {
                        ReadOnlyList tasks = ExtensionsKt.toImmutableList(context.listValue);
                        SourceDescriptor image = context.objectValue;
                        LoadedComputerState loadedComputerState = new LoadedComputerState();
                        newValue = loadedComputerState;
                        loadedComputerState.tasks = tasks;
                        loadedComputerState.image = image;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    }
                } while (!stateFlow.compareAndSet(prevValue, newValue));
                break;
            }
            // Only an HttpError supplies a code. Any other failure leaves code null, which is
            // logged as "null" and is never retried.
            Throwable throwable = ErrorExtractor.extract(result);
            if (throwable != null) {
                boolean isHttpError = throwable instanceof HttpError;
                code = null;
                if (isHttpError) {
                    code = ((HttpError) throwable).code;
                }
            }
            int retryable;
            // Worked example: loads 0, 1 and 2 all fail with browser_tasks_unavailable. Loads 0
            // and 1 are retried after a delay each, but load 2 is not, so there are at most three
            // loads and two delays.
            if ("browser_tasks_unavailable".equals(code)) {
                retryable = 1;
                if (loadAttempt >= 2) {
                    retryable = 0;
                }
            } else {
                retryable = 0;
            }
            Logger4.log("DesktopViewModel", "Failed to load Computer context: " + ((Object) code) + " retryable=" + (retryable != 0));
            if (retryable == 0) {
                MutableStateFlow stateFlow = viewModel.eventFlow;
                Object prevValue;
                Object newValue;
                do {
                    prevValue = stateFlow.getValue();
                    newValue = prevValue;
                    // Falls back to EmptyComputerState only when no LoadedComputerState is already
                    // held, so a failed refresh does not replace data that loaded earlier.
                    if (counter.get() == version && !(prevValue instanceof LoadedComputerState)) {
                        newValue = EmptyComputerState.INSTANCE;
                    }
                } while (!stateFlow.compareAndSet(prevValue, newValue));
                break;
            }
            // Saved before the delay so the label-2 resume can rebuild attempt and version.
            L$0 = viewModel;
            L$1 = null;
            L$2 = null;
            I$0 = maxAttempts;
            J$0 = version;
            I$1 = attempt;
            I$2 = loadAttempt;
            I$3 = retryAfterFlush;
            I$4 = retryable;
            this.label = 2;
            if (DelayHelper.delay(this, 500L) == coroutine_suspended) {
                return coroutine_suspended;
            }
            attempt++;
            code = null;
            // With maxAttempts at 3, this limit agrees with the loadAttempt rule above: both stop
            // after the third load.
            if (attempt >= maxAttempts) {
                break;
            }
            // Next load; its result goes back to the top of the loop, where the version is checked
            // again.
            HatchComputerRepository hatchComputerRepository = viewModel.computerRepository;
            L$0 = viewModel;
            L$1 = null;
            L$2 = null;
            I$0 = maxAttempts;
            J$0 = version;
            I$1 = attempt;
            I$2 = attempt;
            I$3 = 0;
            this.label = 1;
            result = hatchComputerRepository.loadComputerContext(this);
            if (result == coroutine_suspended) {
                return coroutine_suspended;
            }
            loadAttempt = attempt;
            retryAfterFlush = 0;
        }
        return Unit.INSTANCE;
    }
}
