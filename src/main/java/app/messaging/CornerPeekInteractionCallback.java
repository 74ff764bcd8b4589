/*
 * Wraps a no-argument callback that, on each call, records a user interaction on the owner's
 * interaction tracker, replays the tracker's pending peek if one is held, and then notifies the
 * captured idle-motion controller.
 */
package app.messaging;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class CornerPeekInteractionCallback extends FunctionReferenceImpl implements Function0 {
    public final IdleMotionController $compositeIdleMotionController;
    public final TileOwner this$0;

    public CornerPeekInteractionCallback(TileOwner owner, IdleMotionController controller) {
        this.$compositeIdleMotionController = controller;
        this.this$0 = owner;
        super(0, PixelCopyOwner.class, "handleCornerPeekUserInteraction", "render$handleCornerPeekUserInteraction(Lcom/facebook/messaging/quicksnap/consumption/preview/cornerpeek/upsell/idlemotion/CompositeIdleMotionController;Lcom/facebook/messaging/quicksnap/consumption/preview/cornerpeek/MsgrQuicksnapCornerPeekComponent;)V", 0);
    }

    @Override
    public Object invoke() {
        IdleMotionController controller = this.$compositeIdleMotionController;
        PeekInteractionTracker tracker = this.this$0.interactionTracker;
        // The interaction is recorded before the pending peek is read, so both the replay and the
        // controller notification come after it.
        tracker.recordInteraction();
        PendingPeek pending = tracker.pendingPeek;
        // With no pending peek, nothing is replayed and only the controller is notified.
        if (pending != null) {
            PeekInteractionTracker.replayPending(pending.source, tracker, pending.payload);
        }
        controller.onUserInteraction();
        // Returns Unit because the callback yields no value.
        return Unit.INSTANCE;
    }
}
