/*
 * Channel flow whose producer block must close its channel before it finishes. collectTo runs the
 * base collection as a resumable coroutine step and then checks that the channel is closed for
 * send. If the channel is still open, it throws an illegal-state error with awaitClose guidance.
 */
package app.messaging;

import kotlinx.coroutines.channels.Channel;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

public final class CallbackChannelFlow extends BlockChannelFlow {
    public final SuspendFunction2 block;

    public CallbackChannelFlow(Integer overflow, ExecutionContext context, SuspendFunction2 block, int capacity) {
        super(overflow, context, block, capacity);
        this.block = block;
    }

    @Override
    public Object collectTo(ProducerChannel producer, Continuation continuation) {
        Channel channel = producer;
        CollectContinuation frame;
        int label;
        // Reuse the caller's frame when it is resuming this call
        if (continuation instanceof CollectContinuation && (frame = (CollectContinuation) continuation).typeTag == 0 && ((label = frame.label) & 0x80000000) != 0) {
            // Clears the resume bit: subtracting Integer.MIN_VALUE flips the top bit, so for
            // example 0x80000001 becomes 1.
            frame.label = label - Integer.MIN_VALUE;
        } else {
            frame = new CollectContinuation(this, continuation, 0);
        }
        Object result = frame.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // State 0 is a first call and 1 is a resume after the base collection suspended; any other
        // value is an error.
        int state = frame.label;
        if (state != 0) {
            if (state != 1) {
                throw CoroutineUtils.illegalStateUnexpected();
            }
            channel = (Channel) frame.savedChannel;
            ResultUnwrapper2.throwOnFailure(result);
        } else {
            ResultUnwrapper2.throwOnFailure(result);
            // The channel is saved in the frame before suspending because the resume path reads it
            // back from there, not from the argument.
            frame.savedChannel = producer;
            frame.label = 1;
            // If the base collection suspends, the marker is passed up and the close check waits
            // until the resume.
            if (super.collectTo(producer, frame) == suspended) {
                return suspended;
            }
        }
        // A channel still open for send means the block returned without closing it.
        if (!channel.isClosedForSend()) {
            throw CollectionFactory.illegalStateWith("'awaitClose { yourCallbackOrListener.cancel() }' should be used in the end of callbackFlow block.\nOtherwise, a callback/listener may leak in case of external cancellation.\nSee callbackFlow API documentation for the details.");
        }
        return Unit.INSTANCE;
    }
}
