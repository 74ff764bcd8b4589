/*
 * Declares reaction and subscription callbacks, followed by playback and surface-marker hooks.
 * Everything through getSubscriptionCount is abstract, and every method from onPlaybackProgress on
 * is a default, so an implementer must supply only the reaction and subscription half. Most
 * reaction events take a ReactionTarget and subscription events take a SubscriptionTrigger.
 * onReactionsChanged carries from and to indexes along with a count and an animated flag.
 */
package app.messaging;

public interface ReactionCallback2 {
    void onScrollProgress(float previousProgress, float currentProgress, boolean forward, boolean atEdge);
    void onReactionPress(ReactionTarget target);
    void onReactionRelease(ReactionTarget target);
    void onReactionSelected(ReactionItem item, int actionIndex);
    void onReactionDrag(ReactionTarget target);
    void onReactionStart(ReactionTarget target);
    void onReactionEnd(ReactionTarget target);
    void onReactionsChanged(ReactionTarget target, int fromIndex, int toIndex, int count, boolean animated);
    void onReactionUpdated(ReactionTarget target, Integer actionIndex, int position, boolean animated);
    void onReactionRemoved(ReactionPayload payload);
    /**
     * Pairs a SubscriptionRefreshReason with a reaction target and a boxed action index, which can
     * be null.
     */
    void onReactionHold(SubscriptionRefreshReason reason, ReactionTarget target, Integer actionIndex, boolean animated);
    void onBatch(ReactionBatch batch);
    void onReactionsCleared();
    void onSubscriptionChanged(SubscriptionTrigger trigger, String token);
    /**
     * Reports the previous and new counts, an action count and a long timestamp for one trigger.
     */
    void onSubscriptionUpdate(SubscriptionTrigger trigger, int prevCount, int newCount, int actionCount, long timestamp);
    void onSubscriptionTrigger(SubscriptionTrigger trigger, int count, boolean replace);
    void onSubscriptionSet(int total, boolean replace);
    int getReactionCount();
    int getSubscriptionCount(SubscriptionTrigger trigger);

    default void onPlaybackProgress(float previous, float current, boolean scrubbing, boolean rollback) {
    }

    default void onTrackToggle(int track, boolean paused) {
    }

    default void onPlaybackStart() {
    }

    default void onStateChanged(PlaybackState state) {
    }

    /**
     * Both int defaults, getPlaybackPosition and nextMarkerId, return 0 unless overridden.
     */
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
