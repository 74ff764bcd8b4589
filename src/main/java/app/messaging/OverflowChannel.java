/*
 * Channel whose senders never suspend: send and trySend both go through sendInternal, and send
 * throws only when the channel is closed. When capacity differs from UNLIMITED, sendInternal
 * claims a slot from the shared senders counter and writes into the matching cell of the segment
 * list held by SegmentedChannel, retrying on unusable cells; otherwise it falls back to the
 * parent's trySend. The constructor refuses UNSET capacity, and ZERO capacity makes the channel
 * report itself as rendezvous.
 */
package app.messaging;

import kotlin.coroutines.Continuation;

import dalvik.annotation.optimization.NeverInline;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class OverflowChannel extends SegmentedChannel {

    public final Integer capacity;

    @NeverInline
    public OverflowChannel(Integer num, Function1 function1, int i) {
        super(function1, i);
        this.capacity = num;
        if (!(num != LazyMode.UNSET)) {
            throw CollectionFactory.newUnsupportedOperation(StringConcat.concat("This implementation does not support suspension for senders, use ", KClassRef.of(SegmentedChannel.class), " instead"));
        }
    }

    private final Object sendInternal(Object element, boolean notifyUndelivered) {
        RuntimeException exception;
        if (this.capacity != LazyMode.UNLIMITED) {
            Marker marker = ChannelConstants.WAITER_SENTINEL;
            ChannelSegment segment = (ChannelSegment) SegmentedChannel.sendSegment.get(this);
            while (true) {
                long counter = SegmentedChannel.sendersCounter.getAndIncrement(this);
                // The lower 60 bits of the counter hold the send index.
                long sendIndex = counter & 1152921504606846975L;
                boolean closed = SegmentedChannel.isClosedCounter(this, counter, false);
                int segmentSize = ChannelConstants.SEGMENT_SIZE;
                long size = segmentSize;
                // Splits the claimed index into segment and cell; with a segment size of 32, index
                // 70 maps to segment 2, cell 6.
                long segmentId = sendIndex / size;
                int cellIndex = (int) (sendIndex % size);
                closedSend: {
                    if (((SegmentBase) segment).id != segmentId) {
                        // A null result means no segment with this id can be reached; a closed
                        // channel then reports closure, otherwise the loop claims a new index.
                        ChannelSegment found = SegmentedChannel.findOrCreateSegment(this, segment, segmentId);
                        if (found == null) {
                            if (closed) {
                                break closedSend;
                            }
                            continue;
                        }
                        segment = found;
                    }
                    // Result 0 releases the segment and returns Unit, 1 returns Unit directly, 3
                    // throws, 2 and 4 are handled below, and any other code releases the segment
                    // and retries with a fresh index.
                    int result = SegmentedChannel.processCell(element, marker, this, segment, cellIndex, sendIndex, closed);
                    if (result == 0) {
                        segment.release();
                        return Unit.INSTANCE;
                    }
                    if (result == 1) {
                        return Unit.INSTANCE;
                    }
                    if (result != 2) {
                        if (result == 3) {
                            exception = CollectionFactory.newUnexpectedState("unexpected");
                            break;
                        }
                        if (result != 4) {
                            segment.release();
                            continue;
                        }
                        // For result 4, the segment is released only if receivers have already
                        // passed this index; closure is reported either way.
                        if (sendIndex < SegmentedChannel.receiversCounter.get(this)) {
                            segment.release();
                        }
                    } else {
                        // When the channel is open, result 2 notifies the sentinel if it is a
                        // SegmentCallback and advances the send index to this cell's absolute
                        // position; when it is closed, the cell is cancelled and closure is
                        // reported.
                        if (!closed) {
                            if ((Object) marker instanceof SegmentCallback) {
                                ((SegmentCallback) (Object) marker).onCellSent(segment, cellIndex + segmentSize);
                            }
                            updateSendIndex(((SegmentBase) segment).id * size + cellIndex);
                            return Unit.INSTANCE;
                        }
                        segment.markCancelled();
                    }
                }
                Throwable closedCause = getClosedCause();
                return new ChannelClosed(closedCause);
            }
            throw exception;
        }
        // With UNLIMITED capacity the parent's trySend decides; a failure other than closure is
        // returned as Unit, after the undelivered callback runs when notifyUndelivered is set and
        // any exception it returns is thrown.
        Object sendResult = super.trySend(element);
        if ((sendResult instanceof FailedResult) && !(sendResult instanceof ChannelClosed)) {
            if (notifyUndelivered) {
                Function1 onUndelivered = super.onUndeliveredElement;
                if (onUndelivered != null) {
                    exception = UndeliveredHandler.callOnUndelivered(element, onUndelivered, null);
                    if (exception != null) {
                        throw exception;
                    }
                }
            }
            Unit unit = Unit.INSTANCE;
            return unit;
        }
        return sendResult;
    }

    @Override
    public boolean isRendezvousChannel() {
        return this.capacity == LazyMode.ZERO;
    }

    @Override
    public Object send(Object element, Continuation completion) {
        try {
            // A ChannelClosed result gives the undelivered callback a chance to run; its failure
            // gets the closed cause's stack trace and is thrown, otherwise the closed cause itself
            // is thrown.
            if (sendInternal(element, true) instanceof ChannelClosed) {
                Function1 onUndelivered = super.onUndeliveredElement;
                if (onUndelivered != null) {
                    UndeliveredFailure failure = UndeliveredHandler.callOnUndelivered(element, onUndelivered, null);
                    if (failure != null) {
                        StackTraceHelper.recoverStackTrace(failure, getClosedCause());
                        throw failure;
                    }
                }
                throw getClosedCause();
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public Object trySend(Object element) {
        return sendInternal(element, false);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
