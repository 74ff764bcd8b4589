/*
 * Consumer side of a live duplex body. pumpLiveDuplexBody drains queued DataChunks into a
 * TigonBodyStream, and awaitFlag suspends until a state-flow condition is met. For each chunk, the
 * pump first waits until activeFlag reads true, then transfers the bytes. A transfer result of 1
 * sets closedFlag and cancels the source. If the queue ends without a stop and finishedFlag is
 * set, the pump waits on activeFlag once more and then writes EOM. Both methods are coroutine
 * state machines that save their locals in the continuation frame before each suspension and
 * restore them by label on resume.
 */
package com.meta.hatch.transport.tigon.body;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.messaging.AsyncValueFetcher;
import app.messaging.Boxing;
import app.messaging.CancellableSource;
import app.messaging.CollectionFactory;
import app.messaging.CoroutineFrame;
import app.messaging.CoroutineJobRef;
import app.messaging.CoroutineUtils;
import app.messaging.DataChunk;
import app.messaging.DuplexBodySuspendState;
import app.messaging.FrameReader;
import app.messaging.HatchResumeContinuation;
import app.messaging.ResultUnwrapper2;
import app.messaging.StateEffect;
import kotlinx.coroutines.flow.MutableStateFlow;

import com.facebook.tigon.TigonBodyStream;

import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;

public abstract class LiveDuplexBodyProviderKt {
    // Copies queued chunks into the Tigon stream; writes EOM when the queue drains and the finished flag is set
    public static final Object pumpLiveDuplexBody(TigonBodyStream tigonBodyStream, AtomicBoolean closedFlag,
            AtomicBoolean activeFlag, AtomicBoolean finishedFlag, CoroutineFrame continuation,
            CoroutineJobRef coroutineJobRef, MutableStateFlow stateFlowHolder) {
        // source is the queue typed as a CancellableSource, and it is what gets canceled on the
        // stop paths. The parameter itself is iterated only on first entry. On resume, source is
        // restored from the frame instead.
        CancellableSource source = coroutineJobRef;
        DuplexBodySuspendState state;
        // The frame is reused only if it is a pump frame (tag 1) with the high resume bit set.
        // Subtracting the bit consumes the resume, and any other continuation gets a new frame.
        if (continuation instanceof DuplexBodySuspendState
                && ((DuplexBodySuspendState) continuation).tag == 1
                && (((DuplexBodySuspendState) continuation).resumeFlags & Integer.MIN_VALUE) != 0) {
            state = (DuplexBodySuspendState) continuation;
            state.resumeFlags -= Integer.MIN_VALUE;
        } else {
            state = new DuplexBodySuspendState(continuation);
        }
        Object result = state.receiver;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Labels: 0 is a fresh call, 1 resumes after reader.hasNext, 2 resumes after awaitFlag for
        // a pending chunk, and 3 resumes after the final awaitFlag before EOM.
        int label = state.resumeFlags;
        FrameReader reader = null;
        DataChunk chunk = null;
        int stopped = 0;
        if (label == 0) {
            ResultUnwrapper2.throwOnFailure(result);
        } else if (label == 1 || label == 2) {
            // Restores every spilled local. Only label 2 also restores the chunk that was waiting
            // for the flag.
            stopped = state.spilledInt0;
            if (label == 2) {
                chunk = (DataChunk) state.resumeValue;
            }
            reader = (FrameReader) state.spilledLocal6;
            stateFlowHolder = (MutableStateFlow) state.spilledLocal5;
            finishedFlag = (AtomicBoolean) state.spilledLocal4;
            activeFlag = (AtomicBoolean) state.spilledLocal3;
            closedFlag = (AtomicBoolean) state.spilledLocal2;
            source = (CancellableSource) state.spilledLocal1;
            tigonBodyStream = (TigonBodyStream) state.spilledLocal0;
        } else if (label == 3) {
            // Before label 3, only the stream, the source and closedFlag were saved, because the
            // remaining path needs nothing else.
            closedFlag = (AtomicBoolean) state.spilledLocal2;
            source = (CancellableSource) state.spilledLocal1;
            tigonBodyStream = (TigonBodyStream) state.spilledLocal0;
        } else {
            throw CoroutineUtils.newIllegalStateException();
        }
        try {
            if (label != 3) {
                // The labeled blocks encode three exits. Breaking cancel closes and cancels and
                // then falls into the stop path. Breaking stop sets stopped without canceling.
                // Breaking finish leaves stopped at 0, so EOM is still possible.
                finish:
                {
                    stop:
                    {
                        cancel:
                        {
                            // When resuming at label 1, result already holds the hasNext answer,
                            // so the first loop pass must not call hasNext again.
                            boolean requestNext = true;
                            if (label == 2) {
                                ResultUnwrapper2.throwOnFailure(result);
                                // A false value from awaitFlag means the active flag read false
                                // after the wait. The pump then stops without writing this chunk
                                // and without canceling.
                                if (!CollectionFactory.isTrue(result)) {
                                    break stop;
                                }
                                byte[] bytes = chunk.bytes;
                                // Finishes the chunk that was pending across the suspension. A
                                // transfer result of 1 takes the cancel path.
                                if (1 == tigonBodyStream.transferBytes(bytes, 0, bytes.length)) {
                                    break cancel;
                                }
                            } else if (label == 1) {
                                ResultUnwrapper2.throwOnFailure(result);
                                requestNext = false;
                            } else {
                                // On a fresh call, the reader is obtained from the queue exactly
                                // once. Later resumes use the saved reader.
                                reader = coroutineJobRef.iterator();
                                stopped = 0;
                            }
                            while (true) {
                                if (requestNext) {
                                    // All locals are saved and the label is set to 1 before
                                    // hasNext, so a suspension can rebuild this loop iteration
                                    // exactly.
                                    state.spilledLocal0 = tigonBodyStream;
                                    state.spilledLocal1 = source;
                                    state.spilledLocal2 = closedFlag;
                                    state.spilledLocal3 = activeFlag;
                                    state.spilledLocal4 = finishedFlag;
                                    state.spilledLocal5 = stateFlowHolder;
                                    state.spilledLocal6 = reader;
                                    state.resumeValue = null;
                                    state.spilledInt0 = stopped;
                                    state.resumeFlags = 1;
                                    result = reader.hasNext(state);
                                    if (result == suspended) {
                                        return suspended;
                                    }
                                }
                                requestNext = true;
                                // hasNext returning false ends the drain normally. Whether EOM
                                // follows then depends on finishedFlag.
                                if (!CollectionFactory.isTrue(result)) {
                                    break finish;
                                }
                                DataChunk next = (DataChunk) reader.next();
                                // A null element is rejected by throwing instead of passing null
                                // to transferBytes.
                                if (next == null) {
                                    throw CoroutineUtils.nullValueException();
                                }
                                state.spilledLocal0 = tigonBodyStream;
                                state.spilledLocal1 = source;
                                state.spilledLocal2 = closedFlag;
                                state.spilledLocal3 = activeFlag;
                                state.spilledLocal4 = finishedFlag;
                                state.spilledLocal5 = stateFlowHolder;
                                state.spilledLocal6 = reader;
                                // The chunk is saved as resumeValue with label 2, so that after
                                // awaitFlag resumes the chunk can be written by the label-2
                                // branch.
                                state.resumeValue = next;
                                state.spilledInt0 = stopped;
                                state.resumeFlags = 2;
                                // Each chunk waits on activeFlag through the state flow before its
                                // bytes go to the stream.
                                Object ready = awaitFlag(activeFlag, state, stateFlowHolder);
                                if (ready == suspended) {
                                    return suspended;
                                }
                                if (!CollectionFactory.isTrue(ready)) {
                                    break stop;
                                }
                                byte[] bytes = next.bytes;
                                if (1 == tigonBodyStream.transferBytes(bytes, 0, bytes.length)) {
                                    break cancel;
                                }
                            }
                        }
                        // The cancel path marks closedFlag and cancels the source with a message
                        // naming a canceled stream.
                        closedFlag.set(true);
                        source.cancel(new CancellationException("live duplex stream canceled"));
                    }
                    // Both the cancel path and the stop path set stopped, which rules out EOM
                    // below.
                    stopped = 1;
                }
                // EOM needs a normal drain and finishedFlag set. Otherwise the pump returns Unit
                // and writes no EOM.
                if (stopped != 0 || !finishedFlag.get()) {
                    return Unit.INSTANCE;
                }
                state.spilledLocal0 = tigonBodyStream;
                state.spilledLocal1 = source;
                state.spilledLocal2 = closedFlag;
                // Locals not needed after the final wait are cleared in the frame, so it stops
                // referencing them while suspended.
                state.spilledLocal3 = null;
                state.spilledLocal4 = null;
                state.spilledLocal5 = null;
                state.spilledLocal6 = null;
                state.resumeValue = null;
                state.spilledInt0 = stopped;
                state.resumeFlags = 3;
                // The pump waits once more for activeFlag before ending the stream. A false result
                // skips EOM.
                result = awaitFlag(activeFlag, state, stateFlowHolder);
                if (result == suspended) {
                    return suspended;
                }
            } else {
                ResultUnwrapper2.throwOnFailure(result);
            }
            if (!CollectionFactory.isTrue(result)) {
                return Unit.INSTANCE;
            }
            tigonBodyStream.writeEOM();
        } catch (Throwable e) {
            if (e instanceof InterruptedException) {
                Thread.currentThread().interrupt();
            } else if (!(e instanceof CancellationException)) {
                closedFlag.set(true);
                source.cancel(new CancellationException("live duplex writer failed"));
            }
        }
        return Unit.INSTANCE;
    }

    // Waits on the state flow, then reports the flag's current value
    public static final Object awaitFlag(AtomicBoolean atomicBoolean, CoroutineFrame continuation, MutableStateFlow stateFlowHolder) {
        HatchResumeContinuation state;
        int label;
        // The frame is reused only for caseIndex 34 with the resume bit set. Otherwise a new
        // HatchResumeContinuation wraps the caller.
        if (continuation instanceof HatchResumeContinuation
                && (state = (HatchResumeContinuation) continuation).caseIndex == 34
                && ((label = state.label) & Integer.MIN_VALUE) != 0) {
            state.label = label - Integer.MIN_VALUE;
        } else {
            state = new HatchResumeContinuation(34, continuation);
        }
        Object obj = state.receiver;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = state.label;
        if (i != 0) {
            if (i != 1) {
                throw CoroutineUtils.newIllegalStateException();
            }
            // On resume, the flag is taken back from savedValue, because the parameter itself is
            // not kept across the suspension.
            atomicBoolean = (AtomicBoolean) state.savedValue;
            ResultUnwrapper2.throwOnFailure(obj);
        } else {
            ResultUnwrapper2.throwOnFailure(obj);
            // The condition passed to awaitCondition is a StateEffect built over the flag. It is
            // checked against stateFlowHolder.
            StateEffect stateEffect = new StateEffect(atomicBoolean, null, 3);
            // The flag and label 1 are saved before waiting, which matches the restore from
            // savedValue on resume.
            HatchResumeContinuation.saveState(null, atomicBoolean, state, 1);
            if (AsyncValueFetcher.awaitCondition(state, stateEffect, stateFlowHolder) == suspended) {
                return suspended;
            }
        }
        // The answer is the flag's value when this line runs. A caller can therefore see false
        // after the wait, and pumpLiveDuplexBody treats false as stop. The Boolean is boxed
        // because the method's suspendable return type is Object.
        return Boxing.box(atomicBoolean.get());
    }
}
