/*
 * Queues the full-screen-intent upsell for presentation. It gets the FeedbackDispatcher from the
 * implementation's presentationQueueProvider and enqueues an UpsellPresentationTask that wraps the
 * implementation. The dispatcher is resolved when run executes, not when the runnable is built.
 */
package app.messaging;

import com.facebook.messaging.rtc.fullscreenintent.plugins.calllifecycle.fullscreenintentupsell.FullScreenIntentUpsellCallLifecycleImplementation;

public final class FullScreenIntentPresentationRunnable implements Runnable {
    public final FullScreenIntentUpsellCallLifecycleImplementation implementation;

    public FullScreenIntentPresentationRunnable(FullScreenIntentUpsellCallLifecycleImplementation fullScreenIntentUpsellCallLifecycleImplementation) {
        this.implementation = fullScreenIntentUpsellCallLifecycleImplementation;
    }

    @Override // java.lang.Runnable
    public final void run() {
        FullScreenIntentUpsellCallLifecycleImplementation fullScreenIntentUpsellCallLifecycleImplementation = this.implementation;
        ((FeedbackDispatcher) ServiceLocator7.get(fullScreenIntentUpsellCallLifecycleImplementation.presentationQueueProvider)).enqueueFeedback(new UpsellPresentationTask(fullScreenIntentUpsellCallLifecycleImplementation));
    }
}
