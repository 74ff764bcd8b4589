/*
 * Wraps RecordingState.isClearOfReactions as a one-argument test over a candidate integer, fixing
 * the recording state and five pixel measurements at construction.
 */
package app.messaging;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ReactionNuxFingerFunction extends FunctionReferenceImpl implements Function1 {
    /**
     * Two bottom edges, the lower row's centre and a radius, all in pixels, are stored as given
     * and passed unchanged on every call.
     */
    public final float $highestBottomPx;
    public final float $heartBottomPx;
    public final RecordingState this$0;
    public final float $lowerRowCenterXPx;
    public final float $lowerRowCenterYPx;
    public final float $radiusPx;

    public ReactionNuxFingerFunction(RecordingState recordingState, float highestBottomPx, float heartBottomPx, float lowerRowCenterXPx, float lowerRowCenterYPx, float radiusPx) {
        super(1, PageMapHelper.class, "isClearOfReactions", "reactionNUXFingerSidePx$isClearOfReactions(FFLcom/facebook/messaging/quicksnap/util/size/MsgrInstantsViewerDimensions;FFFI)Z", 0);
        this.$highestBottomPx = highestBottomPx;
        this.$heartBottomPx = heartBottomPx;
        this.this$0 = recordingState;
        this.$lowerRowCenterXPx = lowerRowCenterXPx;
        this.$lowerRowCenterYPx = lowerRowCenterYPx;
        this.$radiusPx = radiusPx;
    }

    @Override
    public Object invoke(Object p1) {
        int i = CollectionFactory.unboxInt(p1);
        // The receiver goes first and the candidate last, with highest bottom, heart bottom,
        // centre x, centre y and radius in between, in that order.
        return RecordingState.isClearOfReactions(this$0, $highestBottomPx, $heartBottomPx, $lowerRowCenterXPx, $lowerRowCenterYPx, $radiusPx, i);
    }
}
