package app.messaging;

public interface ReactionCallback2 {
    /**
     * Both progress values are floats; keep previous before current.
     */
    default void onScrollProgress(float previousProgress, float currentProgress, boolean forward, boolean atEdge) {
    }
    default void onReactionPress(ReactionTarget target) {
    }
    default void onReactionRelease(ReactionTarget target) {
    }
    default void onReactionSelected(ReactionItem item, int actionIndex) {
    }
    default void onReactionDrag(ReactionTarget target) {
    }
    default void onReactionStart(ReactionTarget target) {
    }
    default void onReactionEnd(ReactionTarget target) {
    }
    /**
     * fromIndex, toIndex and count are all ints, so an argument swap compiles.
     */
    default void onReactionsChanged(ReactionTarget target, int fromIndex, int toIndex, int count, boolean animated) {
    }
    default void onReactionUpdated(ReactionTarget target, Integer actionIndex, int position, boolean animated) {
    }
    default void onReactionRemoved(ReactionPayload payload) {
    }
    /**
     * actionIndex is a boxed Integer here, so null is representable, unlike the int in
     * onReactionSelected.
     */
    default void onReactionHold(SubscriptionRefreshReason reason, ReactionTarget target, Integer actionIndex, boolean animated) {
    }
    default void onBatch(ReactionBatch batch) {
    }
    default void onReactionsCleared() {
    }
    default void onSubscriptionChanged(SubscriptionTrigger trigger, String token) {
    }
    /**
     * Three int counts come before a long timestamp; keep the prevCount, newCount, actionCount
     * order.
     */
    default void onSubscriptionUpdate(SubscriptionTrigger trigger, int prevCount, int newCount, int actionCount, long timestamp) {
    }
    default void onSubscriptionTrigger(SubscriptionTrigger trigger, int count, boolean replace) {
    }
    default void onSubscriptionSet(int total, boolean replace) {
    }
    default int getReactionCount() {
        return 0;
    }
    default int getSubscriptionCount(SubscriptionTrigger trigger) {
        return 0;
    }

    default void onPlaybackProgress(float previous, float current, boolean scrubbing, boolean rollback) {
    }

    default void onTrackToggle(int track, boolean paused) {
    }

    default void onPlaybackStart() {
    }

    default void onStateChanged(PlaybackState state) {
    }

    default int getPlaybackPosition() {
        return 0;
    }

    default void logSurfaceTelemetry(PaymentRecord paymentRecord) {
    }

    default int nextMarkerId() {
        return 0;
    }

    default void endInterruptedSurface() {
    }

    default void endSurfaceWithVelocity(float f, float f2, boolean z, boolean z2) {
    }

    default void startSurfaceMarker(RankedNameState rankedNameState) {
    }

    default void endSubscriptionMarker(int i, boolean z) {
    }
}
