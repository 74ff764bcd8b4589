/*
 * Runs one preparation step to completion as a suspend function and turns its media into a file.
 * It hands the step a fresh cancel signal and takes the file path from the returned media's URI.
 * It then runs a cancellable block for that signal on the default dispatcher before releasing
 * every output the step holds. On cancellation it cancels the signal first, and on any error it
 * runs the same block and releases the outputs before rethrowing, so the outputs are released on
 * both paths.
 */
package com.facebook.messaging.quicksnap.creation.engine.steps;

import app.messaging.DispatcherProvider;
import kotlinx.coroutines.CoroutineDispatcher;
import app.messaging.CancelSignal;
import app.messaging.CancellableBlock;
import kotlin.coroutines.Continuation;
import app.messaging.CoroutineLauncher2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.messaging.CoroutineUtils;
import app.messaging.PreparationStep;
import app.messaging.PreparedMedia;
import app.messaging.ResultUtils;
import app.messaging.ServiceLocator7;
import app.messaging.SuspendContinuationBatch;

import java.io.File;
import java.util.List;
import java.util.concurrent.CancellationException;

public final class MsgrQuicksnapCapturePreparerImpl {
    public ServiceLocator7 baseLocator;
    /**
     * The executor and media processor locators are read by the prepare lambda to build video and
     * photo steps.
     */
    public ServiceLocator7 executorServiceLocator;
    public ServiceLocator7 mediaProcessorLocator;
    public ServiceLocator7 auxiliaryLocator;

    public final Object prepare(PreparationStep preparationStep, Continuation continuation) {
        try {
            // Reuse the caller's state object when resuming this suspended call.
            SuspendContinuationBatch state;
            if (continuation instanceof SuspendContinuationBatch
                    && ((SuspendContinuationBatch) continuation).caseId == 18
                    && (((SuspendContinuationBatch) continuation).label & Integer.MIN_VALUE) != 0) {
                state = (SuspendContinuationBatch) continuation;
                // Subtracting the high bit recovers the real label; for example a stored
                // Integer.MIN_VALUE + 2 becomes 2.
                state.label -= Integer.MIN_VALUE;
            } else {
                state = new SuspendContinuationBatch(this, continuation, 18);
            }
            Object result = state.resultValue;
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            // Labels: 0 on first entry, 1 after the step's prepare suspended, 2 after the block on
            // success, 3 after the block on failure.
            int label = state.label;
            Object file;
            finished: {
                Throwable error;
                failed: {
                    CancelSignal cancelSignal;
                    failing: {
                        CancellationException cancellation;
                        cancelling: {
                            if (label == 0) {
                                ResultUtils.throwOnFailure(result);
                                cancelSignal = new CancelSignal();
                                try {
                                    // The step and the signal are saved before the call so that a
                                    // resume at label 1 can restore them.
                                    state.spillValue1 = preparationStep;
                                    state.spillValue2 = cancelSignal;
                                    state.label = 1;
                                    result = preparationStep.prepare(cancelSignal, state);
                                    if (result == suspended) {
                                        return suspended;
                                    }
                                } catch (CancellationException e) {
                                    cancellation = e;
                                    break cancelling;
                                } catch (Throwable e) {
                                    error = e;
                                    break failing;
                                }
                            } else if (label == 1) {
                                // The resumed result may carry the step's failure, which
                                // throwOnFailure rethrows into the same cancellation or error
                                // handling as label 0.
                                cancelSignal = (CancelSignal) state.spillValue2;
                                preparationStep = (PreparationStep) state.spillValue1;
                                try {
                                    ResultUtils.throwOnFailure(result);
                                } catch (CancellationException e) {
                                    cancellation = e;
                                    break cancelling;
                                } catch (Throwable e) {
                                    error = e;
                                    break failing;
                                }
                            } else if (label == 2) {
                                file = state.spillValue3;
                                preparationStep = (PreparationStep) state.spillValue1;
                                ResultUtils.throwOnFailure(result);
                                break finished;
                            } else if (label == 3) {
                                error = (Throwable) state.spillValue3;
                                preparationStep = (PreparationStep) state.spillValue1;
                                ResultUtils.throwOnFailure(result);
                                break failed;
                            } else {
                                throw CoroutineUtils.illegalStateException();
                            }
                            try {
                                PreparedMedia preparedMedia = (PreparedMedia) result;
                                // Null media and a URI with no path both yield a null file, which
                                // is still returned after cleanup.
                                if (preparedMedia != null) {
                                    String path = preparedMedia.uri.getPath();
                                    if (path != null) {
                                        file = new File(path);
                                    } else {
                                        file = null;
                                    }
                                } else {
                                    file = null;
                                }
                            } catch (CancellationException e) {
                                cancellation = e;
                                break cancelling;
                            } catch (Throwable e) {
                                error = e;
                                break failing;
                            }
                            CoroutineDispatcher dispatcher = DispatcherProvider.getDefault();
                            CancellableBlock cancellableBlock = CancellableBlock.create(cancelSignal, null, 47);
                            state.spillValue1 = preparationStep;
                            // The file is stored with label 2, so a resume reads it back from
                            // spillValue3 and goes straight to cleanup.
                            SuspendContinuationBatch.storeSpills(null, file, state, 2);
                            if (CoroutineLauncher2.createAndAdoptDispatcherCoroutine(state, dispatcher, cancellableBlock) == suspended) {
                                return suspended;
                            }
                            break finished;
                        }
                        try {
                            // A cancellation first cancels the signal; rethrowing inside this try
                            // puts it, or anything cancel throws, into error so it takes the
                            // failure path.
                            cancelSignal.cancel();
                            throw cancellation;
                        } catch (Throwable e) {
                            error = e;
                        }
                    }
                    CoroutineDispatcher dispatcher = DispatcherProvider.getDefault();
                    CancellableBlock cancellableBlock = CancellableBlock.create(cancelSignal, null, 47);
                    state.spillValue1 = preparationStep;
                    // The error is saved with label 3, so a resume after the block restores it and
                    // rethrows it.
                    SuspendContinuationBatch.storeSpills(null, error, state, 3);
                    if (CoroutineLauncher2.createAndAdoptDispatcherCoroutine(state, dispatcher, cancellableBlock) == suspended) {
                        return suspended;
                    }
                }
                // On failure the outputs are released only after the block has run, and then the
                // error is rethrown.
                for (PreparedMedia preparedMedia : (List<PreparedMedia>) preparationStep.getOutputs()) {
                    preparedMedia.release();
                }
                throw error;
            }
            // On success the outputs are likewise released only after the block has finished.
            for (PreparedMedia preparedMedia : (List<PreparedMedia>) preparationStep.getOutputs()) {
                preparedMedia.release();
            }
            return file;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Rethrows the throwable unchanged, checked or not, without a throws clause, because the
     * generic cast is erased.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
