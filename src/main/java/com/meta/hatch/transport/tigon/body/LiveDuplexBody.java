/*
 * Producer side of a live duplex request body. write suspends while a copied byte chunk is sent
 * into a frame queue and reports whether the chunk was accepted. The class keeps canceled, closed
 * and finished flags, that queue, and a state flow that starts at false. These are the same kinds
 * of objects that pumpLiveDuplexBody takes as its flags, queue and state flow. write checks closed
 * before sending. It turns a closed queue, or a cancellation after the body is closed or canceled,
 * into false instead of an exception.
 */
package com.meta.hatch.transport.tigon.body;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.messaging.BufferedFrameQueue;
import app.messaging.CoroutineFrame;
import app.messaging.CoroutineJobRef;
import app.messaging.CoroutineUtils;
import app.messaging.DataChunk;
import app.messaging.FrameSender;
import app.messaging.HatchChatUtils;
import app.messaging.HatchResumeContinuation;
import app.messaging.Preconditions2;
import app.messaging.QueueClosedException;
import app.messaging.ResultUnwrapper2;
import kotlinx.coroutines.flow.MutableStateFlow;

import java.util.Arrays;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicBoolean;

public final class LiveDuplexBody {
    public final AtomicBoolean canceled = CoroutineUtils.newAtomicBoolean(false);
    public final AtomicBoolean closed = CoroutineUtils.newAtomicBoolean(false);
    public final CoroutineJobRef queue = new BufferedFrameQueue(null, 64);
    public final AtomicBoolean finished = CoroutineUtils.newAtomicBoolean(false);
    public final MutableStateFlow stateFlow = HatchChatUtils.getMutableStateFlow(false);

    public LiveDuplexBody() {
        this(64);
    }

    public LiveDuplexBody(int i) {
    }

    // Queues a copy of the bytes; yields false once the body is closed or the queue rejects the chunk
    public final Object write(CoroutineFrame continuation, byte[] bArr) {
        HatchResumeContinuation state;
        // The incoming frame is reused only if it belongs to this method (caseIndex 33) and has
        // the high resume bit set. Clearing that bit marks the resume as consumed. Any other frame
        // is wrapped in a new one.
        if (continuation instanceof HatchResumeContinuation && ((HatchResumeContinuation) continuation).caseIndex == 33) {
            state = (HatchResumeContinuation) continuation;
            int label = state.label;
            if ((label & Integer.MIN_VALUE) != 0) {
                state.label = label - Integer.MIN_VALUE;
            } else {
                state = HatchResumeContinuation.create(this, continuation, 33);
            }
        } else {
            state = HatchResumeContinuation.create(this, continuation, 33);
        }
        Object obj = state.savedValue;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Label 0 is the first entry. Label 1 means execution is resuming after queue.send
        // suspended. Any other label is an illegal state.
        int i = state.label;
        if (i != 0) {
            if (i == 1) {
                try {
                    // Rethrows a failure delivered by the suspended send so that the same
                    // exception mapping used on the first pass applies to it.
                    ResultUnwrapper2.throwOnFailure(obj);
                } catch (QueueClosedException unused) {
                    return false;
                } catch (CancellationException e) {
                    // A cancellation counts as a rejected write only when this body itself is
                    // closed or canceled. Otherwise it propagates, so the caller's own
                    // cancellation is not swallowed.
                    if (!this.closed.get() && !this.canceled.get()) {
                        throw e;
                    }
                    return false;
                }
            } else {
                throw CoroutineUtils.newIllegalStateException();
            }
        } else {
            ResultUnwrapper2.throwOnFailure(obj);
            // Once closed, no chunk is queued and the call returns false at once without
            // suspending.
            if (this.closed.get()) {
                return false;
            }
            try {
                FrameSender sender = this.queue;
                // The chunk holds its own copy, so the caller may reuse or change its array after
                // write returns, even while the chunk waits in the queue.
                byte[] copyOf = Arrays.copyOf(bArr, bArr.length);
                Preconditions2.checkNotNull(copyOf);
                DataChunk chunk = new DataChunk();
                chunk.bytes = copyOf;
                // The label is set to 1 before send, so a suspension resumes into the label-1
                // branch above instead of sending again.
                HatchResumeContinuation.setLabel(state, 1);
                if (sender.send(chunk, state) == suspended) {
                    return suspended;
                }
            } catch (QueueClosedException unused2) {
                return false;
            } catch (CancellationException e2) {
                if (!this.closed.get() && !this.canceled.get()) {
                    throw e2;
                }
                return false;
            }
        }
        // Reached when send finished without suspending, or when a resumed send produced no
        // failure.
        return true;
    }
}
