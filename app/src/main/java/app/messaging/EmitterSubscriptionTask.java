/*
 * Defers a subscriber notification. The subscriber and the channel are stored at construction and
 * passed together to SignalingChannel.notifySubscriber when the task runs.
 */
package app.messaging;

// Hands the subscriber to the emitter.
public final class EmitterSubscriptionTask implements Runnable {
    public static final String __redex_internal_original_name = "Emitter$3";
    public final EmitterSubscriber subscription;
    public final SignalingChannel callback;

    public EmitterSubscriptionTask(final EmitterSubscriber subscription, final SignalingChannel callback) {
        this.subscription = subscription;
        this.callback = callback;
    }

    @Override
    public void run() {
        SignalingChannel.notifySubscriber(this.subscription, this.callback);
    }
}
