/*
 * Static helpers that forward zero-rating aware composer events to a sender and detach listeners
 * from a zero-rating state monitor. Each send wraps the host and the inner event in a
 * ComposerEventPayload, then hands it on with an interstitial name and an integer resource value.
 */
package app.messaging;

import com.facebook.xapp.messaging.composer.event.ComposerEvent;
import com.facebook.xapp.messaging.composer.gif.event.ActivateGif;
import com.facebook.xapp.messaging.feature.zero.event.ZeroAwareComposerActivateGifEvent;
import com.facebook.xapp.messaging.feature.zero.event.ZeroAwareComposerEvent;

import dalvik.annotation.optimization.NeverInline;

import java.util.concurrent.CopyOnWriteArrayList;

// Senders for zero-rating aware composer events, and the cleanup of a
// zero-rating state monitor.
public abstract class ComposerEventSender {

    @NeverInline
    public static final void sendGifInterstitial(ThreadAvatarDrawable sender,
                                                 ComposerHost payload,
                                                 ZeroAwareComposerActivateGifEvent operation) {
        // The GIF variant always uses the regular send path with a fixed interstitial name and
        // resource value, never the alternate path.
        ActivateGif action = operation.activateGif;

        sender.sendEvent(new ComposerEventPayload(payload, action),
                "semi_free_messenger_send_gifs_interstitial",
                2132039936);
    }

    // The event's flag chooses between the alternate and the regular send.
    @NeverInline
    public static final void sendComposerEvent(ThreadAvatarDrawable sender,
                                               ComposerHost payload,
                                               ZeroAwareComposerEvent operation) {
        ComposerEvent composerEvent = operation.composerEvent;
        ComposerEventPayload eventPayload = new ComposerEventPayload(payload, composerEvent);
        boolean useAlternate = operation.useAlternate;
        String interstitialName = operation.interstitialName;
        int messageResId = operation.messageResId;

        // Unlike the GIF variant, the interstitial name and resource value come from the event
        // itself.
        if (useAlternate) {
            sender.sendEventAlternate(eventPayload, interstitialName, messageResId);
            return;
        }
        sender.sendEvent(eventPayload, interstitialName, messageResId);
    }

    // Removes the holder's listener from the monitor, then clears all
    // listeners and disposes the subscription.
    public static final void clearListener(ZeroRatingStateMonitor operation,
                                           CounterHolder holder) {
        Object relayWrapper = holder.value;

        // With no stored listener the removal step is skipped, but the clearing below still runs.
        if (relayWrapper != null) {
            CopyOnWriteArrayList monitors = operation.listeners;
            monitors.remove(relayWrapper);

            // Disposes the subscription as soon as removing the holder's listener leaves the list
            // empty.
            if (monitors.isEmpty()) {
                operation.zeroRatingSubscription.dispose();
            }
        }

        // Runs in every case, including when holder.value is null, so the monitor ends with no
        // listeners and a disposed subscription.
        operation.listeners.clear();
        operation.zeroRatingSubscription.dispose();
    }
}
